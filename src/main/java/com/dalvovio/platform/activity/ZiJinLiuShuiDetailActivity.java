/*
 * Shows one fund-flow record passed in through the launching Intent. After
 * ZiJinLiuShuiDetailActivity_ViewBinding fills the view fields, initData copies each value of the
 * LiuShuiDetailBean extra into its TextView. It signs the change amount according to the payment
 * type. With no extra, the layout's own text stays.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.LiuShuiDetailBean;

/**
 * 资金流水详情
 */
public class ZiJinLiuShuiDetailActivity extends AppBaseTitleActivity{

    @BindView(R.id.tv_financeChangeAmount)
    TextView tv_financeChangeAmount;
    @BindView(R.id.tv_financeBusinessCode)
    TextView tv_financeBusinessCode;
    @BindView(R.id.tv_paymentTypeName)
    TextView tv_paymentTypeName;
    @BindView(R.id.tv_financeTypeName)
    TextView tv_financeTypeName;
    @BindView(R.id.tv_financeBeforeAmount)
    TextView tv_financeBeforeAmount;
    @BindView(R.id.tv_financeBalanceAmount)
    TextView tv_financeBalanceAmount;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.tv_financeSwiftNo)
    TextView tv_financeSwiftNo;
    @Override
    protected void reloadInfo() {
    }

    @Override
    public int setView() {
        return R.layout.layout_zi_jin_liu_shui_detail;
    }

    @Override
    public void initView() {
        // Uses the same title string as the payment detail screen.
        setTitle(R.string.title_chong_zhi_detail);
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The key must match the sender's; a missing extra gives null and leaves every view
        // untouched.
        LiuShuiDetailBean liuShuiDetailBean = (LiuShuiDetailBean) intent.getSerializableExtra("LiuShuiDetailBean");
        if(liuShuiDetailBean !=null){
            // The sign comes from the payment type: 1 gives "+", 2 gives "-", and any other value
            // gives no sign. For example, type 2 with amount 30 shows -30.
            String amountString = "";
            if(liuShuiDetailBean.getPaymentType()==1){
                amountString = "+";
            }else if(liuShuiDetailBean.getPaymentType()==2){
                amountString = "-";
            }
            tv_financeChangeAmount.setText(amountString+ liuShuiDetailBean.getFinanceChangeAmount());
            tv_financeBusinessCode.setText(liuShuiDetailBean.getFinanceBusinessCode());
            tv_paymentTypeName.setText(liuShuiDetailBean.getPaymentTypeName());
            tv_financeTypeName.setText(liuShuiDetailBean.getFinanceTypeName());
            // Appending "" makes a String, so the CharSequence overload of setText runs; a bare
            // int would be taken as a resource id.
            tv_financeBeforeAmount.setText(liuShuiDetailBean.getFinanceBeforeAmount()+"");
            tv_financeBalanceAmount.setText(liuShuiDetailBean.getFinanceBalanceAmount()+"");
            tv_createTime.setText(liuShuiDetailBean.getCreateTime());
            tv_financeSwiftNo.setText(liuShuiDetailBean.getFinanceSwiftNo());
        }
    }

    /**
     * Both hooks answer false, so whatever the base class gates on them is skipped for this
     * screen.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }
}
