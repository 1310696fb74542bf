package view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date (and time) picker between a begin and an end time ("yyyy-MM-dd HH:mm"): wheels for year,
 * month, day, hour and minute; confirm hands the chosen time in milliseconds to the callback.
 */
public class DateTimePickerDialog {

	public interface Callback {
		void onTimeSelected(long timestamp);
	}

	private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

	private final Context context;
	private final Callback callback;
	private final long begin;
	private final long end;
	private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
	private boolean cancelable = true;
	private boolean showPreciseTime = true;
	private boolean scrollLoop = true;
	private boolean showAnim = true;

	public DateTimePickerDialog(Context context, Callback callback, String beginTime, String endTime) {
		this.context = context;
		this.callback = callback;
		this.begin = parse(beginTime);
		this.end = parse(endTime);
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	/**
	 * false shows the date wheels only.
	 */
	public void setCanShowPreciseTime(boolean showPreciseTime) {
		this.showPreciseTime = showPreciseTime;
	}

	/**
	 * true lets each wheel run round from its last value to its first.
	 */
	public void setScrollLoop(boolean scrollLoop) {
		this.scrollLoop = scrollLoop;
	}

	public void setCanShowAnim(boolean showAnim) {
		this.showAnim = showAnim;
	}

	/**
	 * Opens the picker at this time, kept between the begin and the end time.
	 */
	public void show(String dateTime) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(Math.max(begin, Math.min(end, parse(dateTime))));
		Calendar first = Calendar.getInstance();
		first.setTimeInMillis(begin);
		Calendar last = Calendar.getInstance();
		last.setTimeInMillis(end);
		int[][] ranges = {{first.get(Calendar.YEAR), last.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
		LinearLayout row = new LinearLayout(context);
		for (int i = 0; i < FIELDS.length; i++) {
			NumberPicker wheel = new NumberPicker(context);
			wheel.setMinValue(ranges[i][0]);
			wheel.setMaxValue(ranges[i][1]);
			wheel.setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
			wheel.setWrapSelectorWheel(scrollLoop);
			wheel.setVisibility(i < 3 || showPreciseTime ? View.VISIBLE : View.GONE);
			wheel.setOnValueChangedListener((picker, oldValue, newValue) -> fitDays());
			row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			wheels[i] = wheel;
		}
		fitDays();
		AlertDialog dialog = new AlertDialog.Builder(context).setView(row).setCancelable(cancelable)
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", (d, which) -> callback.onTimeSelected(selected()))
				.create();
		dialog.getWindow().setWindowAnimations(showAnim ? android.R.style.Animation_Dialog : 0);
		dialog.show();
	}

	/**
	 * The day wheel ends at the last day of the chosen month.
	 */
	private void fitDays() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
		wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	private long selected() {
		Calendar c = Calendar.getInstance();
		c.clear();
		for (int i = 0; i < FIELDS.length; i++) {
			c.set(FIELDS[i], i < 3 || showPreciseTime ? wheels[i].getValue() - (i == 1 ? 1 : 0) : 0);
		}
		return Math.max(begin, Math.min(end, c.getTimeInMillis()));
	}

	private static long parse(String dateTime) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(dateTime).getTime();
		} catch (Exception e) {
			return System.currentTimeMillis();
		}
	}
}
