/*
 * Shows the current user's profile screen. It holds a menu of entries whose visibility depends on
 * the session's user type, name and phone labels filled from the server, and click handling that
 * opens one activity per entry. initData runs the visibility switch once. loadUserInfo runs on
 * every onResume and each time the fragment is shown again; it stores the returned profile in
 * UserSession and updates the labels. The groupId field is the only state that the network
 * callback and the click handler share.
 */
package com.melbemex.platform.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melbemex.platform.R;
import com.melbemex.platform.activity.AdminQueryPaymentActivity;
import com.melbemex.platform.activity.AdminReservationListActivity;
import com.melbemex.platform.activity.CarListActivity;
import com.melbemex.platform.activity.ComplaintActivity;
import com.melbemex.platform.activity.FleetHistoryFindActivity;
import com.melbemex.platform.activity.FleetRegisterActivity;
import com.melbemex.platform.activity.HistoryFindActivity;
import com.melbemex.platform.activity.InfoAuthActivity;
import com.melbemex.platform.activity.InspectionRecordActivity;
import com.melbemex.platform.activity.MyBillActivity;
import com.melbemex.platform.activity.ReservationRecordActivity;
import com.melbemex.platform.activity.TodayFindActivity;
import com.melbemex.platform.activity.UserWarehouseActivity;
import com.melbemex.platform.base.BaseFragment;
import com.melbemex.platform.bean.UserBean;
import com.melbemex.platform.uitl.UserSession;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;
import http.utils.BaseUrl;

import util.StatusBarUtily;

public class MineFragmentYt extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone_mine)
    TextView tvPhoneMine;
    @BindView(R.id.ll_carList_mine)
    LinearLayout ll_carList;
    @BindView(R.id.ll_bill)
    LinearLayout ll_bill;
    @BindView(R.id.ll_reservation)
    LinearLayout ll_reservation;
    @BindView(R.id.ll_changeMsg)
    LinearLayout ll_changeMsg;
    @BindView(R.id.ll_inspectionRecord)
    LinearLayout ll_inspectionRecord;
    @BindView(R.id.ll_historyFind)
    LinearLayout ll_historyFind;
    @BindView(R.id.ll_fleet)
    LinearLayout ll_fleet;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.tv_unLogin)
    TextView tv_unLogin;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ll_warehouse)
    LinearLayout ll_warehouse;
    @BindView(R.id.ll_todayFind)
    LinearLayout ll_todayFind;
    @BindView(R.id.tv_fleetId)
    TextView tv_fleetId;
    @BindView(R.id.ll_build_reservation_fk)
    LinearLayout ll_build_reservation_fk;
    @BindView(R.id.ll_reservationListFind)
    LinearLayout ll_reservationListFind;

    /**
     * Written only by loadUserInfo's success callback and read when the inspection-record entry is
     * tapped. It is null until a profile with tmsUserExt arrives, and it keeps its last value if a
     * later profile lacks one.
     */
    private String groupId;

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine_yt;
    }

    @Override
    protected void initData() {
        StatusBarUtily.setRootViewFitsSystemWindows(getActivity(), true);
        // which menu entries are shown depends on the user type
        int userType = UserSession.getUserType();
        // Each branch sets visibility only for the entries it names; the rest keep whatever the
        // layout gives them. A type not matched below, for example 1, falls into the final else.
        if (userType == 4) {
            ll_carList.setVisibility(View.GONE);
            ll_bill.setVisibility(View.GONE);
            ll_reservation.setVisibility(View.GONE);
            ll_inspectionRecord.setVisibility(View.GONE);
            ll_fleet.setVisibility(View.GONE);
            ll_warehouse.setVisibility(View.VISIBLE);
            tv_fleetId.setVisibility(View.VISIBLE);
            // tv_fleetId is written only here, so it shows the abbreviation the session held when
            // initData ran. A later loadUserInfo updates the session but not this label.
            String fleetNum = "车队ID:" + UserSession.getGroupAbbr();
            tv_fleetId.setText(fleetNum);
        } else if (userType == 8 || userType == 12) {
            ll_carList.setVisibility(View.GONE);
            ll_bill.setVisibility(View.GONE);
            ll_reservation.setVisibility(View.GONE);
            ll_inspectionRecord.setVisibility(View.GONE);
            ll_historyFind.setVisibility(View.GONE);
            ll_fleet.setVisibility(View.GONE);
            ll_changeMsg.setVisibility(View.GONE);
            ll_build_reservation_fk.setVisibility(View.VISIBLE);
            ll_reservationListFind.setVisibility(View.VISIBLE);
        } else if (userType == 9) {
            ll_carList.setVisibility(View.GONE);
            ll_bill.setVisibility(View.GONE);
            ll_reservation.setVisibility(View.GONE);
            ll_inspectionRecord.setVisibility(View.GONE);
            ll_fleet.setVisibility(View.GONE);
            ll_changeMsg.setVisibility(View.GONE);
            ll_todayFind.setVisibility(View.VISIBLE);
        } else if (userType == 10) {
            ll_carList.setVisibility(View.GONE);
            ll_bill.setVisibility(View.GONE);
            ll_reservation.setVisibility(View.GONE);
            ll_historyFind.setVisibility(View.GONE);
            ll_fleet.setVisibility(View.GONE);
            ll_changeMsg.setVisibility(View.GONE);
        } else if (userType == 5) {
            ll_warehouse.setVisibility(View.VISIBLE);
            ll_inspectionRecord.setVisibility(View.GONE);
            ll_historyFind.setVisibility(View.GONE);
            ll_fleet.setVisibility(View.GONE);

        } else {
            ll_warehouse.setVisibility(View.VISIBLE);
            ll_inspectionRecord.setVisibility(View.GONE);
            ll_historyFind.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        // onResume also fires when the host activity returns to the foreground, so the profile
        // reloads after any activity opened from this menu closes.
        super.onResume();
        loadUserInfo();
    }

    @OnClick({R.id.ll_carList_mine, R.id.ll_bill, R.id.ll_reservation, R.id.ll_changeMsg, R.id.ll_feedback,
            R.id.tv_unLogin, R.id.ll_fleet, R.id.ll_historyFind, R.id.ll_inspectionRecord, R.id.ll_warehouse,
            R.id.ll_todayFind, R.id.ll_build_reservation_fk, R.id.ll_reservationListFind})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id. Each id listed in @OnClick has its own branch, and
        // any other id does nothing.
        int id = view.getId();
        if (id == R.id.ll_carList_mine) {
            startActivity(CarListActivity.class);
        } else if (id == R.id.ll_bill) {
            startActivity(MyBillActivity.class);
        } else if (id == R.id.ll_reservation) {
            startActivity(ReservationRecordActivity.class);
        } else if (id == R.id.ll_changeMsg) {
            //信息修改
            int userType = UserSession.getUserType();
            // The "userType" extra is a code for the next screen, not the session type. Session
            // type 4 sends "3" to FleetRegisterActivity; every other type sends "1" to
            // InfoAuthActivity.
            Bundle bundle = new Bundle();
            if (userType == 4) {
                bundle.putString("userType", "3");
                //车队修改资料
                startActivity(FleetRegisterActivity.class, bundle);
            } else {
                bundle.putString("userType", "1");
                startActivity(InfoAuthActivity.class, bundle);
            }
        } else if (id == R.id.ll_feedback) {
            startActivity(ComplaintActivity.class);
        } else if (id == R.id.tv_unLogin) {
            //退出登录
            startToLogin();
        } else if (id == R.id.ll_fleet) {
            //车队注册
            Bundle bundle = new Bundle();
            // FleetRegisterActivity gets "1" from this entry and "3" from ll_changeMsg for type 4,
            // so the same activity opens with two different extras.
            bundle.putString("userType", "1");
            startActivity(FleetRegisterActivity.class, bundle);
        } else if (id == R.id.ll_historyFind) {
            int userType = UserSession.getUserType();
            // initData hides this entry for every type except 4 and 9. Type 9 goes to
            // HistoryFindActivity, and type 4, when the entry is visible, goes to
            // FleetHistoryFindActivity.
            if (userType == 9) {
                startActivity(HistoryFindActivity.class);
            } else {
                startActivity(FleetHistoryFindActivity.class);
            }
        } else if (id == R.id.ll_inspectionRecord) {
            Bundle bundle = new Bundle();
            // groupId is null if no profile with fleet data has loaded yet. Bundle accepts the
            // null and passes it on.
            bundle.putString("groupId", groupId);
            startActivity(InspectionRecordActivity.class, bundle);
        } else if (id == R.id.ll_warehouse) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "mine");
            startActivity(UserWarehouseActivity.class, bundle);
        } else if (id == R.id.ll_todayFind) {
            startActivity(TodayFindActivity.class);
        } else if (id == R.id.ll_build_reservation_fk) {
            startActivity(AdminQueryPaymentActivity.class);
        } else if (id == R.id.ll_reservationListFind) {
            startActivity(AdminReservationListActivity.class);
        }
    }

    public void loadUserInfo() {
        String url = BaseUrl.YT_Base + "user/api/v1/pltfUser/myInfo";
        OkGo.<QueryVoLzyResponse<UserBean>>get(url)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<UserBean>>(getActivity(), false) {
                    @Override
                    public void onError(String errorMsg) {
                        // The base handler runs first, then the message is shown. Labels, session
                        // and groupId keep their earlier values.
                        super.onError(errorMsg);
                        MineFragmentYt.this.showToast(errorMsg);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        MineFragmentYt.this.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<UserBean>> response, String msg) {
                        // getData() can be null even on success; in that case nothing is updated.
                        UserBean userBean = response.body().getData();
                        if (userBean != null) {
                            // Name and mobile go to both UserSession and the labels, while status
                            // goes only to the session.
                            UserSession.setUserMobile(userBean.getUserMobile());
                            UserSession.setUserName(userBean.getUserName());
                            tv_name.setText(userBean.getUserName());
                            tvPhoneMine.setText(userBean.getUserMobile());
                            UserSession.setUserStatus(userBean.getUserStatus());

                            UserBean.TmsBean tmsBean = userBean.getTmsUserExt();
                            // When tmsUserExt is absent, groupId and the session's group
                            // abbreviation are left as they were rather than cleared.
                            if (tmsBean != null) {
                                //车队ID显示
                                UserSession.setGroupAbbr(tmsBean.getGroupAbbr());
                                groupId = tmsBean.getGroupId();
                            }
                        }
                    }

                    @Override
                    public void onSuccessNotData(Response<QueryVoLzyResponse<UserBean>> response, String s) {
                        // Only delegates to the base handler. A success without data leaves the
                        // labels, session and groupId unchanged.
                        super.onSuccessNotData(response, s);
                    }
                });
    }
}
