/*
 * Shows a three-option popup menu whose width is 40% of the screen. The constructor inflates the
 * layout, sends all three item clicks to onClick and sets up the window. The class has no show
 * method of its own, so callers use PopupWindow's show methods and may call setActivityAlpha
 * themselves. A click dismisses the popup and then calls the listener's matching method; on
 * dismissal the host Activity returns to full opacity.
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

public class ThreeItemPopup extends PopupWindow implements View.OnClickListener{
    public ThreeItemListener listener;
    private Context context;
    private LinearLayout firstItem,secondItem,thirdItem;

    public ThreeItemPopup(Context context) {
        super(context);
        this.context = context;
        setupView();
    }

    private void setupView(){
        View inflate = LayoutInflater.from(context).inflate(R.layout.message_item_pop, null);
        firstItem = inflate.findViewById(R.id.message_pop_item_1);
        secondItem = inflate.findViewById(R.id.message_pop_item_2);
        thirdItem = inflate.findViewById(R.id.message_pop_item_3);
        firstItem.setOnClickListener(this);
        thirdItem.setOnClickListener(this);
        secondItem.setOnClickListener(this);
        setContentView(inflate);
        setupWindowSize();
    }

    @Override
    public void onClick(View v) {
        // Dismisses before dispatching, and the listener must be set before any item is tapped.
        dismiss();
        switch (v.getId()){
            case R.id.message_pop_item_1:
                listener.onFirstItemClick();
                break;
            case R.id.message_pop_item_2:
                listener.onSecondItemClick();
                break;
            case R.id.message_pop_item_3:
                listener.onThirdItemClick();
                break;
        }
    }

    public void setListener(ThreeItemListener listener) {
        this.listener = listener;
    }

    private void setupWindowSize(){
        // Example: a 1080px-wide display gives 432.0, and the int cast truncates any fraction.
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
        // A null activity is a no-op. Alpha 1 clears FLAG_DIM_BEHIND and any other value sets it;
        // setAttributes applies the new values.
        if(mContext != null){
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = alpha;
            if(alpha == 1f){
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }else{
                mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            mContext.getWindow().setAttributes(lp);
        }
    }

    public interface ThreeItemListener{
        void onFirstItemClick();
        void onSecondItemClick();
        void onThirdItemClick();
    }
}
