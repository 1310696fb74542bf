/*
 * Shows one bill detail entry that the caller passes in. initData reads the serialized "ListBean"
 * entry and the int "billtype" from the launching intent, then fills the bound text views from
 * that entry. The status code sets the status text colour, and billtype picks the sign put in
 * front of both amounts. initData uses the bound views, so binding must have run before it. The
 * title bar's left button closes the screen.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.BillDetailListBean;
import com.dalvovio.platform.utils.AppUtils;

/*
* 账单明细
* */
public class BillDetailMingXiActivity extends AppBaseTitleActivity {
    /**
     * Each TextView below is assigned by BillDetailMingXiActivity_ViewBinding from the layout id
     * in its annotation, and each is null again after unbind.
     */
    @BindView(R.id.tv_bill_num)
    TextView tvBillNum;
    @BindView(R.id.tv_bill_status)
    TextView tvBillStatus;
    @BindView(R.id.tv_bill_yingfujine)
    TextView tvBillYingfujine;
    @BindView(R.id.tv_bill_shifujine)
    TextView tvBillShifujine;
    @BindView(R.id.tv_bill_danjia)
    TextView tvBillDanjia;
    @BindView(R.id.tv_bill_danjiazhekou)
    TextView tvBillDanjiazhekou;
    @BindView(R.id.tv_bill_yongliang)
    TextView tvBillYongliang;
    @BindView(R.id.tv_billdetailbusinesscode)
    TextView tv_billdetailbusinesscode;
    @BindView(R.id.tv_bill_chuangjianshijian)
    TextView tvBillChuangjianshijian;
    @BindView(R.id.tv_bill_jieqingshijian)
    TextView tvBillJieqingshijian;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    /**
     * Read from the "billtype" extra and defaults to 0 when the extra is absent. Only 1 and 2
     * cause initData to set the amount views.
     */
    private int billType;

    @Override
    public int setView() {
        return R.layout.activity_bill_detail_ming_xi;
    }

    @Override
    public void initView() {

        setTitle(R.string.bill_mingxi_title);


    }

    /**
     * Set from the "ListBean" extra in initData. Every line after that calls getters on it, so the
     * extra must be present.
     */
    private BillDetailListBean.ListBean listBean;

    @Override
    public void initData() {

        listBean = (BillDetailListBean.ListBean) getIntent().getSerializableExtra("ListBean");
        billType = getIntent().getIntExtra("billtype", 0);
        tvBillNum.setText("账单号" +listBean.getBillDetailCode());
        tvBillStatus.setText(listBean.getBillDetailStatusName());
        // Status 10 is shown orange, 30 red, and 0 and 20 dark grey. Any other code keeps the
        // colour from the layout.
        switch (listBean.getBillDetailStatus()) {
            case 10:
                tvBillStatus.setTextColor(mContext.getResources().getColor(R.color.color_orange_FF8E00));
                break;
            case 20:
                tvBillStatus.setTextColor(mContext.getResources().getColor(R.color.color_black_333333));
                break;
            case 30:
                tvBillStatus.setTextColor(mContext.getResources().getColor(R.color.color_red_FF5050));
                break;
            case 0:
                tvBillStatus.setTextColor(mContext.getResources().getColor(R.color.color_black_333333));
                break;
        }
        // For billtype 1, an amount of 12.5 is shown as "-" followed by
        // AppUtils.formatMoney("12.5"); billtype 2 uses "+". Any other billtype leaves both amount
        // views as the layout has them.
        switch (billType) {
            case 1://支付
                tvBillYingfujine.setText("-" + AppUtils.formatMoney(String.valueOf(listBean.getBillDetailAmt())));
                tvBillShifujine.setText("-" + AppUtils.formatMoney(String.valueOf(listBean.getBillDetailPayAmt())));
                break;
            case 2://收入
                tvBillYingfujine.setText("+" + AppUtils.formatMoney(String.valueOf(listBean.getBillDetailAmt())));
                tvBillShifujine.setText("+" + AppUtils.formatMoney(String.valueOf(listBean.getBillDetailPayAmt())));
                break;
        }


        tvBillDanjia.setText(listBean.getUnitPriceString());
        tvBillYongliang.setText(String.valueOf(listBean.getBillDetailNums()));
        tvBillChuangjianshijian.setText(listBean.getCreateTime());
        tvBillJieqingshijian.setText(listBean.getBillDetailPayTime());
        // The discount is turned into text and "%" is appended, so a discount of 95 shows as
        // "95%".
        tvBillDanjiazhekou.setText(listBean.getBillDetailDiscount() + "%");
        tv_beizhu.setText(listBean.getBillDetailPayMsg());
        tv_billdetailbusinesscode.setText(listBean.getBillDetailBusinessCode());


    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }
}
