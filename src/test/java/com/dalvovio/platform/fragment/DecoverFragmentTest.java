/*
 * Covers the 发现 tab and the screens it leads to. It checks the product list grouped under labels
 * and each product's add, remove or get button. It also checks what tapping a row does for the
 * user's grant, that a product detail's get button opens the support chat, and that the app
 * gallery's advert banner opens only a linked advert. The h1000dp qualifier makes the screen tall
 * enough for one screen() pass to see every row. Button presses go through operate(), which finds
 * the row by product name, keeps the button's label, presses it and drains the main looper.
 * userProduct() then checks the user-product link in the backend.
 */
package com.dalvovio.platform.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.AppGalleryActivity;
import com.dalvovio.platform.activity.ChatActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.activity.ProductDetailActivity;
import com.dalvovio.platform.backend.BackendStandIn;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 发现 tab lists the products on sale by label (a tall screen shows them all); a user adds and removes
 *  apps there. The detail of a product to get. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DecoverFragmentTest extends AppRun {

    @Test
    public void addsAndRemovesAppsOfTheDiscoverTab() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        click(main, R.id.rb_descover);
        quiet();
        String shown = screen(main);
        // The regex fixes the order: a label, then each product with its state text and button,
        // with .* spanning the texts between them.
        assertTrue(shown, shown.matches(".*\\[协同办公\\] \\[客户管理\\].*\\[移除\\].*\\[询价报价\\].*\\[已购买\\].*\\[添加\\]"
                + ".*\\[物流运输\\] \\[物流调度\\].*\\[获取\\].*\\[电子签章\\].*\\[免费\\].*\\[添加\\].*"));
        // 旧版报表 must not be listed at all.
        assertFalse(shown.contains("旧版报表"));

        operate(main, "电子签章");
        assertEquals("添加成功", lastToast());
        // Adding links user 1001 to product 4. Removing product 1 deletes its link, and the button
        // goes back to 添加.
        assertEquals("4", userProduct("1001", "4").get("productId"));
        assertEquals("移除", operate(main, "客户管理"));
        assertEquals("移除成功", lastToast());
        assertNull(userProduct("1001", "1"));
        assertEquals("添加", ((TextView) row(main, "客户管理").findViewById(R.id.btn_operate)).getText().toString());

        // The newly added product answers with a toast about its missing ProductMode, while the
        // just-removed one gets a no-permission dialog.
        row(main, "电子签章").performClick();
        assertEquals("产品配置ProductMode为null，请与管理员联系", lastToast());
        row(main, "客户管理").performClick();
        assertEquals("你还没有开通相关产品权限，请与管理员联系", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** An unbought paid product's 获取 opens its detail, whose button opens the chat with the support user. */
    @Test
    public void productDetailOpensTheSupportChat() {
        MainActivity main = (MainActivity) smsLogin(openLogin(), "13800000001");
        click(main, R.id.rb_descover);
        quiet();
        // The label read before the press is 获取, and the press opens the product detail.
        assertEquals("获取", operate(main, "物流调度"));
        Activity detail = next(main);
        assertTrue(detail instanceof ProductDetailActivity);
        assertEquals("仓管、门卫与应急调度", text(detail, R.id.tv_app_desc));
        // Storage and audio are granted before the get button so the chat can open without asking
        // for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        click(detail, R.id.bt_get);
        quiet();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The support conversation is user 9001, titled 在线客服.
        assertEquals("9001", chat.getStringExtra("conversationId"));
        assertEquals("在线客服", chat.getStringExtra("title"));
    }

    /** The 应用市场 screen shows the position-1 adverts by their sort; only a link state 2 advert opens its page. */
    @Test
    public void bannerOpensTheLinkedAdvert() {
        smsLogin(openLogin(), "13800000001");
        // The gallery is launched directly after sign-in, not reached through the tab.
        Activity gallery = launch(AppGalleryActivity.class, new Intent());
        quiet();
        Banner banner = gallery.findViewById(R.id.banner);
        // Child 0 is not a link-state-2 advert, so nothing starts. Child 1 is, and it starts an
        // ACTION_VIEW intent.
        assertEquals(2, banner.getChildCount());
        banner.getChildAt(0).performClick();
        assertNull(shadowOf(gallery).getNextStartedActivity());
        banner.getChildAt(1).performClick();
        Intent web = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().endsWith("h5/promotion"));
    }

    /** Presses the product's button and waits for the answer; returns the text it had. */
    private static String operate(Activity activity, String product) {
        // The label is read before the click because the press may change it.
        TextView button = row(activity, product).findViewById(R.id.btn_operate);
        String text = button.getText().toString();
        button.performClick();
        quiet();
        // quiet() is followed by an explicit main-looper idle, so posted toasts and button updates
        // have run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    /** The row of the discover list that shows this product's name. */
    private static View row(Activity activity, String product) {
        // Climbs from the name text to the view whose parent is the RecyclerView, which is the row
        // itself. The name must be on screen, since find returns null otherwise.
        View view = find(activity.getWindow().getDecorView(), product);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // Only tv_app_name texts match, so the same words in a label or description never count.
        // contentEquals compares the CharSequence directly.
        if (view instanceof TextView && view.getId() == R.id.tv_app_name && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> userProduct(String userId, String productId) {
        for (Map<String, Object> r : BackendStandIn.records("userProducts")) {
            // Both ids are compared as strings with equals, so a record that held them as numbers
            // would not match.
            if (userId.equals(r.get("userId")) && productId.equals(r.get("productId"))) {
                return r;
            }
        }
        return null;
    }
}
