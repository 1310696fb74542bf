/*
 * Backs a ListView-style contract list through AppBaseAdapter, rendering each entry with an icon
 * chosen from contract flag and status, a status badge, the title, the flag name and a date range.
 * getView inflates the layout given to the constructor only when no recycled view is supplied and
 * stores a holder of looked-up child views in the view's tag. On reuse it reads that holder back,
 * and in both cases setView fills it from the entry at the requested position.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseAdapter;
import com.dalvovio.platform.bean.ContractListBean;

import java.util.ArrayList;

public class ContactlistAdapter extends AppBaseAdapter<ContractListBean.ListBean> {


    private Context mContext;
    /**
     * The same list object passed to the base class; getView indexes it directly, so position must
     * be below its size.
     */
    private ArrayList<ContractListBean.ListBean> mListData;

/**
 * Layout inflated for each new row; it must contain the itemIcon, iv_contractStatus,
 * tv_contractTitle, tv_contractFlagName and tvDate views that getView looks up, since setView
 * writes to all of them.
 */
private int mResId;
    public ContactlistAdapter(Context context, int resId, ArrayList<ContractListBean.ListBean> listData) {
        super(context, resId, listData);
        this.mContext = context;
        this.mListData = listData;
        this.mResId = resId;
    }

    /**
     * Flag 1 selects sell icons and any other flag buy icons, each with a returned variant for
     * status 3; e.g. flag 1 with status 2 gives ic_contract_sell plus the agreed badge.
     */
    private void setView(ViewHolder viewHolder, ContractListBean.ListBean listBean) {
        //合同类别（1：销售合同，2：采购合同）
        if(listBean.getContractFlag()==1){
            if(listBean.getContractStatus()== 3){
                viewHolder.itemIcon.setBackgroundResource(R.mipmap.ic_contract_sell_returned);
            }else{
                viewHolder.itemIcon.setBackgroundResource(R.mipmap.ic_contract_sell);
            }
        }else{
            if(listBean.getContractStatus()== 3){
                viewHolder.itemIcon.setBackgroundResource(R.mipmap.ic_contract_buy_returned);
            }else{
                viewHolder.itemIcon.setBackgroundResource(R.mipmap.ic_contract_buy);
            }
        }
        //0:待审核,1：待确认（审核通过），2：已同意(已确认)，3：已退回
        switch (listBean.getContractStatus()){
            case 1:
                viewHolder.iv_contractStatus.setBackgroundResource(R.mipmap.ic_contract_status_confirm);
                break;
            case 2:
                viewHolder.iv_contractStatus.setBackgroundResource(R.mipmap.ic_contract_status_agreed);
                break;
            case 3:
                viewHolder.iv_contractStatus.setBackgroundResource(R.mipmap.ic_contract_status_returned);
                break;
            default:
                // Status 0 and unknown values clear the badge so a reused row drops the previous
                // item's badge.
                viewHolder.iv_contractStatus.setBackgroundResource(0);
                break;
        }

        viewHolder.tv_contractTitle.setText(listBean.getContractTitle());

        viewHolder.tv_contractFlagName.setText(listBean.getContractFlagName());
        viewHolder.tvDate.setText(listBean.getContractStartDate()+"至"+listBean.getContractEndDate());

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContractListBean.ListBean listBean = mListData.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mResId, null);
            viewHolder = new ViewHolder();
            // The tag carries the holder so a recycled convertView skips the findViewById lookups
            // below.
            convertView.setTag(viewHolder);
            viewHolder.itemIcon = (ImageView) convertView.findViewById(R.id.itemIcon);

            viewHolder.iv_contractStatus = (ImageView) convertView.findViewById(R.id.iv_contractStatus);
            viewHolder.tv_contractTitle = (TextView) convertView.findViewById(R.id.tv_contractTitle);

            viewHolder.tv_contractFlagName = (TextView) convertView.findViewById(R.id.tv_contractFlagName);
            viewHolder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        setView(viewHolder, listBean);
        return convertView;
    }

    /**
     * Caches the child views of one row; one instance is created per inflated view and reused with
     * it.
     */
    private static class ViewHolder {
        TextView tvDate;

        ImageView itemIcon;

        TextView tv_contractTitle,tv_contractFlagName;

        ImageView iv_contractStatus;
    }


}
