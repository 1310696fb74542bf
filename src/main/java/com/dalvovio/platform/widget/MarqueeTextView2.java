/*
 * A one-line notice ticker that cycles strings through a ViewFlipper. Construction inflates the
 * layout_marquee_view2 layout and starts the flipper with the marquee in and out animations.
 * showNotices makes the notice container visible and then fills the flipper through addNotices.
 * The notices use the theme colour at 11sp, and each one is tagged with its list index for the
 * shared click listener.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.dalvovio.platform.R;

import java.util.List;

public class MarqueeTextView2 extends LinearLayout {
    private ViewFlipper viewFlipper;
    private View contentView;
    private int position;
    private RelativeLayout rlNotice;
    private Context context;

    public MarqueeTextView2(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * 初始化View
     */
    public void initView() {
        // With a null root, the inflated root loses its layout params. That is why addView below
        // passes match-parent width and wrap-content height.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_marquee_view2, null);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewFlipper = contentView.findViewById(R.id.view_flipper_up);
        ImageView close = contentView.findViewById(R.id.iv_close);
        rlNotice = contentView.findViewById(R.id.rl_notice);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out));
        // The flipper is already running before any notice is added. addNotices swaps its children
        // without restarting it.
        viewFlipper.startFlipping();

    }

    public void showNotices(List<String> notices, MarqueeClickListener listener) {
        rlNotice.setVisibility(VISIBLE);
        addNotices(notices, listener);
    }

    public void setViewCloseClickListener(MarqueeClickListener listener) {

    }

    /**
     * 添加公告
     *
     * @param notices 公告内容集合
     */
    public void addNotices(List<String> notices, MarqueeClickListener listener) {
        // An empty list is ignored and leaves the current notices in place. A null list raises an
        // exception here.
        if (notices.size() == 0) {
            return;
        }

        // Every earlier notice is removed first, so each call shows exactly the list passed in.
        viewFlipper.removeAllViews();

        for (int pos = 0; pos < notices.size(); pos++) {
            TextView textView = new TextView(context);
            // setMaxLines(1) limits each notice to a single line, so every flip shows one line of
            // text.
            textView.setMaxLines(1);
            textView.setTextColor(getResources().getColor(com.hyphenate.easeui.R.color.color_theme));
            // setTextSize with a bare number is in scaled pixels.
            textView.setTextSize(11);
            textView.setText(notices.get(pos));
            // The index stored as the tag lets the listener map a tapped view back to
            // notices.get(index).
            textView.setTag(pos);
            setPosition(textView.getId());
            // One listener instance is shared by all notices. MarqueeClickListener has to
            // implement View.OnClickListener for this call to compile.
            textView.setOnClickListener(listener);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            viewFlipper.addView(textView, layoutParams);

        }

    }

    public int getPosition() {
        return position;
    }

    public RelativeLayout getRlnotice() {
        return rlNotice;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MarqueeTextView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
}
