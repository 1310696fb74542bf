/*
 * A labelled menu row. The constructor inflates the row's layout into itself, reads the styled
 * attributes into fields, and then applyAttributes pushes those fields onto the child views. The
 * public setters change the same child views later. Click and long-click listeners set on the row
 * are passed to the inner container layout, not to the outer LinearLayout. Taps on the info text
 * go to whatever listener setOnRightClickListener last stored.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalvovio.platform.R;
import com.dalvovio.platform.utils.AppUtils;

public class ListMenuItem extends LinearLayout {
    private ImageView iconImageView, infoIconView;
    private TextView titleView, infoTextView, remarkView;
    private String title;
    private int titleStyleResId;
    private boolean showIcon;
    private boolean showRightIcon;
    private boolean showDivider;
    private boolean infoClickable;
    private int infoStyleResId;
    private int iconResId;
    private int rightIconResId;
    private ImageView rightIconView;
    private View dividerView,bottomDividerView,redDotView;
    private LinearLayout containerLayout;
    private String infoText;
    private String remark;
    private int remarkStyleResId;
    private int paddingVertical;
    private int paddingHorizontal;
    private boolean showInfoIcon;
    private int infoIconResId;
    private OnClickListener rightClickListener;
    private int dividerMarginStart;
    private int dividerMarginEnd;
    private boolean showBottomDivider;
    private int bottomDividerMarginStart;
    private int bottomDividerMarginEnd;

    public ListMenuItem(Context context) {
        super(context, null);
    }

    public ListMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because attachToRoot is true, the layout's views become children of this row and the
        // returned view is the row itself, so the findViewById calls below search this row's own
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_menu, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListMenuItem);
        // The finally block recycles the TypedArray even if a getter throws. Every attribute must
        // therefore be copied into a field inside this block, because the array must not be read
        // after recycle.
        try {
            int pe15 = AppUtils.dp2px(context, 15.0F);
            // Each resource-id getter falls back to a bundled drawable or style when the attribute
            // is absent, so the icon and text views always receive a valid resource.
            iconResId = typedArray.getResourceId(R.styleable.ListMenuItem_lmi_icon, R.drawable.ic_avatar);
            // getString returns null when the attribute is absent, and TextView.setText shows null
            // as empty text.
            title = typedArray.getString(R.styleable.ListMenuItem_lmi_title);
            titleStyleResId = typedArray.getResourceId(R.styleable.ListMenuItem_lmi_title_style, R.style.text_black_333333_14);
            showIcon = typedArray.getBoolean(R.styleable.ListMenuItem_lmi_show_icon, true);
            showRightIcon = typedArray.getBoolean(R.styleable.ListMenuItem_lmi_show_right_icon, true);
            showDivider = typedArray.getBoolean(R.styleable.ListMenuItem_lmi_show_divider, true);
            showBottomDivider = typedArray.getBoolean(R.styleable.ListMenuItem_lmi_show_bottom_divider, false);
            showInfoIcon = typedArray.getBoolean(R.styleable.ListMenuItem_lmi_show_info_icon, false);
            infoText = typedArray.getString(R.styleable.ListMenuItem_lmi_info);
            infoClickable = typedArray.getBoolean(R.styleable.ListMenuItem_lmi_info_clickable, true);
            infoStyleResId = typedArray.getResourceId(R.styleable.ListMenuItem_lmi_info_style, R.style.text_black_33_14);
            // A margin that is not set defaults to 0, so the divider spans the full width.
            dividerMarginStart = typedArray.getDimensionPixelSize(R.styleable.ListMenuItem_lmi_divider_margin_start, 0);
            dividerMarginEnd = typedArray.getDimensionPixelSize(R.styleable.ListMenuItem_lmi_divider_margin_end, 0);
            bottomDividerMarginStart = typedArray.getDimensionPixelSize(R.styleable.ListMenuItem_lmi_bottom_divider_margin_start, 0);
            bottomDividerMarginEnd = typedArray.getDimensionPixelSize(R.styleable.ListMenuItem_lmi_bottom_divider_margin_end, 0);
            infoIconResId = typedArray.getResourceId(R.styleable.ListMenuItem_lmi_info_icon, R.drawable.ic_avatar);
            remark = typedArray.getString(R.styleable.ListMenuItem_lmi_remark);
            remarkStyleResId = typedArray.getResourceId(R.styleable.ListMenuItem_lmi_remark_style, R.style.text_black_99_11);
            rightIconResId = typedArray.getResourceId(R.styleable.ListMenuItem_lmi_right_icon, R.drawable.ic_arrow_right);
            // pe15 is used as the default padding on both axes, so a row with no padding
            // attributes gets the same inset on all four sides.
            paddingVertical = typedArray.getDimensionPixelSize(R.styleable.ListMenuItem_lmi_padding_vertical, pe15);
            paddingHorizontal = typedArray.getDimensionPixelSize(R.styleable.ListMenuItem_lmi_padding_horizontal, pe15);
        } finally {
            typedArray.recycle();
        }

        // These lookups must run after the attributes are read and before applyAttributes, which
        // uses every one of these fields.
        containerLayout = view.findViewById(R.id.container_layout);
        iconImageView = view.findViewById(R.id.iv_list_menu_icon);
        infoIconView = view.findViewById(R.id.iv_list_info_icon);
        titleView = view.findViewById(R.id.tv_list_menu_title);
        infoTextView = view.findViewById(R.id.tv_list_menu_info);
        rightIconView = view.findViewById(R.id.iv_list_menu_next);
        dividerView = view.findViewById(R.id.divider);
        bottomDividerView = view.findViewById(R.id.bottom_divider);
        remarkView = view.findViewById(R.id.tv_list_menu_remark);
        redDotView = view.findViewById(R.id.red_dot);

        applyAttributes();
    }

    private void applyAttributes() {
        // The padding is set on the inner container rather than on the row, so the container's
        // clickable area covers the padding too.
        containerLayout.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        // Only the hidden case changes visibility. A shown icon keeps the visibility it has in the
        // layout and gets the drawable as its background, not its image source.
        if (!showIcon) {
            iconImageView.setVisibility(GONE);
        } else {
            iconImageView.setBackgroundResource(iconResId);
        }

        if (!showRightIcon) {
            rightIconView.setVisibility(GONE);
        } else {
            rightIconView.setBackgroundResource(rightIconResId);
        }

        if (!showInfoIcon) {
            infoIconView.setVisibility(GONE);
        } else {
            infoIconView.setBackgroundResource(infoIconResId);
        }

        if (!showDivider) {
            dividerView.setVisibility(GONE);
        } else {
            // This is LinearLayout.LayoutParams, one pixel high, and it replaces the divider's
            // existing layout params. setMargins takes left and right, so the start margin always
            // applies on the left; for example, start 16 and end 0 indent only the left edge.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            layoutParams.setMargins(dividerMarginStart, 0, dividerMarginEnd, 0);
            dividerView.setLayoutParams(layoutParams);
        }

        // The bottom divider is only made visible here when it is opted in. Otherwise it keeps the
        // visibility it has in the layout.
        if (showBottomDivider) {
            bottomDividerView.setVisibility(VISIBLE);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            layoutParams.setMargins(bottomDividerMarginStart, 0, bottomDividerMarginEnd, 0);
            bottomDividerView.setLayoutParams(layoutParams);
        }

        // The remark view is only made visible when the remark text is present. Otherwise it keeps
        // the visibility it has in the layout.
        if (!AppUtils.isNullOrEmpty(remark)) {
            remarkView.setVisibility(VISIBLE);
            remarkView.setText(remark);
            remarkView.setTextAppearance(getContext(), remarkStyleResId);
        }

        titleView.setText(title);
        // The text appearance sets the colour and size. A later call to setAllTextColor or
        // setInfoTextColor overrides the colour from this style.
        titleView.setTextAppearance(getContext(), titleStyleResId);
        infoTextView.setText(infoText);
        infoTextView.setTextAppearance(getContext(), infoStyleResId);

        // The container is made clickable up front so it gives touch feedback even before any
        // listener is attached.
        containerLayout.setClickable(true);
        containerLayout.setLongClickable(true);

        // The listener reads rightClickListener when the tap happens, so setOnRightClickListener
        // can be called at any time after construction, or called again to replace the listener.
        infoTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick(v);
                }
            }
        });
        // This must come after setOnClickListener, because that call makes the view clickable.
        // With infoClickable false, taps on the info text do not reach the forwarding listener.
        infoTextView.setClickable(infoClickable);
    }

    /**
     * Passing null stops info-text taps from being forwarded.
     */
    public void setOnRightClickListener(OnClickListener onRightClickListener) {
        this.rightClickListener = onRightClickListener;
    }

    /**
     * Returns the title text, not the info or remark text.
     */
    public String getText() {
        return titleView.getText().toString();
    }

    public void setText(CharSequence text) {
        this.titleView.setText(text);
    }

    public void setText(int resId) {
        this.titleView.setText(resId);
    }

    public TextView getmTvMenuInfo() {
        return infoTextView;
    }

    /**
     * This only swaps the reference. Later calls to setInfo and the other info methods act on the
     * view passed in, and the forwarding click listener stays on the view that was replaced.
     */
    public void setmTvMenuInfo(TextView infoTextView) {
        this.infoTextView = infoTextView;
    }

    public String getInfo() {
        return infoTextView.getText().toString();
    }

    public void setInfo(CharSequence resId) {
        this.infoTextView.setText(resId);
    }

    /**
     * The argument goes straight to setTextColor, so it is used as a colour value, not as a
     * resource id.
     */
    public void setInfoTextColor(int resId) {
        this.infoTextView.setTextColor(resId);
    }

    public void setInfo(int resId) {
        this.infoTextView.setText(resId);
    }

    /**
     * This overrides the colour from the text appearance on the title, info and remark views
     * alike.
     */
    public void setAllTextColor(int color) {
        titleView.setTextColor(color);
        infoTextView.setTextColor(color);
        remarkView.setTextColor(color);
    }

    /**
     * The remark view is always made visible, whatever text the resource holds.
     */
    public void setRemark(int resId) {
        this.remarkView.setVisibility(VISIBLE);
        this.remarkView.setText(resId);
    }

    public void setRemark(CharSequence resId) {
        // A null argument or an empty String hides the remark view. Any other value makes it
        // visible and sets it as the text.
        if (resId == null || "".equals(resId)) {
            this.remarkView.setVisibility(GONE);
        } else {
            this.remarkView.setVisibility(VISIBLE);
            this.remarkView.setText(resId);
        }
    }

    /**
     * Returns the current text even when the remark view is hidden.
     */
    public String getRemark() {
        return remarkView.getText().toString();
    }

    public void setInfoVisibility(int visibility) {
        this.infoTextView.setVisibility(visibility);
    }

    public void setInfoBg(Drawable drawable) {
        this.infoTextView.setBackground(drawable);
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    public ImageView getInfoIconView() {
        return infoIconView;
    }

    /**
     * Only the drawable changes. Call setEnableInfoIcon(true) to show the icon if it was hidden.
     */
    public void setInfoIcon(int resId) {
        this.infoIconView.setBackgroundResource(resId);
    }

    public void setRightIcon(int resId) {
        this.rightIconView.setBackgroundResource(resId);
    }

    public void setEnableInfoIcon(boolean isEnable) {
        if (isEnable) {
            infoIconView.setVisibility(VISIBLE);
        } else {
            infoIconView.setVisibility(GONE);
        }
    }

    /**
     * Turning jumping off also removes the container's click listener, and turning it back on does
     * not restore it. Call setOnClickListener again after re-enabling.
     */
    public void setEnableJump(boolean isEnable) {
        if (isEnable) {
            rightIconView.setVisibility(VISIBLE);
        } else {
            containerLayout.setOnClickListener(null);
            rightIconView.setVisibility(GONE);
        }
    }

    public void setEnableRed(boolean isEnable) {
        if (isEnable) {
            redDotView.setVisibility(VISIBLE);
        } else {
            redDotView.setVisibility(GONE);
        }
    }

    /**
     * Long-clicks are routed to the container, so the outer row never holds this listener itself.
     */
    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        containerLayout.setOnLongClickListener(l);
    }

    /**
     * Clicks are routed to the container, which setEnableJump(false) can later clear.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        containerLayout.setOnClickListener(l);
    }
}
