/*
 * Shows one contract's details, fetched by the id and flag passed in the launching intent.
 * initData reads contractId and contractFlag and dispatches: flag 1 loads through the
 * customer-detail endpoint, flag 2 through the contract-info endpoint, and any other flag closes
 * the screen. reloadInfo repeats that dispatch. Both loaders fill the same views from a
 * ContractListBean.ListBean; they differ in where the product fields come from and whether the
 * ll_duijieWay row is shown. The stored download URL is handed to the PDF viewer when the
 * see-contract button is tapped.
 */
package com.dalvovio.platform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.ContractListBean;
import com.dalvovio.platform.bean.TmsProductContractRelationsExtBean;
import com.dalvovio.platform.bean.TmsProductGroupRelationsExt;
import com.melbemex.platform.activity.WebViewPDFActivity;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

/**
 * 合同详情
 */
public class ContractDetailActivity extends AppBaseTitleActivity {

    @BindView(R.id.btn_seeContract)
    Button btn_seeContract;
    /**
     * Chooses the detail endpoint: 1, 2, or anything else, which closes the screen.
     */
    private int contractFlag;
    private String contractId;
    /**
     * Set by whichever detail load last succeeded and handed to the PDF viewer by the see-contract
     * button. It is null until a load succeeds.
     */
    private String contractDownloadUrl;
    @BindView(R.id.tv_chanPin)
    TextView tv_chanPin;
    @BindView(R.id.ll_duijieWay)
    LinearLayout ll_duijieWay;
    @BindView(R.id.tv_duijieWay)
    TextView tv_duijieWay;
    @BindView(R.id.tv_productUnitprice)
    TextView tv_productUnitprice;
    @BindView(R.id.tv_productSettlementWay)
    TextView tv_productSettlementWay;
    @BindView(R.id.tv_contractTitle)
    TextView tv_contractTitle;
    @BindView(R.id.tv_contractStartDate)
    TextView tv_contractStartDate;
    @BindView(R.id.tv_contractStartEnd)
    TextView tv_contractStartEnd;
    @BindView(R.id.tv_contractFujian)
    TextView tv_contractFujian;
    @BindView(R.id.iv_contract_status)
    ImageView iv_contract_status;
    @BindView(R.id.tv_contractState)
    TextView tv_contractState;
    @BindView(R.id.tv_productStandard)
    TextView tv_productStandard;

    @Override
    public int setView() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected boolean isStartLoadSir() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Mirrors the dispatch in initData, reusing the flag and id already read, so a reload calls
     * the same endpoint as the first load.
     */
    @Override
    protected void reloadInfo() {
        if (contractFlag == 1) {
            loadCustomerContractDetail();
        } else if (contractFlag == 2) {
            loadContractInfoDetail();
        } else {
            finish();
        }
    }

    @Override
    public void initAction() {
        setLeftAction(view -> finish());
    }

    /**
     * Runs the first load as soon as the extras are read. contractId is kept as a string and
     * appended unchanged to the endpoint path.
     */
    @Override
    public void initData() {

        contractId = getIntent().getStringExtra("contractId");
        // A missing extra yields 0, which falls into the finish branch below.
        contractFlag = getIntent().getIntExtra("contractFlag", 0);

        if (contractFlag == 1) {
            loadCustomerContractDetail();
        } else if (contractFlag == 2) {
            loadContractInfoDetail();
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        setTitle("合同详情");
    }

    /**
     * Flag-1 path: GETs the customer detail with the id appended to the path, and takes the
     * product fields from the TmsProductGroupRelationsExt nested in the response.
     */
    public void loadCustomerContractDetail() {
        String url = ApiConfig.BASE_URL + "contract2/api/v2/contractInfo/getContractCustomerDetail/" + contractId;
        OkGo.<QueryVoLzyResponse<ContractListBean.ListBean>>get(url)
                .<QueryVoLzyResponse<ContractListBean.ListBean>>execute(
                        new QueryVoDialogCallback<QueryVoLzyResponse<ContractListBean.ListBean>>(this, true, getLoadService()) {
                            @Override
                            public void onError(String errorMsg) {
                                super.onError(errorMsg);
                                showToast(errorMsg);
                            }

                            @Override
                            public void onFail(int code, String message) {
                                super.onFail(code, message);
                                showToast(message);
                            }

                            @Override
                            public void onSuccess(Response<QueryVoLzyResponse<ContractListBean.ListBean>> response, String resultJsonString) {
                                super.onSuccess(response, resultJsonString);
                                ContractListBean.ListBean data = response.body().getData();

                                TmsProductGroupRelationsExt tmsProductGroupRelationsExt = data.getTmsProductGroupRelationsExt();
                                // This path hides the ll_duijieWay row and the flag-2 path shows
                                // it, so the row's visibility depends on which endpoint filled the
                                // screen.
                                ll_duijieWay.setVisibility(View.GONE);
                                contractDownloadUrl = data.getContractDownloadUrl();
                                tv_chanPin.setText(tmsProductGroupRelationsExt.getProductName());
                                // The unit name and price are joined after 每 with no separator.
                                // For example, unit X and price 100 give 每X100.
                                tv_productUnitprice.setText("每" +
                                        tmsProductGroupRelationsExt.getProductUnitpriceUnitName() +
                                        tmsProductGroupRelationsExt.getProductUnitprice());
                                // Rendered as wayName(typeName).
                                tv_productSettlementWay.setText(tmsProductGroupRelationsExt.getProductSettlementWayName() + "(" +
                                        tmsProductGroupRelationsExt.getProductSettlementTypeName() + ")");
                                tv_contractTitle.setText(data.getContractTitle());
                                tv_contractStartDate.setText(data.getContractSignDate());
                                // The start and end dates are joined with 至, as in A至B.
                                tv_contractStartEnd.setText(data.getContractStartDate() + "至" + data.getContractEndDate());
                                // This is only the attachment label, the contract title with .pdf
                                // appended; the file itself comes from contractDownloadUrl.
                                tv_contractFujian.setText(data.getContractTitle() + ".pdf");
                                tv_productStandard.setText(tmsProductGroupRelationsExt.getProductStandard());

                                // contractStatus drives the icon and contractState drives the text
                                // label; the two are read separately from the response.
                                Integer contractStatus = data.getContractStatus();

                                // Statuses 1, 2 and 3 each pick a status icon; any other value
                                // leaves the icon as the layout set it.
                                if (contractStatus == 1) {
                                    iv_contract_status.setBackgroundResource(R.mipmap.ic_contract_status_confirm);
                                } else if (contractStatus == 2) {
                                    iv_contract_status.setBackgroundResource(R.mipmap.ic_contract_status_agreed);
                                } else if (contractStatus == 3) {
                                    iv_contract_status.setBackgroundResource(R.mipmap.ic_contract_status_returned);
                                }

                                Integer contractState = data.getContractState();
                                // Only states 1 and 2 set text and colour here; other values keep
                                // the layout's text.
                                if (contractState == 1) {
                                    tv_contractState.setText("待审核");
                                    tv_contractState.setTextColor(getResources().getColor(R.color.primary));
                                } else if (contractState == 2) {
                                    tv_contractState.setText("审核通过");
                                    tv_contractState.setTextColor(getResources().getColor(R.color.primary));
                                }

                            }
                        });
    }

    /**
     * Flag-2 path: the same request shape against the contract-info endpoint. Here the product
     * fields come from TmsProductContractRelationsExtBean, with the product name nested one level
     * deeper under getTmsProductOriginalExt.
     */
    public void loadContractInfoDetail() {
        String url = ApiConfig.BASE_URL + "contract2/api/v2/contractInfo/getContractInfoDetail/" + contractId;
        OkGo.<QueryVoLzyResponse<ContractListBean.ListBean>>get(url)
                .<QueryVoLzyResponse<ContractListBean.ListBean>>execute(
                        new QueryVoDialogCallback<QueryVoLzyResponse<ContractListBean.ListBean>>(this, true, getLoadService()) {
                            @Override
                            public void onError(String errorMsg) {
                                super.onError(errorMsg);
                                showToast(errorMsg);
                            }

                            @Override
                            public void onFail(int code, String message) {
                                super.onFail(code, message);
                                showToast(message);
                            }

                            @Override
                            public void onSuccess(Response<QueryVoLzyResponse<ContractListBean.ListBean>> response, String resultJsonString) {
                                super.onSuccess(response, resultJsonString);
                                ContractListBean.ListBean data = response.body().getData();

                                TmsProductContractRelationsExtBean tmsProductContractRelationsExt = data.getTmsProductContractRelationsExt();
                                // Shown here and hidden in the flag-1 path.
                                ll_duijieWay.setVisibility(View.VISIBLE);
                                contractDownloadUrl = data.getContractDownloadUrl();
                                tv_chanPin.setText(tmsProductContractRelationsExt.getTmsProductOriginalExt().getProductName());
                                tv_productUnitprice.setText("每" +
                                        tmsProductContractRelationsExt.getProductUnitpriceUnitName() +
                                        tmsProductContractRelationsExt.getProductUnitprice());
                                tv_productSettlementWay.setText(tmsProductContractRelationsExt.getProductSettlementWayName() + "(" +
                                        tmsProductContractRelationsExt.getProductSettlementTypeName() + ")");
                                tv_contractTitle.setText(data.getContractTitle());
                                tv_contractStartDate.setText(data.getContractSignDate());
                                tv_contractStartEnd.setText(data.getContractStartDate() + "至" + data.getContractEndDate());
                                tv_contractFujian.setText(data.getContractTitle() + ".pdf");
                                tv_productStandard.setText(tmsProductContractRelationsExt.getProductStandard());
                                Integer contractStatus = data.getContractStatus();

                                // Same status-to-icon mapping as the flag-1 path.
                                if (contractStatus == 1) {
                                    iv_contract_status.setBackgroundResource(R.mipmap.ic_contract_status_confirm);
                                } else if (contractStatus == 2) {
                                    iv_contract_status.setBackgroundResource(R.mipmap.ic_contract_status_agreed);
                                } else if (contractStatus == 3) {
                                    iv_contract_status.setBackgroundResource(R.mipmap.ic_contract_status_returned);
                                }

                                Integer contractState = data.getContractState();
                                // Unlike the flag-1 path, only state 1 is labelled here, so state
                                // 2 keeps the layout's text.
                                if (contractState == 1) {
                                    tv_contractState.setText("待审核");
                                    tv_contractState.setTextColor(getResources().getColor(R.color.primary));
                                }

                            }
                        });
    }

    @OnClick(R.id.btn_seeContract)
    public void onViewClicked(View view) {
        // The handler acts only when the clicked view is the see-contract button.
        if (view.getId() == R.id.btn_seeContract) {

            Bundle bundle = new Bundle();
            bundle.putString("mTitle", "合同详情");
            // Passes contractDownloadUrl as loaded so far; it is null before a detail load
            // succeeds.
            bundle.putString("mUrl", contractDownloadUrl);
            startActivity(WebViewPDFActivity.class, bundle);

        }
    }
}
