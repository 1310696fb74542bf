/*
 * Builds the signed-in user's profile page. It fetches the user's personal info from the server,
 * keeps it in personalInfo, and uses it to fill the header, name, company line and enterprise-auth
 * label, and to show or hide the manager and domain entries. Click handlers wired in initData read
 * that cached info, and most feature entries open only when the group status is 2, which
 * refreshEnterpriseAuthStatus labels as approved; otherwise they offer to start enterprise auth.
 * Event-bus messages and reloadInfo trigger new fetches. The online-support entry chains a
 * permission request, a support-assignment request and a profile lookup before it opens a chat
 * screen.
 */
package com.dalvovio.platform.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.modules.chat.MessageAttr;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.AddFriendActivity;
import com.dalvovio.platform.activity.AppSettingActivity;
import com.dalvovio.platform.activity.BusinessAuthActivity;
import com.dalvovio.platform.activity.CaptureActivity;
import com.dalvovio.platform.activity.ChatActivity;
import com.dalvovio.platform.activity.CheckPersonActivity;
import com.dalvovio.platform.activity.ContactManagerActivity;
import com.dalvovio.platform.activity.EluMyBillActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.activity.ManagerActivity;
import com.dalvovio.platform.activity.MyAccountActivity;
import com.dalvovio.platform.activity.MyMessageActivity;
import com.dalvovio.platform.activity.SettingPasswordActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.ManagerReadNumBean;
import com.dalvovio.platform.bean.OnlineKefuBean;
import com.dalvovio.platform.bean.UserInfoBean;
import com.dalvovio.platform.bean.UserInfobeans;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppSPUtil;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.CreditPermissionUtil;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.HeaderView;
import com.dalvovio.platform.widget.ListMenuItem;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import utils.ConfigUtils;

public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_header)
    HeaderView tv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.ls_mine_qiyerenzheng)
    ListMenuItem ls_mine_qiyerenzheng;
    @BindView(R.id.ls_mine_shezhi)
    ListMenuItem ls_mine_shezhi;
    @BindView(R.id.iv_add_friend)
    ImageView iv_add_friend;
    @BindView(R.id.rl_weirenzheng)
    RelativeLayout rl_weirenzheng;
    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.iv_msg)
    ImageView iv_msg;
    @BindView(R.id.lmt_myAccount)
    ListMenuItem lmt_myAccount;
    @BindView(R.id.ls_mine_manager)
    ListMenuItem ls_mine_manager;


    /**
     * Null until loadPersonalInfo succeeds, and replaced on every later success, even with null
     * data. Every handler that depends on it returns early or does nothing while it or its user
     * info is null, so taps made before the first response arrives are ignored.
     */
    private UserInfobeans personalInfo;
    /**
     * Obtained in initData and used only by the enterprise-domain copy action.
     */
    private ClipboardManager clipboardManager; // 剪切版
    @BindView(R.id.lmi_online)
    ListMenuItem lmi_online;
    @BindView(R.id.lmi_host)
    ListMenuItem lmi_host;
    @BindView(R.id.lsMineContactManager)
    ListMenuItem lsMineContactManager;
    @BindView(R.id.lsMineBillManager)
    ListMenuItem lsMineBillManager;
    /**
     * Assigned only by the one-argument constructor and never changed afterwards; the add-friend
     * popup is the only reader.
     */
    private View anchorView;

    /**
     * Leaves anchorView null, so the add-friend popup falls back to the tapped button.
     */
    public MineFragment() {
    }

    public MineFragment(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

        // Both requests are asynchronous and start before any listener is attached. That is why
        // every handler below copes with personalInfo still being null.
        loadPersonalInfo();

        refreshManagerRedDot();
        // getActivity must be non-null here, since the clipboard service is looked up through the
        // host activity.
        clipboardManager = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        ls_mine_qiyerenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BusinessAuthActivity.class);
            }
        });
        // The "not authenticated" banner and the auth menu item lead to the same page, so either
        // one starts enterprise authentication.
        rl_weirenzheng.setOnClickListener(v -> startActivity(BusinessAuthActivity.class));

        ls_mine_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until personal info has loaded. The cast requires the host activity
                // to be MainActivity; any other host throws ClassCastException.
                if (null != personalInfo) {
                    AppSettingActivity.start((MainActivity) getActivity(), personalInfo);
                }

            }
        });


        ll_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyMessageActivity.class);
            }
        });

        lsMineContactManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == personalInfo || null == personalInfo.getUserInfo()) {
                    return;
                }
                // Status 2 is the only value that opens the contact manager; every other status,
                // including -1, 1 and 3, shows the auth prompt instead.
                if (personalInfo.getUserInfo().getGroupEdoeStatus() == 2) {
                    startActivity(ContactManagerActivity.class);
                } else {
                    showAuthRequiredDialog();
                }
            }
        });

        lmt_myAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == personalInfo || null == personalInfo.getUserInfo()) {
                    return;
                }
                // Two conditions must hold to open the account page. For example, an approved user
                // with a blank pay password gets a single-button dialog that leads to
                // SettingPasswordActivity, and an unapproved user gets the auth prompt whatever
                // the password is.
                if (personalInfo.getUserInfo().getGroupEdoeStatus() == 2) {
                    if (StringUtils.isNotBlank(personalInfo.getUserInfo().getGroupPayPwd())) {
                        startActivity(MyAccountActivity.class);
                    } else {
                        showConfirmHideCancleBtn("提示", "为了您的账户安全，请先设置6位数字密码，设置完成后正式开通账户", "立即设置", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(SettingPasswordActivity.class);
                            }
                        });
                    }
                } else {
                    showAuthRequiredDialog();
                }
            }
        });
        lsMineBillManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == personalInfo || null == personalInfo.getUserInfo()) {
                    return;
                }
                // Same gate as the contact manager: only status 2 reaches the bill page.
                if (personalInfo.getUserInfo().getGroupEdoeStatus() == 2) {
                    startActivity(EluMyBillActivity.class);
                } else {
                    showAuthRequiredDialog();
                }
            }
        });

        lmi_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action type 2 makes handleOnlineAction request a support contact through
                // applyAttendBanquet once permissions are granted.
                handleOnlineAction(2);
            }
        });
        ls_mine_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == personalInfo || null == personalInfo.getUserInfo()) {
                    return;
                }
                // The click gate uses status alone. Whether the entry is visible at all is decided
                // separately in loadPersonalInfo.
                if (personalInfo.getUserInfo().getGroupEdoeStatus() == 2) {
                    startActivity(ManagerActivity.class);
                } else {
                    showAuthRequiredDialog();
                }
            }
        });

        /*查看联系人*/
        iv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets its options as a serialized ChooseUserSetting under the
                // "setting" key, plus a "title" string. These values (page type 2, user type 1,
                // self and delete allowed) differ from the add-contact entry in the popup, which
                // passes 1 and 2, disallows self and sends no title.
                Bundle args = new Bundle();
                ChooseUserSetting chooseUserSetting = new ChooseUserSetting();
                chooseUserSetting.setFromPageType(2);
                chooseUserSetting.setUserType(1);
                chooseUserSetting.setCanSelf(true);
                chooseUserSetting.setCanDelete(true);
                args.putSerializable("setting", chooseUserSetting);
                args.putString("title", "联系人");
                startActivity(CheckPersonActivity.class, args);
            }
        });

        iv_add_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup view is inflated fresh with no parent on every tap, so its three
                // listeners are attached to new views each time rather than reused.
                final View v1 = LayoutInflater.from(getActivity()).inflate(R.layout.popup_addfriend, null, false);
                LinearLayout ll_scan = v1.findViewById(R.id.ll_scan);
                LinearLayout tv_manual_add = v1.findViewById(R.id.tv_manual_add);
                LinearLayout ll_add_contact = v1.findViewById(R.id.ll_add_contact);
                ll_scan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scanning goes through startScan so that camera and storage permissions
                        // are requested first.
                        startScan();
                    }
                });
                tv_manual_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(AddFriendActivity.class);
                    }
                });

                ll_add_contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle args = new Bundle();
                        ChooseUserSetting chooseUserSetting = new ChooseUserSetting();
                        chooseUserSetting.setFromPageType(1);
                        chooseUserSetting.setUserType(2);
                        chooseUserSetting.setCanSelf(false);
                        chooseUserSetting.setCanDelete(true);
                        args.putSerializable("setting", chooseUserSetting);
                        startActivity(CheckPersonActivity.class, args);
                    }
                });

                // The popup is positioned against the view passed to the constructor, or against
                // the tapped button when the system recreated this fragment without one.
                showTopDialog(anchorView != null ? anchorView : v, v1);
            }
        });

        lmi_host.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == personalInfo || null == personalInfo.getUserInfo()) {
                    return;
                }
                // The domain dialog has a copy button only when a domain is configured. With an
                // empty or null value, a single-button notice is shown instead.
                if (!AppUtils.isNullOrEmpty(personalInfo.getUserInfo().getMainstayDomainName())) {
                    showConfirm("企业域名", personalInfo.getUserInfo().getMainstayDomainName(), "复制", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The domain is read from personalInfo again at tap time. A reload
                            // that replaced personalInfo while the dialog was open therefore
                            // decides what gets copied.
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, personalInfo.getUserInfo().getMainstayDomainName()));
                            showToast("复制成功");
                        }
                    });
                } else {
                    showConfirmHideCancleBtn("企业域名", "暂未配置企业域名", "确定", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }
        });
    }

    /**
     * Re-fetches only the personal info; the manager red dot is refreshed only by initData and the
     * PAGE_REFRESH_TASK event.
     */
    @Override
    protected void reloadInfo() {
        loadPersonalInfo();
    }

    /**
     * ButterKnife routes taps on rl_message here, opening the same message list as ll_message.
     */
    @OnClick(R.id.rl_message)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message:
                startActivity(MyMessageActivity.class);
                break;
            case R.id.ls_mine_qiyerenzheng:
                startActivity(BusinessAuthActivity.class);
                break;
        }
    }

    /**
     * On grant, opens CaptureActivity with the title "扫码" and request code 17. The callback
     * defines only the granted path, so a denial leads to no action here.
     */
    private void startScan() {
        String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        };
        CreditPermissionUtil.applyPermission((MainActivity) getActivity(), getActivity().getApplicationContext(), needPermissions,
                "相机和读取文件", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "扫码");
                        startActivityForResult(CaptureActivity.class, bundle, 17);
                    }
                });
    }

    /**
     * The base handler runs first. getStr must not be null, because a Java switch on a null String
     * throws NullPointerException; unrecognised strings are ignored.
     */
    @Override
    public void Event(BaseEventMessage baseEventMessage) {
        super.Event(baseEventMessage);
        switch (baseEventMessage.getStr()) {
            case "PAGE_REFRESH_TASK":
                refreshManagerRedDot();
                break;
            case "PAGE_POSITION_MINEFRAGMENT_REFRESHPERNALINFO":
                loadPersonalInfo();
                break;
        }
    }

    /**
     * Posts with no parameters and passes false to the callback, while loadPersonalInfo and
     * applyAttendBanquet pass true. The response only toggles the red dot on the manager entry.
     */
    private void refreshManagerRedDot() {
        OkGo.<QueryVoLzyResponse<ManagerReadNumBean>>post(ApiConfig.BASE_URL + "user/api/v2/groupServiceRelations/findServiceRelationsWaitTasks")
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<ManagerReadNumBean>>(getActivity(), false) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<ManagerReadNumBean>> response, String msg) {
                        super.onSuccess(response, msg);
                        ManagerReadNumBean bean = response.body().getData();
                        // The dot is on when any of the three waiting counts is positive. For
                        // example, counts 0, 0 and 1 turn it on, while all zeros or a null data
                        // object turn it off.
                        if (bean != null && (bean.getCustomerNum() > 0 || bean.getServiceNum() > 0 || bean.getInviteNum() > 0)) {
                            ls_mine_manager.setEnableRed(true);
                        } else {
                            ls_mine_manager.setEnableRed(false);
                        }
                    }
                });
    }

    /**
     * 提示需先完成企业认证
     */
    private void showAuthRequiredDialog() {
        // The first listener is a no-op, and the second opens BusinessAuthActivity. The same
        // argument order is used by the domain dialog, where the second listener performs the
        // copy.
        showConfirm("认证提示",
                "使用此功能需完成企业认证，是否去认证？", "立即认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(BusinessAuthActivity.class);
                    }
                });
    }

    /**
     * 获取个人信息
     */
    public void loadPersonalInfo() {
        // Sends no parameters; the current user is not passed explicitly. The callback is built
        // with true and the page's load service.
        HttpParams params = new HttpParams();
        OkGo.<QueryVoLzyResponse<UserInfobeans>>get(ApiConfig.BASE_URL + "user/api/v1/tmsUser/personalInfo")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(getActivity(), true, getLoadService()) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<UserInfobeans>> response, String msg) {
                        super.onSuccess(response, msg);
                        // Assigned before the null check, so a response with null data clears the
                        // cached info and disables the gated entries until the next successful
                        // load.
                        personalInfo = response.body().getData();
                        if (null != personalInfo && null != personalInfo.getUserInfo()) {
                            // The whole info object is saved under this key before the views are
                            // updated.
                            AppSPUtil.addSpData("SP_ACCOUNT_USER_IDENTITY", personalInfo);
                            UserInfoBean userBean = personalInfo.getUserInfo();
                            refreshEnterpriseAuthStatus(userBean);
                            ConfigUtils.saveUserPortrait(userBean.getUserPortrait());
                            // getUserPortrait must be non-null, since equals is called on it. A
                            // flag of "1" builds the image URL as PORTRAIT_URL + userId + ".png",
                            // so user id 42 gives PORTRAIT_URL + "42.png"; any other value passes
                            // "0" to the header.
                            String portraitPath = userBean.getUserPortrait().equals("1") ? ApiConfig.PORTRAIT_URL + userBean.getUserId() + ".png" : "0";
                            tv_header.setTextSize(16.0F).setData(userBean.getRealName(), portraitPath);
                            tv_name.setText(userBean.getRealName());

                            // The company line appears only when a company is set and the status
                            // is 2. With an organisation name it reads as company(organisation),
                            // for example "A(B)"; otherwise only the company is shown.
                            if (null != userBean.getGroupCompany() && userBean.getGroupEdoeStatus() == 2) {
                                tv_group.setVisibility(View.VISIBLE);
                                if (userBean.getOrganiztionName() != null) {
                                    tv_group.setText(userBean.getGroupCompany() + "(" + userBean.getOrganiztionName() + ")");
                                } else {
                                    tv_group.setText(userBean.getGroupCompany());
                                }
                            } else {
                                tv_group.setVisibility(View.GONE);
                            }
                        }

                        // The visibility rules below need user info, so nothing after this point
                        // runs when the response carried none.
                        if (null == personalInfo || null == personalInfo.getUserInfo()) {
                            return;
                        }

                        // For approved users, the manager entry depends on MANAGER_PERMISSION.
                        // Unapproved users always see it, and tapping it then shows the auth
                        // prompt.
                        if (personalInfo.getUserInfo().getGroupEdoeStatus() == 2) {
                            if (isHavePermission(ApiConfig.MANAGER_PERMISSION)) {
                                ls_mine_manager.setVisibility(View.VISIBLE);
                            } else {
                                ls_mine_manager.setVisibility(View.GONE);
                            }

                        } else {
                            ls_mine_manager.setVisibility(View.VISIBLE);
                        }

                        //判断是否有域名
                        if (personalInfo.getUserInfo().getGroupMainstayFlag() == 1) {
                            lmi_host.setVisibility(View.VISIBLE);
                        } else {
                            lmi_host.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Requests storage and audio-recording permissions, then branches on actionType once they are
     * granted. Values other than 1 and 2 do nothing, and a denial gets no handling in this
     * callback.
     */
    private void handleOnlineAction(int actionType) {
        String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
        };
        CreditPermissionUtil.applyPermission((MainActivity) getActivity(), getActivity().getApplicationContext(), needPermissions,
                "录音和读取文件", new CreditPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {

                        switch (actionType) {

                            case 1:
                                ((MainActivity) getActivity()).rg_im.check(R.id.rbChat);
                                break;
                            case 2:
                                applyAttendBanquet();
                                break;
                        }
                    }
                });
    }

    public void applyAttendBanquet() {
        HttpParams params = new HttpParams();
        // The request is made for the current login user's id, and the response names the support
        // account to talk to.
        params.put("userId", getActiveUserLoginInfo().getUserId());
        OkGo.<QueryVoLzyResponse<OnlineKefuBean>>get(ApiConfig.BASE_URL + "user/api/v1/edoeAttendBanquet/applyAttendBanquet")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<OnlineKefuBean>>(getActivity(), true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<OnlineKefuBean>> response, String msg) {
                        // Null data leaves the screen unchanged. Otherwise the intent is prepared
                        // with the support account's id as the conversation id, its nickname as
                        // title and chat type 1, and it is handed to openChat rather than started
                        // here.
                        OnlineKefuBean bean = response.body().getData();
                        if (bean != null) {
                            Intent intent1 = new Intent(getActivity(), ChatActivity.class);
                            intent1.putExtra("conversationId",bean.getUserId());
                            intent1.putExtra("title",bean.getNickName());
                            intent1.putExtra("chatType", 1);
                            openChat(bean.getUserId(), intent1, bean.getNickName());
                        }
                    }
                });

    }

    /**
     * 打开聊天界面
     *
     * @param targetUserId
     * @param targetUserName
     */
    private void openChat(String targetUserId, Intent intent, String targetUserName) {
        // Looks up the target's profile by userId so that the target's portrait can go into the
        // chat extras. The intent is started only when the response data is non-null; failures
        // just show a toast.
        HttpParams params = new HttpParams();
        params.put("userId", targetUserId);
        OkGo.<QueryVoLzyResponse<UserInfobeans>>get(ApiConfig.BASE_URL + "user/api/v1/tmsUser/personalInfo")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserInfobeans>>(getActivity(), false) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<QueryVoLzyResponse<UserInfobeans>> response, String msg) {
                        super.onSuccess(response, msg);
                        UserInfobeans data = response.body().getData();
                        if (data != null) {
                            UserInfoBean user = data.getUserInfo();
                            MessageAttr messageAttr = new MessageAttr();
                            // Passes the current user's id, name and portrait, then the target's
                            // id, name and portrait, to the six setters in that order. The target
                            // portrait is null when the profile has no user info.
                            messageAttr.setA(ConfigUtils.getUserId());
                            messageAttr.setB(ConfigUtils.getUserName());
                            messageAttr.setC(ConfigUtils.getUserPortrait());
                            messageAttr.setD(targetUserId);
                            messageAttr.setE(targetUserName);
                            messageAttr.setF(user == null ? null : user.getUserPortrait());
                            intent.putExtra("messageattr", messageAttr);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 刷新身份
     */
    private void refreshEnterpriseAuthStatus(UserInfoBean userInfoBean) {
        // The banner is hidden first and shown again only for status -1. A status outside -1, 1, 2
        // and 3 leaves the auth label with whatever text it had before.
        rl_weirenzheng.setVisibility(View.GONE);
        switch (userInfoBean.getGroupEdoeStatus()) {
            case -1:
                ls_mine_qiyerenzheng.setInfo(R.string.check_no);
                rl_weirenzheng.setVisibility(View.VISIBLE);
                break;
            case 2:
                ls_mine_qiyerenzheng.setInfo(R.string.check_approved);
                break;
            case 1:
                ls_mine_qiyerenzheng.setInfo(R.string.checking);
                break;
            case 3:
                ls_mine_qiyerenzheng.setInfo(R.string.check_failure);
                break;
        }
    }


}
