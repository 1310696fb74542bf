/*
 * Drives on-site driver registration from start to end. A scanned QR payload opens the auth
 * screen, and the test presses 完成 before each required photo is in, checking the toast each time,
 * then checks the saved user record. The completion dialog leads to the car screen, where photos,
 * a signed owner statement and two picker choices complete the car, which is then read back from
 * the backend records. photo() feeds every image tile by answering the started picker with a
 * freshly written PNG, and record() looks rows up by a field's string form. The steps must keep
 * this order because each screen is opened from the one before.
 */
package com.dalvovio.platform.activity.customer;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import view.InfoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The on-site service registers a scanned driver's ID card and licences, then his car. */
@RunWith(RobolectricTestRunner.class)
public class HelpDriverTest extends AppRun {

    /** Taps the tile and a source in the sheet; the document camera (code 17, "path") or the gallery (the file's Uri)
     *  answers a picture the test made. */
    private static void photo(Activity screen, int tile, int source) throws Exception {
        ((InfoView) screen.findViewById(tile)).getRlImage().performClick();
        // The sheet the tile opens is the latest dialog. Clicking the source starts a picker for a
        // result, and that request is captured so the answer below can be matched to it.
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Each tile id gets its own cache file, e.g. photo<id>.png. A small 40x30 ARGB bitmap
        // compressed as PNG at quality 100 gives a real image file for the screen to take.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + tile + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only R.id.tv_select takes the gallery branch. Both tv_take_photo and tv_camera fall
        // through to the camera answer.
        if (source == R.id.tv_select) {
            shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        } else {
            shadowOf(screen).receiveResult(started, 17, new Intent().putExtra("path", picture.getPath()));
        }
        // Runs pending work after the result so the screen has handled this picture before the
        // next tile is tapped.
        advance(20);
        quiet();
    }

    /**
     * Returns the first record whose field, turned to text with String.valueOf, equals value, so
     * the number 1304 and the string "1304" both match. Returns null when no record matches.
     */
    private static Map<String, Object> record(String collection, String key, String value) {
        for (Map<String, Object> r : BackendStandIn.records(collection)) {
            if (value.equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void registersTheDriversIdCardLicencesAndCar() throws Exception {
        // Camera and storage are granted before any tile is tapped, so the permission checks on
        // the photo path pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity cus = CusActivityTest.openCus();
        // The payload names userId 1304, the user whose record is checked after submitting.
        CusActivityTest.scan(cus, R.id.rl_auth, "{\"userId\":\"1304\"}");
        Activity auth = follow(cus);
        // With no photos yet, complete stops at the first missing item, the ID card front.
        click(auth, R.id.btn_complete);
        assertEquals("请拍摄/上传司机身份证（正面）", lastToast());
        photo(auth, R.id.iv_driverIdcard, R.id.tv_take_photo);
        photo(auth, R.id.iv_driver_idcard_attached, R.id.tv_take_photo);
        photo(auth, R.id.iv_driverLicense, R.id.tv_take_photo);
        // With both ID card sides and the driving licence in, the next missing item reported is
        // the road transport qualification certificate.
        click(auth, R.id.btn_complete);
        assertEquals("请拍摄/上传道路运输从业资格证", lastToast());
        photo(auth, R.id.iv_road_transport, R.id.tv_take_photo);
        click(auth, R.id.btn_complete);
        quiet();
        // userStatus "2" and an /uploads/ path for the front photo show the submission reached the
        // backend.
        Map<String, Object> driver = record("users", "id", "1304");
        assertEquals("2", driver.get("userStatus"));
        assertTrue(driver.get("idcardFront").toString().contains("/uploads/"));
        Dialog done = ShadowDialog.getLatestDialog();
        // The obtainPrice button of the completion dialog is what moves on to the car screen.
        done.findViewById(R.id.obtainPrice).performClick();

        Activity car = follow(auth);
        assertTrue(car instanceof HelpAddMyCarActivity);
        quiet();
        // The car photo goes through the gallery branch, and the three licence tiles go through
        // the camera branch.
        photo(car, R.id.iv_driver_car, R.id.tv_select);
        for (int tile : new int[]{R.id.iv_road_transport, R.id.iv_license, R.id.iv_license_two}) {
            photo(car, tile, R.id.tv_camera);
        }
        ((InfoView) car.findViewById(R.id.iv_driver_state)).getRlImage().performClick();
        // The owner-statement tile offers a sign option instead of a photo source, and choosing it
        // opens the statement screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign).performClick();
        Activity statement = follow(car);
        assertTrue(screen(statement).contains("车辆所有人"));
        // Confirming before anything is drawn is refused with 请签名.
        click(statement, R.id.tv_confirm);
        assertEquals("请签名", lastToast());
        View pad = statement.findViewById(R.id.sv_sign);
        // A down at (10,10) and a move to (60,40) ten ms later draw one stroke, so the second
        // confirm is accepted.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        click(statement, R.id.tv_confirm);
        // Hands the statement screen's result back to the car screen.
        answer(car, statement);
        quiet();
        click(car, R.id.btn_complete);
        // Once all pictures are in, energy type is the first field the car screen checks.
        assertEquals("请选择车辆能源类型", lastToast());
        click(car, R.id.rl_carEnergyType);
        // Option 1 of the energy picker is saved as "B" and option 0 of the car type as "H01", as
        // the assertions below show. That car type keeps the trailer section hidden.
        pick(car, 1);
        click(car, R.id.rl_carType);
        pick(car, 0);
        assertEquals(View.GONE, car.findViewById(R.id.ll_trailer).getVisibility());
        click(car, R.id.btn_complete);
        quiet();
        // The car is found by userId 1304. Its image and owner statement both carry upload paths.
        Map<String, Object> saved = record("cars", "userId", "1304");
        assertEquals("B", saved.get("carEnergyType"));
        assertEquals("H01", saved.get("motCarClassCode"));
        assertTrue(saved.get("carImage").toString().contains("/uploads/"));
        assertTrue(saved.get("carOwnerStatement").toString().contains("/uploads/"));
    }
}
