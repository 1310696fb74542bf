/*
 * Builds a drop-down popup with up to two tappable menu rows. Each row's icon and label, and an
 * optional container background, come from a list of resource ids; the popup width is given to the
 * constructor. The constructor inflates the layout and applies the list; configure() then sets the
 * size, focus, animation and outside-touch dismissal. Tapping a row dismisses the popup and calls
 * the matching OnTwoOptionClickListener method. Every dismissal sets the host Activity's window
 * alpha back to 1 and clears its dim flag, so the context must be an Activity.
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
 * 两个选项的弹出菜单
 */

public class TwoOptionPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Must be set before a row is tapped, because onClick calls it with no null check.
     */
    public OnTwoOptionClickListener listener;

    private Context context;
    private LinearLayout firstOption;
    private LinearLayout secondOption;
    private ImageView firstIcon;
    private TextView firstText;
    private ImageView secondIcon;
    private TextView secondText;
    private LinearLayout container;

    public TwoOptionPopup(Context context, List<Integer> icons, int popWidth) {
        super(context);
        this.context = context;
        initViews(icons, popWidth);
    }

    @Override
    public void onClick(View view) {
        // Dismissing first fires the dismiss listener, so the window alpha is restored before
        // either option callback runs.
        dismiss();
        switch (view.getId()) {
            case R.id.ll_menu1:
                listener.onFirstOption();
                break;
            case R.id.ll_menu2:
                listener.onSecondOption();
                break;
            default:
                break;
        }
    }

    public void setListener(OnTwoOptionClickListener listener) {
        this.listener = listener;
    }

    private void initViews(List<Integer> icons, int popWidth) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_two_option_root_view, null);
        container = (LinearLayout) rootView.findViewById(R.id.ll_parent);
        // The cast requires ll_parent's parent in this layout to be a RelativeLayout. The right
        // margin is 15 passed through dp2px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        layoutParams.rightMargin = AppUtils.dp2px(context, 15.0F);
        container.setLayoutParams(layoutParams);
        firstOption = (LinearLayout) rootView.findViewById(R.id.ll_menu1);
        firstIcon = (ImageView) rootView.findViewById(R.id.iv_menu_logo1);
        firstText = (TextView) rootView.findViewById(R.id.tv_menu_name1);
        secondOption = (LinearLayout) rootView.findViewById(R.id.ll_menu2);
        secondIcon = (ImageView) rootView.findViewById(R.id.iv_menu_logo2);
        secondText = (TextView) rootView.findViewById(R.id.tv_menu_name2);


        // icons is read by position and needs at least four entries. Index 0 is the first icon, 1
        // the first label, 2 the second icon, 3 the second label, and optional index 4 a
        // background. A 0 hides that part. For example, {ic1, txt1, 0, txt2} shows both labels but
        // only the first icon.
        if (icons.get(0) != 0) {
            firstIcon.setVisibility(View.VISIBLE);
            firstIcon.setImageResource(icons.get(0));
        } else {
            firstIcon.setVisibility(View.GONE);
        }
        // A zero label hides the whole first row, icon included.
        if (icons.get(1) != 0) {
            firstOption.setVisibility(View.VISIBLE);
            firstText.setText(icons.get(1));
        } else {
            firstOption.setVisibility(View.GONE);
        }
        if (icons.get(2) != 0) {
            secondIcon.setVisibility(View.VISIBLE);
            secondIcon.setImageResource(icons.get(2));
        } else {
            secondIcon.setVisibility(View.GONE);
        }
        // A zero label hides the whole second row, so {ic1, txt1, 0, 0} gives a single-row popup.
        if (icons.get(3) != 0) {
            secondOption.setVisibility(View.VISIBLE);
            secondText.setText(icons.get(3));
        } else {
            secondOption.setVisibility(View.GONE);
        }
        // The background index is optional: four entries, or a 0 at index 4, keep the background
        // from the layout.
        if (icons.size() > 4) {
            if (icons.get(4) != 0) {
                container.setBackgroundResource(icons.get(4));
            }
        }

        firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);

        setContentView(rootView);
        configure(popWidth);

    }

    /**
     * 设置参数
     */
    private void configure(int popWidth) {
        // popWidth goes through AppUtils.dp2px before it becomes the popup width. The height wraps
        // both rows.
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
        // A null activity makes this a no-op.
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Only exactly 1 clears the dim flag; any other value sets it and dims the window behind.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public void showAt(View anchor) {
        setWindowAlpha((Activity) context, 1.0f);
        // The alpha reset also clears dimming before each show. The x offset is half the width
        // difference, made positive: a 240 px anchor and a 300 px popup give |(240-300)/2| = 30
        // px. The y offset places the popup 10 px below the anchor.
        showAsDropDown(anchor, Math.abs((anchor.getWidth() - getWidth()) / 2), 10);
    }


    public interface OnTwoOptionClickListener {

        void onFirstOption();

        void onSecondOption();
    }
}
