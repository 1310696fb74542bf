/*
 * Shows a two-item popup menu next to an anchor view, and opens it above the anchor when there is
 * not enough room below. The constructor inflates the layout, routes both item clicks to onClick
 * and sets up the window. showNearAnchor first calls needsUpwardPosition, which measures the
 * content and stores popupWidth and popupHeight; the upward branch then reads those fields to
 * place the window. A click dismisses the popup before it notifies the listener, and on dismissal
 * the dim of the host window is cleared, so the context must be an Activity.
 */
package com.dalvovio.platform.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dalvovio.platform.R;
import com.melbemex.platform.widget.popup.util.ScreenUtils;

public class AnchoredMenuPopup extends PopupWindow implements View.OnClickListener{
    /**
     * Holds views keyed by id; setupView adds one entry, the view under R.id.view, and getViews
     * returns this live map.
     */
    private final SparseArray<View> views;
    public AnchoredMenuListener listener;
    /**
     * Set only by needsUpwardPosition from the measured content, so they stay 0 until that method
     * has run once.
     */
    int popupWidth;
    int popupHeight;
    private Context context;
    private LinearLayout firstItem, secondItem;
    private View anchorView;
    private RelativeLayout container;

    public AnchoredMenuPopup(Context context) {
        super(context);
        this.context = context;
        this.views = new SparseArray<>();
        setupView();
    }

    private void setupView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.red_dot_pop, null);
        firstItem = inflate.findViewById(R.id.red_dot_item_1);
        container = inflate.findViewById(R.id.red_dot_container);
        secondItem = inflate.findViewById(R.id.red_dot_item_2);
        anchorView = inflate.findViewById(R.id.view);
        firstItem.setOnClickListener(this);
        secondItem.setOnClickListener(this);
        // Registers the view under its own id so callers can fetch it through getViews.
        views.put(R.id.view, anchorView);
        setContentView(inflate);
        setupWindow();
    }

    private void setupWindow(){
        context.getResources().getDisplayMetrics();
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_anim);
        setOutsideTouchable(true);
        update();
        // A fully transparent ColorDrawable, so only the inflated layout's own backgrounds are
        // drawn.
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity and clears FLAG_DIM_BEHIND; the cast throws if the
                // constructor was given a non-Activity context.
                setActivityAlpha((Activity) context, 1.0f);
            }
        });
    }

    /**
     * 调整父布局的透明度
     */
    public void setActivityAlpha(Activity mContext,float alpha){
        // A null activity makes this a no-op. An alpha of exactly 1 clears the dim flag and any
        // other value sets it. The modified attributes take effect only through setAttributes at
        // the end.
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

    @Override
    public void onClick(View v) {
        // Dismisses first and then dispatches by view id; the listener must be set before any item
        // is tapped.
        dismiss();
        switch (v.getId()){
            case R.id.red_dot_item_1:
                listener.onFirstItemClick();
                break;
            case R.id.red_dot_item_2:
                listener.onSecondItemClick();
                break;
        }
    }


    public SparseArray<View> getViews() {
        return views;
    }

    public void setListener(AnchoredMenuListener listener) {
        this.listener = listener;
    }

    public interface AnchoredMenuListener{
        void onFirstItemClick();
        void onSecondItemClick();
    }

    /**
     * Returns true when the space between the anchor's bottom and the screen height is smaller
     * than the measured popup height. Example: with a screen height of 2000, an anchor top of 1700
     * and an anchor height of 100, spaceBelow is 200, so a popup 300 high returns true. It also
     * stores the measured size.
     */
    public boolean needsUpwardPosition(View anchorView, View content) {
        // 获取锚点在屏幕上的位置
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);

        // 获取锚点高度和屏幕高度
        int anchorHeight = anchorView.getHeight();
        int activityFullHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        ScreenUtils.getStatusBarHeight(anchorView.getContext());

        // 测量PopupWindow内容尺寸
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The content was measured with UNSPECIFIED specs, so these are its natural size with no
        // parent limits.
        popupHeight = content.getMeasuredHeight();
        popupWidth = content.getMeasuredWidth();

        // 计算锚点下方的垂直空间
        int spaceBelow = activityFullHeight - anchorLoc[1] - anchorHeight;

        // 下方空间不足时向上弹出
        return spaceBelow < popupHeight;
    }

    public void showNearAnchor(View anchorView,View content) {
        boolean upwardPosition = needsUpwardPosition(anchorView,content);
        // Passing 1 keeps the activity undimmed while the menu shows.
        setActivityAlpha((Activity) context,1f);
        if(upwardPosition){
            container.setBackgroundResource(R.drawable.red_dot_pop_up);
            // 1. 锚定控件位置
            int[] anchorLoc = new int[2];
            anchorView.getLocationOnScreen(anchorLoc);
            // Centres the popup over the anchor and sets its bottom 20px above the anchor's top.
            // Example: anchor x 100, anchor width 200 and popupWidth 120 give x = 100 + 100 - 60 =
            // 140.
            showAtLocation(
                    anchorView, Gravity.NO_GRAVITY,
                    anchorLoc[0] + anchorView.getWidth()/2 - popupWidth /2,
                    anchorLoc[1] - popupHeight - 20); // 20px偏移
        }else{
            // The x offset uses the window's own width through getWidth(), not the measured
            // popupWidth. The y offset of -popupHeight/3 pulls the popup up over the anchor's
            // bottom edge. Example: anchor width 200 and window width 120 give an x offset of 40,
            // and a popupHeight of 300 gives a y offset of -100.
            container.setBackgroundResource(R.drawable.red_dot_pop_down);
            // 2. 显示在锚定控件下方
            showAsDropDown(anchorView, Math.abs((anchorView.getWidth()-getWidth())/2),-popupHeight/3);
        }
    }
}
