/*
 * A RelativeLayout that creates its three children in the constructor: a square back button on the
 * left, a title centred in the parent, and a text button aligned to the end. All three share one
 * 48dp size. Screens use getGoBack and getBtnRight to show and configure the buttons, and setTitle
 * to change the title after inflation.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar with a back button on the
 * left (hidden until a screen shows it; a tap finishes the activity) and a centred title. Its
 * views are built in code; a layout can set the starting title with android:text.
 */
public class CommonToolbar extends RelativeLayout {

	private final ImageView goBack;
	private final TextView title;
	private final TextView btnRight;

	public CommonToolbar(Context context) {
		this(context, null);
	}

	public CommonToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Converts 48dp to pixels for the current screen density. At density 3.0 this is 144 px,
		// which sets the back button's side, the height of the title and right button, and the
		// right button's padding.
		int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
				getResources().getDisplayMetrics());

		goBack = new ImageView(context);
		goBack.setImageResource(android.R.drawable.ic_media_previous);
		goBack.setScaleType(ImageView.ScaleType.CENTER);
		// GONE rather than INVISIBLE, so the back button takes no room until a caller makes it
		// visible through getGoBack.
		goBack.setVisibility(GONE);
		goBack.setOnClickListener(v -> {
			// The tap finishes the host only when the view's context is an Activity itself. With
			// any other context, such as a wrapped one, the tap does nothing.
			if (getContext() instanceof Activity) {
				((Activity) getContext()).finish();
			}
		});
		LayoutParams backParams = new LayoutParams(size, size);
		backParams.addRule(CENTER_VERTICAL);
		addView(goBack, backParams);

		title = new TextView(context);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		title.setTextColor(Color.BLACK);
		title.setGravity(Gravity.CENTER);
		// A layout may give the starting title as android:text.
		TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
		title.setText(ta.getText(0));
		// A TypedArray must be recycled after use, and it is only read before this point.
		ta.recycle();
		LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
		titleParams.addRule(CENTER_IN_PARENT);
		addView(title, titleParams);

		// The right-hand button: a screen gives it its text or icon and its action.
		btnRight = new TextView(context);
		btnRight.setGravity(Gravity.CENTER);
		// Horizontal padding of a quarter of the bar height, for example 36 px each side at
		// density 3.0, so a short label still has a reasonable tap area.
		btnRight.setPadding(size / 4, 0, size / 4, 0);
		LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
		rightParams.addRule(ALIGN_PARENT_END);
		rightParams.addRule(CENTER_VERTICAL);
		addView(btnRight, rightParams);
	}

	public TextView getBtnRight() {
		return btnRight;
	}

	public ImageView getGoBack() {
		return goBack;
	}

	public void setTitle(String text) {
		title.setText(text);
	}
}
