/*
 * A ViewGroup that creates one TextView per data item, keeps the item in that label's tag, and
 * flows the labels left to right in rows that wrap when the next label would pass the available
 * width. Selection is each label's selected state, which drives its text colour and background
 * through state lists. Clicks and setSelects go through setLabelSelect, which notifies the
 * listener only for labels whose state really changes, while selectOnlyFirst and unselectFirst
 * change the state without notifying.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

/**
 * Labels laid out in wrapping rows. A click selects a label (SINGLE: and unselects the others) or
 * toggles it (MULTI, the default), telling the listener of each label whose state changes.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType {
        SINGLE, MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface LabelSelectListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int[] SELECTED = {android.R.attr.state_selected};

    private final int space;
    private SelectType selectType = SelectType.MULTI;
    private LabelSelectListener listener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A single spacing, 8 dp converted to px, is used for label padding and for the gaps
        // between labels and between rows.
        space = AppUtils.dp2px(context, 8);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Replaces every label, so earlier selections disappear without any listener calls.
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(space * 2, space, space * 2, space);
            label.setTextSize(13);
            // A state list uses the first entry whose states match, so SELECTED must come before
            // the empty catch-all set; in the other order every label would look unselected.
            label.setTextColor(new ColorStateList(new int[][]{SELECTED, {}}, new int[]{0xFFFFFFFF, 0xFF333333}));
            StateListDrawable background = new StateListDrawable();
            background.addState(SELECTED, new ColorDrawable(0xFF2D7CF6));
            background.addState(new int[0], new ColorDrawable(0xFFF2F3F5));
            label.setBackground(background);
            // The provider also receives the new label, so it can style it as well as return its
            // text.
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setTag(labels.get(i));
            label.setOnClickListener(this);
            addView(label);
        }
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }

    public void setOnLabelSelectChangeListener(LabelSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the labels at these positions and unselects the others. */
    public void setSelects(int... positions) {
        // Clearing every label first leaves only the given positions selected, and the listener
        // hears about each label that goes from selected to unselected.
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelect(i, false);
        }
        for (int position : positions) {
            // Positions at or past the label count are skipped; for example, setSelects(0, 5) with
            // three labels selects only the first.
            if (position < getChildCount()) {
                setLabelSelect(position, true);
            }
        }
    }

    /** Shows only the first label selected, without telling the listener. */
    public void selectOnlyFirst() {
        for (int i = 0; i < getChildCount(); i++) {
            // Calls setSelected directly instead of setLabelSelect, so the listener is not told.
            getChildAt(i).setSelected(i == 0);
        }
    }

    /** Shows the first label unselected, without telling the listener. */
    public void unselectFirst() {
        if (getChildCount() > 0) {
            getChildAt(0).setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The label's index among the children is the position reported to the listener.
        int position = indexOfChild(v);
        if (selectType == SelectType.SINGLE) {
            // In SINGLE mode, clicking the selected label leaves it selected; clicking another
            // label selects it alone, and setSelects clears the rest.
            if (!v.isSelected()) {
                setSelects(position);
            }
        } else {
            // In MULTI mode, each click flips only this label.
            setLabelSelect(position, !v.isSelected());
        }
    }

    private void setLabelSelect(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        // Does nothing when the label already has the requested state, so the listener is called
        // only for real changes.
        if (label.isSelected() != select) {
            label.setSelected(select);
            if (listener != null) {
                listener.onLabelSelectChange(label, label.getTag(), select, position);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The usable row width excludes the side padding, and x counts from 0 within it.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each label is measured against the parent's specs and then placed. A label that is
            // first in its row never wraps, so a label wider than maxWidth still gets a row of its
            // own.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // For example, with maxWidth 300 and space 16, labels 120 px wide sit at x 0 and 136.
            // A third label 60 px wide would start at 272 and end at 332, so it moves to the next
            // row at y = rowHeight + 16.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            // The gap is added after every label, but the wrap test checks only the next label's
            // own width, so a trailing gap never forces a wrap.
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the last row's top plus its tallest label plus the vertical padding; the
        // width is always the spec's size, even for wrap_content.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), y + rowHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats the measure pass's row breaking with the same measured widths so labels land
        // where onMeasure sized them, which means the two loops must stay in step.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
