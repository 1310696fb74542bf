/*
 * Drives the company-certification screen as user 13800000001, starting with no intent extras. One
 * test submits at once and expects the licence check to stop it. The other uploads a licence image
 * and fills every field and picker, then submits. It checks the group record BackendStandIn keeps,
 * then relaunches the screen to see the saved values read back. openCertification waits with
 * quiet() after login and again after launch, so the prefilled company name and the status have
 * loaded before any assertion reads them.
 */
package com.dalvovio.platform.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company certification, opened from Mine or Contacts with no extras. */
@RunWith(RobolectricTestRunner.class)
public class BusinessAuthActivityTest extends AppRun {

    private static Activity openCertification() {
        smsLogin(openLogin(), "13800000001");
        quiet();
        Activity auth = launch(BusinessAuthActivity.class, null);
        quiet();
        return auth;
    }

    @Test
    public void licenceIsRequired() {
        Activity auth = openCertification();
        // The company name is already filled from the signed-in account, yet submit still stops at
        // the missing licence and toasts instead of finishing.
        assertEquals("华东智运供应链有限公司", text(auth, R.id.et_businessName));
        click(auth, R.id.btn_submit);
        assertEquals("请上传营业执照", lastToast());
    }

    @Test
    public void certificationIsStoredAndUnderReview() throws IOException {
        Activity auth = openCertification();
        // The status reads as under review before this test submits anything.
        assertEquals(auth.getString(R.string.business_auth_status_reviewing), text(auth, R.id.tv_authstatus_business));

        // Storage and camera are granted first, so tapping the licence image leads to the picture
        // dialog rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(auth, R.id.iv_yyzz);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic).performClick();
        // Taking a picture starts an activity for result; the intent it started is needed to
        // address the reply below.
        Intent album = shadowOf(auth).getNextStartedActivityForResult().intent;
        File licence = new File(auth.getCacheDir(), "licence.png");
        // A real 80x60 PNG is written so the screen has a readable image file to upload.
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", licence);
        shadowOf(auth).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(licence)));
        // The clock is advanced and queued work drained so the upload completes before the form is
        // filled.
        advance(20);
        quiet();

        type(auth, R.id.et_businessName, "华东智运供应链有限公司");
        type(auth, R.id.et_groupTaxCode, "91320100MA1XXXXX0K");
        type(auth, R.id.et_groupLegal, "张伟");
        type(auth, R.id.et_groupCapital, "1000万");
        type(auth, R.id.et_groupBusinessScope, "道路货物运输");
        type(auth, R.id.et_address, "南京市玄武区中山路1号");
        type(auth, R.id.et_branch, "招商银行南京分行");
        type(auth, R.id.et_bankCode, "6225880100000010");
        click(auth, R.id.ll_createDate);
        // Accepts the date dialog's preset date.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(auth, R.id.ll_area);
        // The three indexes pick one entry per level of the area picker; the next line checks that
        // they land on 江苏省南京市秦淮区.
        pick(auth, 0, 0, 1);
        assertEquals("江苏省南京市秦淮区", text(auth, R.id.tv_groupArea));
        click(auth, R.id.ll_groupTaxAuthorities);
        quiet();
        // The tax-authority list loads after the click, so quiet() must come before picking its
        // second entry.
        pick(auth, 1);
        click(auth, R.id.ll_bank);
        quiet();
        RecyclerView banks = auth.findViewById(R.id.rv_banList);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(1) would be null.
        banks.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        banks.layout(0, 0, 600, 1200);
        banks.getChildAt(1).performClick();
        assertEquals("招商银行", text(auth, R.id.tv_bankName));

        click(auth, R.id.btn_submit);
        quiet();
        // The last toast is the assertion message, so a refused submit reports its reason; success
        // is the screen finishing.
        assertTrue(lastToast(), auth.isFinishing());
        Map<String, Object> group = BackendStandIn.records("groups").get(0);
        assertEquals("91320100MA1XXXXX0K", group.get("groupTaxCode"));
        // The record stores codes for area and tax authority while the screen showed names; the
        // bank id "2" follows from picking the second bank row.
        assertEquals("320104", group.get("groupArea"));
        assertEquals("13201040000", group.get("groupTaxAuthorities"));
        assertEquals("2", group.get("groupBankId"));
        // The licence is saved as a server upload path, not the local cache file.
        assertTrue(group.get("groupBusinessLicense").toString().contains("/uploads/"));
        // String.valueOf lets the check pass whether the status is stored as a number or a string.
        assertEquals("1", String.valueOf(group.get("groupEdoeStatus")));

        // A fresh launch turns the stored codes back into the same names and keeps the
        // under-review status.
        Activity again = launch(BusinessAuthActivity.class, null);
        quiet();
        assertEquals("江苏省南京市秦淮区", text(again, R.id.tv_groupArea));
        assertEquals("国家税务总局南京市秦淮区税务局", text(again, R.id.tv_groupTaxAuthorities));
        assertEquals(auth.getString(R.string.business_auth_status_reviewing), text(again, R.id.tv_authstatus_business));
    }
}
