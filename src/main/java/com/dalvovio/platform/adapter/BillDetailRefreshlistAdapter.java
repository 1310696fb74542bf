/*
 * Shows one bill's detail lines in a RecyclerView in two modes set by listTyp. Mode 0 puts a
 * header row at position 0 that describes the parent bill (amounts, product, period, pricing,
 * usage and times) and shifts each detail row down by one. Mode 1 lists the detail rows only. The
 * header's views are stored in fields when the header holder is created and are filled from
 * listBean on bind. Amount signs in the header and in every row come from the parent bill's
 * billIoType, and row taps go to an optional OnItemClickListener along with the matching detail
 * item.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.bean.BillDetailListBean;
import com.dalvovio.platform.bean.BillListBean;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

public class BillDetailRefreshlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * View type codes returned by getItemViewType and branched on in onCreateViewHolder.
     */
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_HEADER = 2;
    private int VIEW_TYPE_NORMAL = 3;
    private List<BillDetailListBean.ListBean> mBillList;
    private boolean mIsAllDataSetLoaded;
    private OnItemClickListener mOnItemClickListener;
    private BillDetailViewHodler billDetailViewHodler;


    /**
     * Header views are found once in onCreateViewHolder's header branch and written by
     * setHeaderView, so they are set only after a header holder exists.
     */
    private TextView tv_bill_detail;

    private TextView tv_bill_yingfujine;

    private TextView tv_bill_shifujine;

    private TextView tv_bill_chapin_name;

    private TextView tv_bill_time;

    private TextView tv_bill_jifeifangshi;

    private TextView tv_bill_danjia;

    private TextView tv_bill_yongliang;

    private TextView tv_bill_chuangjianshijian;

    private TextView tv_bill_jieqingshijian;

    /**
     * 0 adds the header row and 1 shows detail rows only; the index arithmetic in binding and
     * click handling depends on it.
     */
    private int mListTyp;
    private BillListBean.ListBean listBean;

    public BillDetailRefreshlistAdapter(Context context, List<BillDetailListBean.ListBean> billList, int listTyp, BillListBean.ListBean listBean) {
        mContext = context;
        mBillList = billList;
        mListTyp = listTyp;
        this.listBean = listBean;
    }

    private boolean isEmpty() {
        if (mBillList == null || mBillList.isEmpty()) return true;
        return false;
    }

    private void setHeaderView() {

        // Type 1 prefixes both amounts with a minus sign and type 2 with a plus; any other value
        // leaves the text untouched. Each amount goes through String.valueOf and then
        // AppUtils.formatMoney.
        int billIoType = listBean.getBillIoType();
        switch (billIoType) {
            case 1:


                tv_bill_yingfujine.setText("-" + AppUtils.formatMoney(String.valueOf(listBean.getBillAmt())));

                tv_bill_shifujine.setText("-" + AppUtils.formatMoney(String.valueOf(listBean.getBillPayAmt())));


                break;

            case 2:

                tv_bill_yingfujine.setText("+" + AppUtils.formatMoney(String.valueOf(listBean.getBillAmt())));

                tv_bill_shifujine.setText("+" + AppUtils.formatMoney(String.valueOf(listBean.getBillPayAmt())));
                break;
        }


        tv_bill_chapin_name.setText(listBean.getBillProductName());

        tv_bill_time.setText(listBean.getBillStartDate() + "至" + listBean.getBillEndDate());

        tv_bill_jifeifangshi.setText(listBean.getBillProductSettlementWayString());

        tv_bill_danjia.setText(listBean.getUnitPriceString());

        tv_bill_yongliang.setText(String.valueOf(listBean.getBillNums()));

        tv_bill_chuangjianshijian.setText(listBean.getCreateTime());

        tv_bill_jieqingshijian.setText(listBean.getBillPayTime());


    }

    private void setListView(BillDetailViewHodler hodler, int position, final BillDetailListBean.ListBean bean) {
        hodler.tv_bill_detail_code.setText(bean.getBillDetailCode());
        hodler.tv_bill_detail_status.setText(bean.getBillDetailStatusName());
        // Colour by status code: 0 and 20 use 333333, 10 orange, 30 999999; any other code keeps
        // whatever colour the recycled view last had.
        switch (bean.getBillDetailStatus()) {
            case 0:

            	hodler.tv_bill_detail_status.setTextColor(mContext.getResources().getColor(R.color.color_black_333333));
                break;
            case 10:

                hodler.tv_bill_detail_status.setTextColor(mContext.getResources().getColor(R.color.color_orange_ffb100));
                break;
            case 20:

                hodler.tv_bill_detail_status.setTextColor(mContext.getResources().getColor(R.color.color_black_333333));

                break;
            case 30:

                hodler.tv_bill_detail_status.setTextColor(mContext.getResources().getColor(R.color.color_gray_999999));

                break;
        }
        hodler.tv_bill_detail_createtime.setText("创建时间" + bean.getCreateTime());


        // The sign comes from the parent bill, not from the detail line, so every row shares the
        // header's sign.
        int billIoType = listBean.getBillIoType();
        switch (billIoType) {
            case 1:

                hodler.tv_bill_detail_amt.setText("-" + AppUtils.formatMoney(String.valueOf(bean.getBillDetailAmt())));


                break;

            case 2:

                hodler.tv_bill_detail_amt.setText("+" + AppUtils.formatMoney(String.valueOf(bean.getBillDetailAmt())));

                break;
        }


    }


    @Override
    public int getItemCount() {
        // Mode 0 with no details gives 1 (header only), mode 1 with none gives 0, mode 0 with 5
        // details gives 6, and mode 1 with 5 gives 5; any listTyp other than 0 or 1 takes the last
        // branch.
        if (isEmpty() && mListTyp == 0) {
            return 1;
        } else if (isEmpty() && mListTyp == 1) {
            return 0;
        } else if (!isEmpty() && mListTyp == 0) {
            return mBillList.size() + 1;
        } else {
            return mBillList.size();
        }
    }

    @Override
    public int getItemViewType(final int position) {

        // Position 0 is the header in mode 0 only; in mode 0, or whenever there is data, every
        // other position is a normal row.
        if (position == 0 && mListTyp == 0) {
            return VIEW_TYPE_HEADER;
        } else if (mListTyp == 0 || !isEmpty()) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Header and normal rows are both created as BillDetailViewHodler, so the cast holds for
        // them.
        final BillDetailViewHodler viewHolder = (BillDetailViewHodler) holder;
        if (mListTyp == 0) {


            // The header's detail caption shows only when there are detail lines; this reads
            // mBillList.size(), so in mode 0 the list must be non-null.
            if (mBillList.size()==0){
                tv_bill_detail.setVisibility(View.GONE);
            }else{
                tv_bill_detail.setVisibility(View.VISIBLE);
            }


            // In mode 0, adapter position p maps to mBillList index p - 1, so position 3 binds the
            // item at index 2.
            if (position != 0) {

                setListView(viewHolder, position, mBillList.get(position - 1));

                setListener(viewHolder);

            } else {
                setHeaderView();
            }

        } else {
            setListView(viewHolder, position, mBillList.get(position));

            setListener(viewHolder);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The empty row is a plain anonymous holder showing the no-data string.
        if (viewType == VIEW_TYPE_EMPTY) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            TextView tv_name = itemView.findViewById(R.id.tv_name);
            tv_name.setText(R.string.no_data);

            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
            };
            return holder;
        } else if (viewType == VIEW_TYPE_HEADER) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_bill_detail_head, parent, false);
            tv_bill_detail = itemView.findViewById(R.id.tv_bill_detail);//账单明细

            tv_bill_yingfujine = itemView.findViewById(R.id.tv_bill_yingfujine);//应付/应收

            tv_bill_shifujine = itemView.findViewById(R.id.tv_bill_shifujine);//实付/实收

            tv_bill_chapin_name = itemView.findViewById(R.id.tv_bill_chapin_name);

            tv_bill_time = itemView.findViewById(R.id.tv_bill_time);// 起止时间

            tv_bill_jifeifangshi = itemView.findViewById(R.id.tv_bill_jifeifangshi);// 计费方式

            tv_bill_danjia = itemView.findViewById(R.id.tv_bill_danjia);// 单价
            tv_bill_yongliang = itemView.findViewById(R.id.tv_bill_yongliang);// 用量
            tv_bill_chuangjianshijian = itemView.findViewById(R.id.tv_bill_chuangjianshijian);// 创建时间
            tv_bill_jieqingshijian = itemView.findViewById(R.id.tv_bill_jieqingshijian);// 结清时间
            // Header and normal rows share the BillDetailViewHodler type; this field keeps the
            // most recently created one.
            billDetailViewHodler = new BillDetailViewHodler(itemView);
            return billDetailViewHodler;
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_bill_detail, parent, false);
            billDetailViewHodler = new BillDetailViewHodler(itemView);
            return billDetailViewHodler;
        }


    }

    protected void setListener(final BillDetailViewHodler viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time rather than captured at bind, so moves
                    // since binding are honoured; a row with no adapter position drops the click.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Mode 0 subtracts 1 for the header, matching the mapping in onBindViewHolder.
                    if (mListTyp == 0) {
                        mOnItemClickListener.onItemClick(v, viewHolder, mBillList.get(position - 1), position);
                    } else {
                        mOnItemClickListener.onItemClick(v, viewHolder, mBillList.get(position), position);
                    }

                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Holder used for both detail rows and the header; its itemView field hides
     * RecyclerView.ViewHolder.itemView but holds the same view, which getConvertView returns.
     */
    public static class BillDetailViewHodler extends RecyclerView.ViewHolder {
        View itemView;


        TextView tv_bill_detail_code;

        TextView tv_bill_detail_status;

        TextView tv_bill_detail_createtime;

        TextView tv_bill_detail_amt;


        public BillDetailViewHodler(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_bill_detail_code = itemView.findViewById(R.id.tv_bill_detail_code);
            tv_bill_detail_status = itemView.findViewById(R.id.tv_bill_detail_status);

            tv_bill_detail_createtime = itemView.findViewById(R.id.tv_bill_detail_createtime);

            tv_bill_detail_amt = itemView.findViewById(R.id.tv_bill_detail_amt);
        }

        public View getConvertView() {
            return itemView;
        }
    }

    /**
     * T is the detail item type; the listener is stored as a raw type, so callers receive
     * mBillList entries as T.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View v, BillDetailViewHodler viewHolder, T data, int position);
    }
}
