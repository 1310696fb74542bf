/*
 * Hands each intent WeChat delivers, at creation or through onNewIntent, to the SDK, which calls
 * back onReq or onResp. Only an authorization response becomes an event, and every callback ends
 * the activity.
 */
package com.dalvovio.platform.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvovio.platform.base.BaseEventMessage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The WeChat callback activity. WeChat opens it with the answer to the
 * authorization request that LoginActivity sent; the code (null when the user refused or the
 * request failed) goes to LoginActivity as the "WX_LOGIN" event, and this screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The true argument asks the SDK to check the calling app's signature.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent on the newest intent when the activity is reused.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp instanceof SendAuth.Resp) {
			// code is read only when errCode is ERR_OK; any other result posts null.
			String code = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : null;
			EventBus.getDefault().post(new BaseEventMessage("WX_LOGIN", code));
		}
		finish();
	}
}
