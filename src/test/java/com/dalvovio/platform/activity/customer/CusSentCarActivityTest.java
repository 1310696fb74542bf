/*
 * Tests the dispatch screen reached from the on-site service screen. openWithTrucking() picks the
 * first order and a dispatch number by list position, after checking that dispatching without one
 * is refused. From there the price leads to one of three places: a QR screen whose bitmap is
 * decoded with ZXing and parsed with Gson, a mobiles dialog that stores one shipping per
 * registered driver, or a carrier list whose ticked row fills that dialog. Shippings are checked
 * by position, so each test relies on two already being stored.
 */
package com.dalvovio.platform.activity.customer;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dispatch: pick the order and dispatch number, check the price, then the QR or the drivers' mobiles. */
@RunWith(RobolectricTestRunner.class)
public class CusSentCarActivityTest extends AppRun {

    /** Opens the dispatch screen on the first order and its dispatch number at this position. */
    private static Activity openWithTrucking(int dispatch) {
        Activity cus = CusActivityTest.openCus();
        click(cus, R.id.rl_dispatching_cars);
        Activity send = follow(cus);
        quiet();
        click(send, R.id.btn_cus_sent);
        assertEquals("请选择派车单号", lastToast());
        click(send, R.id.rl_sent_bill);
        // Each picker opened by the previous click is answered by position: 0 for the order, then
        // the given index for the dispatch number.
        pick(send, 0);
        click(send, R.id.rl_sent_car_bill);
        pick(send, dispatch);
        quiet();
        return send;
    }

    @Test
    public void theQrScreenShowsTheConsignmentsCode() throws Exception {
        Activity send = openWithTrucking(0);
        // The goods name is filled from the chosen dispatch number.
        assertEquals("煤炭、焦炭", text(send, R.id.et_goodsName));
        type(send, R.id.et_sent_waybill_price, "0");
        click(send, R.id.btn_agreement);
        // The check is strictly greater than zero, so a price of 0 is refused.
        assertEquals("输入金额必须大于0", lastToast());
        type(send, R.id.et_sent_waybill_price, "130");
        click(send, R.id.btn_agreement);
        Activity qr = follow(send);
        assertTrue(qr instanceof CusSentCarQrActivity);
        quiet();
        assertEquals("PC2026120101", text(qr, R.id.tv_cus_bill));
        // The bitmap is read from the ImageView's BitmapDrawable, and its ARGB pixels are copied
        // row by row into a width times height array for RGBLuminanceSource.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_cus_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // Decoding with HybridBinarizer and QRCodeReader checks what a scanner would read back,
        // not only that an image exists.
        String json = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        Map<?, ?> payload = new Gson().fromJson(json, Map.class);
        // Gson would read a JSON number as a Double, for example 501.0, so these string
        // comparisons require the payload to carry its values as JSON strings.
        assertEquals("501", payload.get("a"));
        assertEquals("130", payload.get("m"));
        assertEquals("MC001", payload.get("f"));
        // Storage permissions are granted and DCIM is created first, so the save can write without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM"); // the phone's camera folder
        dcim.mkdirs();
        // The save must write a non-empty qrImage.png into DCIM.
        click(qr, R.id.btn_save);
        // the share picture is written; registering it in the gallery (MediaStore) is beyond Robolectric
        assertTrue(new File(dcim, "qrImage.png").length() > 0);
    }

    @Test
    public void dispatchingToMobilesStoresAShippingPerRegisteredDriver() {
        Activity send = openWithTrucking(0);
        type(send, R.id.et_sent_waybill_price, "-5");
        click(send, R.id.btn_cus_sent);
        // On the mobiles path a negative price gets its own message, different from the QR path's
        // zero check.
        assertEquals("运单单价金额必须大于0", lastToast());
        type(send, R.id.et_sent_waybill_price, "125");
        click(send, R.id.btn_cus_sent);
        quiet();
        Dialog phones = ShadowDialog.getLatestDialog();
        ((TextView) phones.findViewById(R.id.et_input)).setText("13900001303,13900009999");
        // Two mobiles are entered: one belongs to registered driver 1303 and the other to no one.
        phones.findViewById(R.id.tv_ok).performClick();
        quiet();
        // Index 2 is the first shipping added by this dispatch, and the total stays at three, so
        // the unknown mobile stores nothing.
        Map<String, Object> shipping = BackendStandIn.records("shippings").get(2);
        assertEquals("1303", shipping.get("driverId"));
        assertEquals("125", shipping.get("shippingSettlementUnitprice"));
        assertEquals(3, BackendStandIn.records("shippings").size());
        RecyclerView results = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        // The result dialog lists both mobiles, the unregistered one included.
        assertEquals(2, results.getAdapter().getItemCount());
    }

    @Test
    public void theTickedCarriersGetTheDispatch() {
        // the second dispatch number: its project takes no management fee and fixes the unit price
        Activity send = openWithTrucking(1);
        // This project takes no management fee, so its field stays empty.
        assertEquals("", text(send, R.id.et_truckingCaptainManagementValue));
        click(send, R.id.btn_transport);
        Activity transport = follow(send);
        quiet();
        click(transport, R.id.btn_confirm);
        // Confirming with no carrier ticked is refused.
        assertEquals("请选择运力", lastToast());
        assertTrue(screen(transport).contains("苏C24680"));
        ((RecyclerView) transport.findViewById(R.id.rlv_transport)).getChildAt(0).performClick();
        click(transport, R.id.btn_confirm);
        // The transport screen's result is handed back to the dispatch screen, and the mobiles
        // dialog then opens already holding the ticked carrier's driver mobile.
        answer(send, transport);
        advance(20);
        Dialog phones = ShadowDialog.getLatestDialog();
        assertEquals("13900001303", ((TextView) phones.findViewById(R.id.et_input)).getText().toString());
        phones.findViewById(R.id.tv_ok).performClick();
        quiet();
        // The stored shipping carries that driver, trucking 502 from the second dispatch number,
        // and the carrier's car code.
        assertEquals("1303", BackendStandIn.records("shippings").get(2).get("driverId"));
        assertEquals("502", String.valueOf(BackendStandIn.records("shippings").get(2).get("truckingId")));
        assertEquals("苏C24680", BackendStandIn.records("shippings").get(2).get("carCode"));
    }
}
