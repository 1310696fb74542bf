/*
 * Feeds a RecyclerView with contract rows, each showing an icon chosen from contract flag and
 * status, a status badge, the title, the flag name and a date range. When the list is null or
 * empty, the adapter reports exactly one item of the empty view type, inflates a no-data layout
 * for it and skips binding. Otherwise each position maps to the list entry at that index. Each
 * bind also attaches a click handler that passes the tapped item and its current adapter position
 * to the registered listener. The list is shared with the caller by reference.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.ContractListBean;

import java.util.List;

public class ContactRefreshlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder compares only against
     * VIEW_TYPE_EMPTY and treats every other value as a normal contract row.
     */
    private int VIEW_TYPE_EMPTY = 0x01;
    private int VIEW_TYPE_NORMAL = 0x02;
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list show up after a notify call;
     * null is accepted and counts as empty.
     */
    private List<ContractListBean.ListBean> mOrderList;
    private int mListTyp;

    public ContactRefreshlistAdapter(Context context, List<ContractListBean.ListBean> orderList,int listTyp) {
        this.mContext = context;
        this.mOrderList = orderList;
        this.mListTyp = listTyp;
    }

    /**
     * Null and zero-size lists both count as empty; getItemCount, getItemViewType and
     * onBindViewHolder all consult this, so the single placeholder position is created with the
     * empty layout and never bound.
     */
    private boolean isEmpty() {
        boolean isEmpty = false;

        if (mOrderList == null || mOrderList.isEmpty()) {
            isEmpty = true;
        }
        return isEmpty;
    }

    /**
     * The row icon uses sell artwork when the flag is 1 and buy artwork for any other flag,
     * switching to the returned variant when status is 3; e.g. flag 2 with status 3 gives
     * ic_contract_buy_returned, flag 1 with status 2 gives ic_contract_sell.
     */
    private void setView(ContractListViewHodler viewHolder, ContractListBean.ListBean listBean) {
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
            // Statuses outside 1 to 3, including 0, clear the badge with resource 0 so a recycled
            // row does not keep a previous item's badge.
            default:
                viewHolder.iv_contractStatus.setBackgroundResource(0);
                break;
        }

        viewHolder.tv_contractTitle.setText(listBean.getContractTitle());

        viewHolder.tv_contractFlagName.setText(listBean.getContractFlagName());
        viewHolder.tvDate.setText(listBean.getContractStartDate()+"至"+listBean.getContractEndDate());

    }

    @Override
    public int getItemCount() {
        int itemCount;
        // 无数据时显示一个空视图
        if (isEmpty()) {
            // Reporting one item makes RecyclerView request position 0, which getItemViewType
            // marks as the empty type.
            itemCount = 1;
        }else {
            itemCount = mOrderList.size();
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        if (isEmpty()) {
            itemViewType = VIEW_TYPE_EMPTY;
        }else{
            itemViewType = VIEW_TYPE_NORMAL;
        }
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is an anonymous ViewHolder, so returning here avoids both the
        // list lookup and the cast to ContractListViewHodler.
        if (isEmpty()) {
            return;
        }
        ContractListBean.ListBean listBean = mOrderList.get(position);
        ContractListViewHodler viewHolder = (ContractListViewHodler) holder;
        setView(viewHolder, listBean);
        // The click listener is reattached on every bind, replacing whatever the recycled view
        // held before.
        setListener(viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTye) {
        RecyclerView.ViewHolder mholder;
        if (viewTye == VIEW_TYPE_EMPTY) {
            View nodataView = LayoutInflater.from(mContext).inflate(R.layout.layout_chong_zhi_detail_item_view, parent, false);
            // ViewHolder is abstract, so the no-data row is wrapped in an empty anonymous
            // subclass.
            mholder = new RecyclerView.ViewHolder(nodataView) {
            };
            return mholder;
        } else {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_contact_refreshlist_convert_view, parent, false);
            ContractListViewHodler viewHolder = new ContractListViewHodler(convertView);
            return viewHolder;
        }
    }

    private boolean mIsAllDataSetLoaded;

    public void setIsAllDataSetLoaded(boolean dataSetLoaded) {
        this.mIsAllDataSetLoaded = dataSetLoaded;
    }





    /**
     * Looks up the row's child views once at creation so binding only sets values.
     */
    public static class ContractListViewHodler extends RecyclerView.ViewHolder {
        /**
         * Keeps its own reference to the row view, which getConvertView returns for attaching the
         * click handler.
         */
        View itemView;
        //用于点击相应adapterPosition

        TextView tvDate;

        ImageView itemIcon;

        TextView tv_contractTitle,tv_contractFlagName;

        ImageView iv_contractStatus;

        public ContractListViewHodler(View itemView) {
            super(itemView);
            this.itemView = itemView;
            itemIcon = (ImageView) itemView.findViewById(R.id.itemIcon);

            iv_contractStatus = (ImageView) itemView.findViewById(R.id.iv_contractStatus);
            tv_contractTitle = (TextView) itemView.findViewById(R.id.tv_contractTitle);

            tv_contractFlagName = (TextView) itemView.findViewById(R.id.tv_contractFlagName);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        }

        public View getConvertView() {
            return itemView;
        }
    }

    protected void setListener(final ContractListViewHodler viewHolder) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Position is read at tap time rather than captured at bind time, so rows
                    // shifted by later inserts or removals report where they are now.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ContractListBean.ListBean orderListBean = null;
                    // The item is passed as null when the position is past the list end; the -1
                    // given for a detached holder ends the tap.
                    if (adapterPosition < mOrderList.size()) {
                            orderListBean = mOrderList.get(adapterPosition);
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder,orderListBean, adapterPosition);
                }
            }
        });


    }


    /**
     * Declared with the raw interface type, so the ListBean is handed over as the generic T
     * without a type check; taps are ignored until setOnItemClickListener supplies a listener.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, ContractListViewHodler vh, T obj, int position);
    }


}
