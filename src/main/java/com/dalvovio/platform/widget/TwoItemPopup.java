/*
 * Shows a two-option popup menu whose width is 40% of the screen. show places it 10px below an
 * anchor. The constructor inflates the layout, wires both items to onClick and sets up the window.
 * A click dismisses the popup and then calls the listener; on dismissal the host Activity's alpha
 * returns to 1 and its dim flag is cleared.
 */
package com.dalvovio.platform.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalvovio.platform.R;

public class TwoItemPopup extends PopupWindow implements View.OnClickListener {
    public TwoItemListener listener;
    private Context context;
    private LinearLayout firstItem,secondItem;

    public TwoItemPopup(Context context) {
        super(context);
        this.context = context;
        setupView();
    }

    private void setupView(){
        View inflate = LayoutInflater.from(context).inflate(R.layout.red_dot_pop_up, null);
        firstItem = inflate.findViewById(R.id.pop_up_item_1);
        secondItem = inflate.findViewById(R.id.pop_up_item_2);
        firstItem.setOnClickListener(this);
        secondItem.setOnClickListener(this);
        setContentView(inflate);
        setupWindowSize();
    }

    @Override
    public void onClick(View v) {
        // Dismisses before dispatching, and the listener must be set before any item is tapped.
        dismiss();
        switch (v.getId()){
            case R.id.pop_up_item_1:
                listener.onFirstItemClick();
                break;
            case R.id.pop_up_item_2:
                listener.onSecondItemClick();
                break;
        }
    }

    public void setListener(TwoItemListener listener) {
        this.listener = listener;
    }

    private void setupWindowSize(){
        // Example: a 720px-wide display gives 288.0, and the cast truncates it to an int.
        double width = context.getResources().getDisplayMetrics().widthPixels * 0.4;
        setWidth((int) width);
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
    public void setActivityAlpha(Activity mContext, float alpha){
        // mContext must be non-null, since this version has no null check. Alpha 1 clears
        // FLAG_DIM_BEHIND and any other value sets it; setAttributes applies the change.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        if(alpha == 1f){
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else{
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    public void show(View anchorView) {
        // Shows at full opacity, with no dimming behind.
        setActivityAlpha((Activity) context, 1.0f);
        // Example: an anchor 300 wide and a popup 288 wide give an x offset of 6; the popup opens
        // 10px below the anchor.
        showAsDropDown(anchorView, Math.abs((anchorView.getWidth() - getWidth()) / 2), 10);
    }

    public interface TwoItemListener {
        void onFirstItemClick();

        void onSecondItemClick();
    }
}
