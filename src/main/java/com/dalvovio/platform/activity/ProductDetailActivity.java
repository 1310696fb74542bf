/*
 * Shows one product passed in by the caller and, from its button, opens a chat with an account
 * chosen by the server. initData reads the product from the "bean" extra and loads its name,
 * description, picture and rounded icon. The button first asks for storage and audio permissions.
 * Once they are granted, applyAttendBanquet asks the server for the account to talk to, and
 * startChatWithUser then fetches that account's profile. ChatActivity is started only after both
 * requests succeed with data, with an intent carrying the conversation id, title, chat type and a
 * MessageAttr holding both sides' id, name and portrait. Failures or errors from either request
 * are shown as a toast.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.modules.chat.MessageAttr;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.DescoverAppListBean;
import com.dalvovio.platform.bean.OnlineKefuBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.utils.CreditPermissionUtil;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;

public class ProductDetailActivity extends AppBaseTitleActivity {

    @BindView(R.id.iv_app_icon)
    ImageView iv_app_icon;
    @BindView(R.id.iv_dec)
    ImageView iv_dec;
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;
    @BindView(R.id.tv_app_desc)
    TextView tv_app_desc;
    @BindView(R.id.bt_get)
    Button bt_get;

    /**
     * Empty because nothing on this screen is fetched again on reload.
     */
    @Override
    protected void reloadInfo() {

    }

    @Override
    public int setView() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initAction() {
        // The title bar's back action simply closes the screen.
        setLeftAction(view -> finish());
        bt_get.setOnClickListener(view -> {
            applyRecordPermission();

        });
    }

    /**
     * The chat flow starts only from onGrant. If the helper never calls it, no request reaches the
     * server.
     */
    private void applyRecordPermission(){
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
        };

        CreditPermissionUtil.applyPermission(this, getApplicationContext(), permissions, "录音和读取文件", new CreditPermissionUtil.PermissionCallback() {
            @Override
            public void onGrant() {
                applyAttendBanquet();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The caller must put a ProductListDTO under "bean". Any other serializable type makes
        // this cast throw.
        DescoverAppListBean.ProductListDTO productList = (DescoverAppListBean.ProductListDTO) bundle.getSerializable("bean");
        tv_app_name.setText(productList.getProductName());
        tv_app_desc.setText(productList.getProductDesc());
        // The product picture loads unchanged; only the icon below gets cropping and rounded
        // corners.
        Glide.with(this).load(productList.getProductImg()).into(iv_dec);
        //圆角变换
        RoundedCorners roundedCorners = new RoundedCorners(10);
        // CenterCrop runs first and the corners are rounded on the cropped image.
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk, and the
        // memory cache stays enabled.
        RequestOptions requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);

        Glide.with(this)
                .load(productList.getProductIcon())
                .apply(requestOptions)
                .into(iv_app_icon);
    }

    @Override
    protected boolean isStartLoadSir() {
        // No load-state page is used, because everything shown comes from the intent.
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setTitle(R.string.title_product_detail);
        setBackground(R.color.color_title_bar_bg);
        setBottomLineVisible(false);

    }

    /**
     * First of two chained requests. It sends the logged-in user's id and expects back the user id
     * and nickname of the account to chat with.
     */
    public  void applyAttendBanquet() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", getActiveUserLoginInfo().getUserId());
        String url = ApiConfig.baseUrl+"user/api/v1/edoeAttendBanquet/applyAttendBanquet";
        OkGo.<QueryVoLzyResponse<OnlineKefuBean>>get(url)
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<OnlineKefuBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<OnlineKefuBean>> response, String message) {
                        OnlineKefuBean applyAttendBanquet = response.body().getData();
                        // With no data in the body the flow ends here: no chat opens and no toast
                        // is shown.
                        if (null != applyAttendBanquet) {
                            String userId = applyAttendBanquet.getUserId();
                            String nickName = applyAttendBanquet.getNickName();
                            //启动聊天界面
                            String id = userId;
                            // The intent is prepared here but started only in startChatWithUser,
                            // once the peer's portrait is known.
                            Intent i = new Intent(ProductDetailActivity.this, ChatActivity.class);
                            i.putExtra("conversationId", id);
                            i.putExtra("title",nickName);
                            i.putExtra("chatType", 1);
                            startChatWithUser(userId, i, nickName);
                        }

                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // Base handling runs first, then the server's message is shown to the
                        // user.
                        showToast(message);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(errMsg);
                    }


                });
    }

    /**
     * Second request. It fetches the peer's profile only to get its portrait for the message
     * attributes, then starts the prebuilt intent on success with data.
     */
    private void startChatWithUser(String userId, Intent i, String nickName) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId",userId);
        String url= ApiConfig.baseUrl+"user/api/v1/tmsUser/personalInfo";
        OkGo.<QueryVoLzyResponse<UserInfobeans>>get(url)
                .params(httpParams)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(this, false) {


                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserInfobeans>> response, String message) {
                        super.onSuccess(response, message);
                        UserInfobeans userInfobeans = response.body().getData();
                        // A null data body leaves the chat unopened, with no message shown.
                        if (null != userInfobeans) {
                            UserInfoBean userInfo = userInfobeans.getUserInfo();
                            MessageAttr attr = new MessageAttr();
                            // A to C hold the current user's id, name and portrait from
                            // ConfigUtils, and D to F hold the peer's id, nickname and portrait.
                            attr.setA(ConfigUtils.getUserId());
                            attr.setB(ConfigUtils.getUserName());
                            attr.setC(ConfigUtils.getUserPortrait());
                            attr.setD(userId);
                            attr.setE(nickName);
                            attr.setF(userInfo.getUserPortrait());
                            // Attached to the intent built in applyAttendBanquet, so the chat
                            // screen receives both the conversation extras and these attributes.
                            i.putExtra("messageattr", attr);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // A failed profile lookup shows a toast, and the chat screen is not
                        // opened.
                        showToast(message);
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        showToast(errMsg);
                    }

                });
    }

}
