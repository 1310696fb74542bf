/*
 * Builds an AlertDialog around a DatePicker and a TimePicker each time show is called, bounded by
 * first and last, which are parsed once at construction. The settings fields are read only inside
 * show, so setters take effect at the next show. Only 确定 reaches the callback; 取消 and cancelling
 * do nothing.
 */
package view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.dalvovio.platform.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date (and optionally time) picker between a first and a last "yyyy-MM-dd HH:mm"; "确定" hands
 * the chosen time in milliseconds to the callback.
 */
public class DateTimePickerDialog {

	public interface Callback {
		void onTimeSelected(long timestamp);
	}

	private final Context context;
	private final Callback callback;
	private final long first, last;
	private boolean cancelable = true;
	/**
	 * setCanShowPreciseTime and setShowTime both write this flag.
	 */
	private boolean showTime = true;

	public DateTimePickerDialog(Context context, Callback callback, String first, String last) {
		this.context = context;
		this.callback = callback;
		this.first = parse(first);
		this.last = parse(last);
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	public void setCanShowPreciseTime(boolean show) {
		showTime = show;
	}

	public void setShowTime(boolean show) {
		showTime = show;
	}

	public void setShowDate(boolean show) {
	}

	public void setShowSeconds(boolean show) {
	}

	public void setScrollLoop(boolean loop) {
	}

	public void setLoop(boolean loop) {
	}

	public void setCanShowAnim(boolean anim) {
	}

	public void setDefaultTimeNow(boolean now) {
	}

	public void setDefaultValue(String time) {
	}

	public void setCurrentDate(String time) {
	}

	/**
	 * Opens the picker at the given "yyyy-MM-dd HH:mm".
	 */
	public void show(String time) {
		Calendar at = Calendar.getInstance();
		// Clamps the start time into the range: a time before first opens at first, and a time
		// after last opens at last. Unreadable text has already been turned into the current time.
		at.setTimeInMillis(Math.max(first, Math.min(last, parse(time))));
		View box = LayoutInflater.from(context).inflate(R.layout.dialog_date_time_picker, null);
		DatePicker date = box.findViewById(R.id.date_picker);
		date.setMinDate(first);
		date.setMaxDate(last);
		date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
		TimePicker clock = box.findViewById(R.id.time_picker);
		clock.setIs24HourView(true);
		// With the time hidden, the clock is set to zero, so the result is midnight of the chosen
		// day.
		clock.setHour(showTime ? at.get(Calendar.HOUR_OF_DAY) : 0);
		clock.setMinute(showTime ? at.get(Calendar.MINUTE) : 0);
		clock.setVisibility(showTime ? View.VISIBLE : View.GONE);
		new AlertDialog.Builder(context).setView(box).setCancelable(cancelable)
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", (d, which) -> {
					Calendar chosen = Calendar.getInstance();
					// Clearing removes the current seconds and milliseconds, so the result is
					// exactly the chosen minute.
					chosen.clear();
					chosen.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), clock.getHour(), clock.getMinute());
					callback.onTimeSelected(chosen.getTimeInMillis());
				}).show();
	}

	private static long parse(String time) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time).getTime();
		} catch (ParseException | NullPointerException e) {
			// Null or unreadable text falls back to the current time instead of failing.
			return System.currentTimeMillis();
		}
	}
}
