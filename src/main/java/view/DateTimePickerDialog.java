package view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Bottom dialog that picks a date, and with precise time also the hour and minute, between a begin
 * and an end time ("yyyy-MM-dd HH:mm"); "确定" hands the picked time in milliseconds to the
 * callback.
 */
public class DateTimePickerDialog {

    /** Receives the picked time in milliseconds. */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final long begin;
    private final long end;
    private boolean cancelable = true;
    private boolean preciseTime = true;
    private boolean anim = true;

    public DateTimePickerDialog(Context context, Callback callback, String beginTime, String endTime) {
        this.context = context;
        this.callback = callback;
        this.begin = parse(beginTime, 0L);
        this.end = parse(endTime, Long.MAX_VALUE);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.preciseTime = canShowPreciseTime;
    }

    /** The pickers of this dialog do not wrap around, so looping has nothing to change. */
    public void setScrollLoop(boolean canLoop) {
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.anim = canShowAnim;
    }

    /** Opens the dialog at the given time ("yyyy-MM-dd HH:mm"). */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Math.min(end, Math.max(begin, parse(time, System.currentTimeMillis()))));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(begin);
        if (end != Long.MAX_VALUE) {
            datePicker.setMaxDate(end);
        }
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        root.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
        timePicker.setVisibility(preciseTime ? View.VISIBLE : View.GONE);
        root.addView(timePicker);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            if (anim) {
                dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    preciseTime ? timePicker.getHour() : 0, preciseTime ? timePicker.getMinute() : 0);
            dialog.dismiss();
            callback.onTimeSelected(picked.getTimeInMillis());
        });
        dialog.show();
    }

    private static long parse(String time, long fallback) {
        try {
            return new SimpleDateFormat(time != null && time.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return fallback;
        }
    }
}
