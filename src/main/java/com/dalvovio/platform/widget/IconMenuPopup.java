/*
 * Shows a drop-down menu of up to three icon-and-label items, driven by a list of resource ids
 * read at fixed positions. Indexes 0–1 hold the first icon and label, 2–3 the second, 4–5 the
 * optional third, and 6 an optional container background; a value of 0 hides that piece. show
 * places the popup below an anchor. A click dismisses the menu and then calls the listener, and on
 * dismissal the dim on the host Activity is cleared.
 */
package com.dalvovio.platform.widget;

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

import com.dalvovio.platform.R;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

public class IconMenuPopup extends PopupWindow implements View.OnClickListener {
    public IconMenuListener listener;
    private Context context;
    private LinearLayout firstItem, secondItem, thirdItem;
    private ImageView firstIcon, secondIcon, thirdIcon;
    private TextView firstLabel, secondLabel, thirdLabel;
    private LinearLayout container;

    /**
     * list must hold at least four entries, because indexes 0 to 3 are read without a size check.
     * dp is the popup width in dp.
     */
    public IconMenuPopup(Context context, List<Integer> list, int dp) {
        super(context);
        this.context = context;
        bindItems(list, dp);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.item_1:
                listener.onFirstItemClick();
                break;
            case R.id.item_2:
                listener.onSecondItemClick();
                break;
            case R.id.item_3:
                listener.onThirdItemClick();
                break;
        }
    }

    public void setListener(IconMenuListener listener) {
        this.listener = listener;
    }

    private void bindItems(List<Integer> list, int dp) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.edit_menu, null);
        container = inflate.findViewById(R.id.container);
        //右侧留出 15dp 边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // The cast requires the container's parent in edit_menu to be a RelativeLayout; the
        // container gets a 15dp right margin.
        layoutParams.rightMargin = AppUtils.dp2px(context, 15.0f);
        container.setLayoutParams(layoutParams);
        firstItem = inflate.findViewById(R.id.item_1);
        firstIcon = inflate.findViewById(R.id.icon_1);
        firstLabel = inflate.findViewById(R.id.item_label_1);

        secondItem = inflate.findViewById(R.id.item_2);
        secondIcon = inflate.findViewById(R.id.icon_2);
        secondLabel = inflate.findViewById(R.id.item_label_2);

        thirdItem = inflate.findViewById(R.id.item_3);
        thirdIcon = inflate.findViewById(R.id.icon_3);
        thirdLabel = inflate.findViewById(R.id.item_label_3);
        //塞视图数据
        if (list.get(0) != 0) {
            firstIcon.setVisibility(View.VISIBLE);
            firstIcon.setImageResource(list.get(0));
        } else {
            firstIcon.setVisibility(View.GONE);
        }
        // A zero label hides the whole first item, icon included, while a zero icon hides only the
        // icon. A non-zero label is passed to setText(int) and so is read as a string resource id.
        if (list.get(1) != 0) {
            firstItem.setVisibility(View.VISIBLE);
            firstLabel.setText(list.get(1));
        } else {
            firstItem.setVisibility(View.GONE);
        }
        if (list.get(2) != 0) {
            secondIcon.setVisibility(View.VISIBLE);
            secondIcon.setImageResource(list.get(2));
        } else {
            secondIcon.setVisibility(View.GONE);
        }
        if (list.get(3) != 0) {
            secondItem.setVisibility(View.VISIBLE);
            secondLabel.setText(list.get(3));
        } else {
            secondItem.setVisibility(View.GONE);
        }
        // Entries 4 and 5 are optional. With a four-entry list the third icon and the third item
        // are both hidden, so only two items show.
        if (list.size() > 4) {
            if (list.get(4) != 0) {
                thirdIcon.setVisibility(View.VISIBLE);
                thirdIcon.setImageResource(list.get(4));
            } else {
                thirdIcon.setVisibility(View.GONE);
            }
        } else {
            thirdIcon.setVisibility(View.GONE);
        }
        if (list.size() > 5) {
            if (list.get(5) != 0) {
                thirdItem.setVisibility(View.VISIBLE);
                thirdLabel.setText(list.get(5));
            } else {
                thirdItem.setVisibility(View.GONE);
            }
        } else {
            thirdItem.setVisibility(View.GONE);
        }
        //设置背景
        if (list.size() > 6) {
            // The layout's default background stays unless a seventh, non-zero entry is given.
            if (list.get(6) != 0) {
                container.setBackgroundResource(list.get(6));
            }
        }

        firstItem.setOnClickListener(this);
        secondItem.setOnClickListener(this);
        thirdItem.setOnClickListener(this);
        setContentView(inflate);
        setupWindow(dp);
    }

    private void setupWindow(int dp) {
        // The width is fixed in pixels after dp2px converts the dp value, while the height wraps
        // the content.
        setWidth(AppUtils.dp2px(context, dp));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_anim);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The cast throws if the context is not an Activity.
                setActivityAlpha((Activity) context, 1.0f);
            }
        });
    }

    /**
     * 调整父布局的透明度
     */
    public void setActivityAlpha(Activity mContext, float alpha) {
        // A null activity is a no-op. Alpha 1 clears FLAG_DIM_BEHIND and any other value sets it;
        // setAttributes applies the change.
        if (mContext != null) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = alpha;
            if (alpha == 1f) {
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            mContext.getWindow().setAttributes(lp);
        }
    }

    public void show(View anchorView) {
        setActivityAlpha((Activity) context, 1.0f);
        // The x offset is the absolute value of half the width difference. Example: an anchor 300
        // wide and a popup 200 wide give 50. The y offset places the popup 10px below the anchor.
        showAsDropDown(anchorView, Math.abs((anchorView.getWidth() - getWidth()) / 2), 10);
    }

    public interface IconMenuListener {
        void onFirstItemClick();

        void onSecondItemClick();

        void onThirdItemClick();
    }
}
