/*
 * Lays the full text out at the width given by initWidth and compares its line count with
 * maxLines. Short text, or a width not yet set, shows in full with no suffix; longer text shows
 * either cut with a coloured "展开" or whole with a coloured "收起". A click toggles expanded and runs
 * show again, and setOriginalText resets to collapsed. The other setters take effect on the next
 * show.
 */
package com.dalvovio.platform.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.Layout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first lines with "展开" when it is longer, and the whole text with "收起"
 * after a tap.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final String OPEN = "展开";
    private static final String CLOSE = "收起";
    private String originalText = "";
    private int maxLines = 3;
    private int width;
    private boolean expanded;
    private boolean closeInNewLine;
    private int openSuffixColor = Color.BLUE;
    private int closeSuffixColor = Color.BLUE;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
    }

    public void initWidth(int width) {
        this.width = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Stores the collapse count only, without calling TextView's own limit. show applies the
        // real limit through super.
        this.maxLines = maxLines;
    }

    /** Kept for the callers' form: the text switches at once. */
    public void setHasAnimation(boolean hasAnimation) {
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        this.openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        this.closeSuffixColor = color;
    }

    public void setOriginalText(String text) {
        this.originalText = text == null ? "" : text;
        this.expanded = false;
        show();
    }

    private void show() {
        // Math.max keeps the layout width at least 1; with width unset, the line count is ignored
        // below.
        Layout layout = new StaticLayout(originalText, getPaint(), Math.max(width, 1), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (width <= 0 || layout.getLineCount() <= maxLines) {
            super.setMaxLines(Integer.MAX_VALUE);
            setText(originalText);
            return;
        }
        SpannableStringBuilder text;
        if (expanded) {
            text = new SpannableStringBuilder(originalText).append(closeInNewLine ? "\n" : " ");
            suffix(text, CLOSE, closeSuffixColor);
            super.setMaxLines(Integer.MAX_VALUE);
        } else {
            // Leaves room for the suffix by cutting OPEN.length() plus 2 characters for "… " from
            // the end of the last shown line. If that line ends at 120, the text keeps 116
            // characters.
            int end = Math.max(0, layout.getLineEnd(maxLines - 1) - OPEN.length() - 2);
            text = new SpannableStringBuilder(originalText.substring(0, end)).append("… ");
            suffix(text, OPEN, openSuffixColor);
            // Capping the lines at maxLines keeps the view short when the cut text plus the suffix
            // still wraps past it.
            super.setMaxLines(maxLines);
        }
        setText(text);
    }

    private static void suffix(SpannableStringBuilder text, String suffix, int color) {
        int start = text.length();
        text.append(suffix);
        // EXCLUSIVE_EXCLUSIVE keeps the colour on the suffix itself and not on text appended after
        // it.
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
