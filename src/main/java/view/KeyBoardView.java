/*
 * Builds the keypad again on each setKeyBoardData call, removing the previous keys first, and
 * passes taps on to the listener. The listener is looked up at tap time, so it may be set before
 * or after the keys.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvovio.platform.utils.AppUtils;

/**
 * A keypad: the keys of setKeyBoardData in rows of three ("" leaves a cell blank, "backspace" is the
 * delete key), and a confirm key below them.
 */
public class KeyBoardView extends LinearLayout {

	public interface OnKeyBoardItemClickListener {
		void onKeyClick(View view, String data);

		void onConfirmClick(View view);

		void onDeleteClick(View view);
	}

	private OnKeyBoardItemClickListener listener;

	public KeyBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setOnKeyBoardItemClickListener(OnKeyBoardItemClickListener listener) {
		this.listener = listener;
	}

	public void setKeyBoardData(String[] keys) {
		removeAllViews();
		LinearLayout row = null;
		for (int i = 0; i < keys.length; i++) {
			// A new row starts at every third key. Each cell has equal weight, so a short last row
			// stretches: 10 keys give three full rows and a fourth row whose single key spans the
			// width.
			if (i % 3 == 0) {
				row = new LinearLayout(getContext());
				addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}
			final String key = keys[i];
			TextView cell = key("backspace".equals(key) ? "删除" : key);
			if ("backspace".equals(key)) {
				cell.setOnClickListener(v -> {
					if (listener != null) {
						listener.onDeleteClick(v);
					}
				});
			} else if (!key.isEmpty()) {
				cell.setOnClickListener(v -> {
					if (listener != null) {
						listener.onKeyClick(v, key);
					}
				});
			}
			// Each cell is 52 dp high, converted to pixels.
			row.addView(cell, new LayoutParams(0, AppUtils.dp2px(getContext(), 52), 1));
		}
		TextView confirm = key("确定");
		confirm.setOnClickListener(v -> {
			if (listener != null) {
				listener.onConfirmClick(v);
			}
		});
		addView(confirm, LayoutParams.MATCH_PARENT, AppUtils.dp2px(getContext(), 52));
	}

	private TextView key(String text) {
		TextView key = new TextView(getContext());
		key.setText(text);
		key.setGravity(Gravity.CENTER);
		key.setTextSize(20);
		key.setTextColor(0xFF333333);
		return key;
	}
}
