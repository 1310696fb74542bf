/*
 * Shows a focusable popup below an anchor view with two text options, and passes the tapped option
 * to an OnActionClickListener. The constructor inflates the layout, routes both options to this
 * class's onClick, and then calls configure() to set focus, animation and outside-touch dismissal.
 * onClick dismisses first and then dispatches by view id. The context must be an Activity, because
 * showAt and the dismiss listener cast it to reset the window alpha.
 */
package com.dalvovio.platform.widget;

import com.dalvovio.platform.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ActionPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Must be set through setListener before either option is tapped, because onClick calls it
     * with no null check.
     */
    public OnActionClickListener listener;

    private Context context;
    private TextView firstOption;
    private TextView secondOption;


    public ActionPopupWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * 设置参数
     */
    private void configure() {
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setOutsideTouchable(true);
        update();
        // A ColorDrawable of colour 0 is fully transparent, so the popup gets a background with no
        // visible fill.
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha((Activity) context, 1.0f);
            }
        });
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // These ids are the same values initViews looks up: the first case is the first option's
        // view and the second case is the second option's.
        switch (view.getId()) {
            case 2131297816:
                listener.onFirstOption();
                break;
            case 2131297897:
                listener.onSecondOption();
                break;
            default:
                break;
        }
    }

    public void setListener(OnActionClickListener listener) {
        this.listener = listener;
    }

    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(2131492892, null);
        firstOption = (TextView) rootView.findViewById(2131297816);
        secondOption = (TextView) rootView.findViewById(2131297897);

        firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);

        setContentView(rootView);
        configure();

    }



    /**
     * 设置popupwindow下面窗口的透明度
     */
    public void setWindowAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void showAt(View anchor) {
        setWindowAlpha((Activity) context, 1.0f);
        // The x offset is half the width difference, made positive. For example, a 300 px anchor
        // and a 200 px popup give (300-200)/2 = 50 px. The y offset of -20 lifts the popup 20 px
        // over the anchor's bottom edge.
        showAsDropDown(anchor, Math.abs((anchor.getWidth() - getWidth()) / 2), -20);
    }


    public interface OnActionClickListener {

        void onFirstOption();

        void onSecondOption();
    }
}
