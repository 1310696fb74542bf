/*
 * Builds a drop-down popup with one tappable menu row. The row's icon, label and optional
 * background come from a list of resource ids, and its width is given to the constructor. The
 * constructor inflates the layout and applies the list; configure() then sets the size, focus,
 * animation and outside-touch dismissal. Tapping the row dismisses the popup and calls the
 * OnOptionClickListener. Every dismissal also sets the host Activity's window alpha back to 1 and
 * clears its dim flag. The context must be an Activity, because of those casts.
 */
package com.dalvovio.platform.widget;

import com.dalvovio.platform.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

/**
 * 单个选项的弹出菜单
 */

public class SingleOptionPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Must be set before the row is tapped, because onClick calls it with no null check.
     */
    public OnOptionClickListener listener;

    private Context context;
    private LinearLayout firstOption;
    private ImageView icon;
    private TextView textView;
    private LinearLayout container;

    public SingleOptionPopup(Context context, List<Integer> icons, int popWidth) {
        super(context);
        this.context = context;
        initViews(icons, popWidth);
    }

    @Override
    public void onClick(View view) {
        // Dismissing first also fires the dismiss listener, which restores the window alpha before
        // the option callback runs.
        dismiss();
        switch (view.getId()) {
            case R.id.ll_menu1:
                listener.onOptionClick();
                break;
            default:
                break;
        }
    }

    public void setListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    private void initViews(List<Integer> icons, int popWidth) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_single_option_root_view, null);
        container = (LinearLayout) rootView.findViewById(R.id.ll_parent);
        // The cast requires ll_parent's parent in this layout to be a RelativeLayout. The right
        // margin is 15 passed through dp2px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        layoutParams.rightMargin = AppUtils.dp2px(context, 15.0F);
        container.setLayoutParams(layoutParams);

        firstOption = (LinearLayout) rootView.findViewById(R.id.ll_menu1);
        icon = (ImageView) rootView.findViewById(R.id.iv_menu_logo1);
        textView = (TextView) rootView.findViewById(R.id.tv_menu_name1);

        // icons is read by position. Index 0 is the icon drawable, index 1 the label string
        // resource, and optional index 2 a container background. The list needs at least two
        // entries. For example, {iconRes, textRes} shows both with the layout's own background,
        // while {0, textRes} drops only the icon.
        if (icons.get(0) != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(icons.get(0));
        } else {
            icon.setVisibility(View.GONE);
        }
        // A zero label hides the whole row, icon included, which leaves nothing to tap.
        if (icons.get(1) != 0) {
            firstOption.setVisibility(View.VISIBLE);
            textView.setText(icons.get(1));
        } else {
            firstOption.setVisibility(View.GONE);
        }
        // The background index is optional: a list of two entries, or a 0 at index 2, keeps the
        // background from the layout.
        if (icons.size() > 2) {
            if (icons.get(2) != 0) {
                container.setBackgroundResource(icons.get(2));
            }
        }
        firstOption.setOnClickListener(this);

        setContentView(rootView);
        configure(popWidth);

    }

    /**
     * 设置参数
     */
    private void configure(int popWidth) {
        // popWidth goes through AppUtils.dp2px before it becomes the popup width. The height wraps
        // the content.
        setWidth(AppUtils.dp2px(context, popWidth));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha((Activity) context, 1.0f);
            }
        });
    }

    /**
     * 设置popupwindow下面窗口的透明度
     */
    public void setWindowAlpha(Activity activity, float bgAlpha) {
        // A null activity makes this a no-op, so callers passing a non-Activity context that casts
        // to null are tolerated.
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Only exactly 1 clears the dim flag; any other value sets it. So the window behind stays
        // dimmed while alpha is below 1.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public void showAt(View anchor) {
        // Resetting to 1 also clears dimming before each show. The x offset is half the width
        // difference, made positive: a 200 px anchor and a 300 px popup give |(200-300)/2| = 50
        // px. The y offset places the popup 10 px below the anchor.
        setWindowAlpha((Activity) context, 1.0f);
        showAsDropDown(anchor, Math.abs((anchor.getWidth() - getWidth()) / 2), 10);
    }


    public interface OnOptionClickListener {

        void onOptionClick();
    }
}
