/*
 * Collects a driver's handwritten signature under a generated owner's statement and returns a
 * picture of both. initData fills the statement from four intent extras and wires the clear and
 * confirm buttons to the SignView pad. Confirm refuses an empty pad. Otherwise it renders the
 * statement container into a PNG through save and finishes with the path. SignView keeps its
 * strokes in one Path, and a flag records whether any line has been drawn.
 */
package com.dalvovio.platform.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 车辆所有人情况说明书: the owner's statement for the car ("carCode", "carOwner") that the driver ("idCardRealName",
 * "idCard") signs by hand. Confirming draws statement and signature into a picture and answers result code 10086
 * with its file under "driverPath" (empty when it could not be written).
 */
public class LinePathActivity extends BaseActivity {

    @Override
    public int setView() {
        return R.layout.activity_line_path;
    }

    @Override
    public void initData() {
        // Each extra is concatenated as it is. An absent extra appears as the text "null" inside
        // the statement.
        Intent in = getIntent();
        ((TextView) findViewById(R.id.tv_statement)).setText("本人" + in.getStringExtra("idCardRealName") + "（身份证号："
                + in.getStringExtra("idCard") + "）驾驶的车辆" + in.getStringExtra("carCode") + "，车辆所有人为"
                + in.getStringExtra("carOwner") + "，本人已取得车辆所有人同意使用该车辆从事道路货物运输，特此说明。");
        SignView sign = findViewById(R.id.sv_sign);
        // The pad is captured once here. Clear wipes its strokes and sets it back to empty.
        findViewById(R.id.tv_clear).setOnClickListener(v -> sign.clear());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Only a touch that moves counts as signing, so a tap alone still gets the "请签名"
            // prompt.
            if (sign.isEmpty()) {
                showToast("请签名");
                return;
            }
            // The picture is taken of ll_statement, the container, so whatever that container
            // holds, the statement text and the pad, ends up in one image. A failed write still
            // finishes, with an empty path.
            setResult(10086, new Intent().putExtra("driverPath", save(findViewById(R.id.ll_statement))));
            finish();
        });
    }

    /** The view drawn into a PNG in the app's cache; "" when it can't be written. */
    private String save(View view) {
        // A zero size would make createBitmap throw, for example before layout, so each side is at
        // least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        // PNG keeps transparency, so without this the areas the view doesn't paint would come out
        // transparent.
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each confirm its own file in the cache directory.
        File file = new File(getCacheDir(), "statement" + System.currentTimeMillis() + ".png");
        // The try-with-resources block closes the stream on success and on failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any failure, whether opening the file or compressing, is reported as "" and not
            // thrown.
            return "";
        }
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {
    }

    /** The signature pad: the finger's strokes in black. */
    public static class SignView extends View {

        /**
         * All strokes since the last clear build up in this single path, and onDraw repaints the
         * whole of it each time.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * This stays true until a move event extends the path, and clear sets it back to true.
         */
        private boolean empty = true;

        public SignView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
            paint.setColor(Color.BLACK);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // A press starts a new subpath at the finger. Every other action, including move and
            // up, draws a line to the current point. Separate strokes therefore stay separate.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(e.getX(), e.getY());
            } else {
                path.lineTo(e.getX(), e.getY());
                empty = false;
            }
            invalidate();
            // Returning true claims the gesture, so the later move and up events keep arriving
            // here.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        /**
         * Resetting the path removes every stroke. invalidate then redraws the pad blank.
         */
        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        boolean isEmpty() {
            return empty;
        }
    }
}
