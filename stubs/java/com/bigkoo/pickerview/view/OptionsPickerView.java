// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (4.1.x): up to three linked wheels
// in the builder's custom layout (its WheelViews in layout order; a row of three is added when it has none) or in a
// plain title bar + wheels layout. Shown at the bottom of the activity's content, or in a dialog with isDialog(true).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final ViewGroup rootView;
    private final View contentView;
    private final List<WheelView> wheels = new ArrayList<>();
    private Dialog dialog;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        if (builder.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(builder.layoutRes, new FrameLayout(context), false);
            if (builder.customListener != null) {
                builder.customListener.customLayout(contentView);
            }
            findWheels(contentView);
            if (wheels.isEmpty() && contentView instanceof ViewGroup) {
                ((ViewGroup) contentView).addView(wheelRow(context));
            }
        } else {
            contentView = defaultLayout(context);
        }
        contentView.setBackgroundColor(Color.WHITE);
        contentView.setClickable(true);
        if (builder.isDialog) {
            rootView = new FrameLayout(context);
            rootView.addView(contentView);
            dialog = new Dialog(context);
            dialog.setCancelable(builder.cancelable);
            dialog.setContentView(rootView);
        } else {
            rootView = new FrameLayout(context);
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (builder.cancelable) {
                    dismiss();
                }
            });
            rootView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        for (int i = 0; i < wheels.size() - 1; i++) {
            final int level = i;
            wheels.get(i).setOnItemSelectedListener(index -> linkNext(level));
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i));
            }
        }
    }

    private LinearLayout wheelRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(builder.textSizeContent);
            wheel.setPadding(0, 40, 0, 40);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels.add(wheel);
        }
        return row;
    }

    private View defaultLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton(context, "取消", builder.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barButton(context, builder.textContentTitle, Color.BLACK);
        TextView submit = barButton(context, "确定", builder.textColorConfirm);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        layout.addView(bar);
        layout.addView(wheelRow(context));
        return layout;
    }

    private static TextView barButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(30, 24, 30, 24);
        return button;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * Only the first wheel gets items here; the others are filled by linkNext when the wheel
     * before them reports a selection, while the library fills every linked wheel from the first
     * choices at once.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        for (int i = 1; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(i == 1 && options2Items != null || i == 2 && options3Items != null ? View.VISIBLE : View.GONE);
        }
        wheels.get(0).setAdapter(new ArrayWheelAdapter<>(options1Items));
    }

    /** Fills the wheel after {@code level} with the items under the current choices of the wheels before it. */
    private void linkNext(int level) {
        // Changing the first wheel refills only the second here; the library also refills the
        // third for the new pair of choices.
        int first = wheels.get(0).getCurrentItem();
        List<T> items = null;
        if (level == 0 && options2Items != null && first < options2Items.size()) {
            items = options2Items.get(first);
        } else if (level == 1 && options3Items != null && first < options3Items.size()
                && wheels.get(1).getCurrentItem() < options3Items.get(first).size()) {
            items = options3Items.get(first).get(wheels.get(1).getCurrentItem());
        }
        wheels.get(level + 1).setAdapter(new ArrayWheelAdapter<>(items == null ? new ArrayList<>() : items));
    }

    /**
     * Only moves the first wheel; the library also refills the linked wheels for that choice.
     */
    public void setSelectOptions(int option1) {
        wheels.get(0).setCurrentItem(option1);
    }

    /** Tells the select listener the current choice of each wheel, as the confirm button does. */
    public void returnData() {
        // Passes the content view; the library passes the view given to show(View) and skips the
        // call when no select listener is set, a check this stub lacks.
        int[] options = new int[3];
        for (int i = 0; i < Math.min(3, wheels.size()); i++) {
            options[i] = wheels.get(i).getCurrentItem();
        }
        builder.optionsSelectListener.onOptionsSelect(options[0], options[1], options[2], contentView);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup content = ((Activity) builder.context).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }
}
