// Stand-in for the Shanyan one-click login SDK's com.chuanglan.shanyan_sdk.OneKeyLoginManager (needs a SIM, the carrier network and Chuanglan's servers).
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONObject;

/**
 * One-click login. Without a carrier network every call reports failure (1023). A test that
 * calls {@link #setTestPhoneNumber(String)} stands for a SIM with that number: init and the
 * phone number pre-fetch succeed (1022), the authorization page opens (1000) and the login
 * result (1000) carries {"token": number}, which the backend stand-in maps to the user with
 * that mobile.
 */
public class OneKeyLoginManager {

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_PRE_SUCCESS = 1022;
    private static final int CODE_FAILED = 1023;
    private static final String NO_NETWORK = "{\"innerCode\":1023,\"innerDesc\":\"no carrier network\"}";

    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    /** The SIM's number; null means no carrier network. */
    private static String testPhoneNumber;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    /**
     * Test hook: the phone number of the SIM in the device, or null for no carrier network.
     */
    public static void setTestPhoneNumber(String phoneNumber) {
        testPhoneNumber = phoneNumber;
    }

    public void init(Context context, String appId, InitListener listener) {
        // The listener is called at once, on the calling thread, before init returns, where the
        // real SDK answers only after its carrier request is done; getPhoneInfo and openLoginAuth
        // below do the same.
        if (testPhoneNumber == null) {
            listener.getInitStatus(CODE_FAILED, NO_NETWORK);
        } else {
            listener.getInitStatus(CODE_PRE_SUCCESS, "{\"innerDesc\":\"init success\"}");
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (testPhoneNumber == null) {
            listener.getPhoneInfoStatus(CODE_FAILED, NO_NETWORK);
        } else {
            listener.getPhoneInfoStatus(CODE_PRE_SUCCESS, "{\"innerDesc\":\"pre-fetch success\"}");
        }
    }

    /**
     * The flag is ignored here, while the real SDK uses it to turn on its own log output.
     */
    public void setDebug(boolean debug) {
    }

    /** The authorization page's look; the stand-in shows no page. */
    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /**
     * Opens the authorization page; the user's tap on its login button follows at once.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        if (testPhoneNumber == null) {
            openLoginAuthListener.getOpenLoginAuthStatus(CODE_FAILED, NO_NETWORK);
            return;
        }
        openLoginAuthListener.getOpenLoginAuthStatus(CODE_SUCCESS, "{\"innerDesc\":\"auth page opened\"}");
        oneKeyLoginListener.getOneKeyLoginStatus(CODE_SUCCESS, "{\"token\":" + JSONObject.quote(testPhoneNumber) + "}");
    }
}
