/*
 * Renders payment-detail beans as RecyclerView rows, falling back to one placeholder row when the
 * list is null or empty. isEmpty decides the item count, the view type and whether binding runs at
 * all. onCreateViewHolder inflates either the placeholder or an AccountDetailViewHodler row, and
 * onBindViewHolder fills that row with setView before attaching a click handler with setListener.
 * Clicks go to an optional OnItemClickListener, along with the bean looked up at click time.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.bean.ZhiFuDetailBean;
import com.dalvovio.platform.utils.StringUtils;

import java.util.List;

public class ZhiFuDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ZhiFuDetailBean> mBillList;
    private OnItemClickListener mOnItemClickListener;
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL = 2;

    public ZhiFuDetailAdapter(Context context, List<ZhiFuDetailBean> billList) {
        this.mContext = context;
        this.mBillList = billList;
    }

    private boolean isEmpty() {
        return mBillList == null || mBillList.isEmpty();
    }

    /**
     * Builds the title from the pay type name, adding a dash and the product name only when the
     * product name is not blank; type A with product B gives "A-B", while a blank product gives
     * just "A".
     */
    private void setView(AccountDetailViewHodler viewHodler, final int pos, ZhiFuDetailBean detailBean) {

        //名称
        viewHodler.tv_typeName.setText(detailBean.getPayTypeName()+(StringUtils.isNotBlank(detailBean.getProductName()) ?"-"+detailBean.getProductName():""));

        // Visibility is reset first because a recycled row may have been hidden by the else branch
        // below. Status 0 and 1 show the status name, each in its own color, and any other status
        // hides the label.
        viewHodler.tv_statusName.setVisibility(View.VISIBLE);
        if (detailBean.getPayStatus()==0){
            viewHodler.tv_statusName.setText(detailBean.getPayStatusName());
            viewHodler.tv_statusName.setTextColor(Color.parseColor("#EE502F"));
        }else if (detailBean.getPayStatus()==1){
            viewHodler.tv_statusName.setText(detailBean.getPayStatusName());
            viewHodler.tv_statusName.setTextColor(Color.parseColor("#87D068"));
        }else {
            viewHodler.tv_statusName.setVisibility(View.GONE);
        }

        viewHodler.tv_time.setText(detailBean.getCreateTime());
        // The amount is always shown with a leading minus sign, so 12.5 displays as -12.5.
        viewHodler.tv_amt.setText("-" + detailBean.getPayAmount());

    }


    @Override
    public int getItemCount() {
        // One placeholder row is reported when there is no data, so the empty message can be
        // displayed.
        return isEmpty() ? 1 : mBillList.size();
    }

    public int getItemViewType(int position) {
        // The type depends only on emptiness, so every real row uses the same layout.
        return isEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has no bean, and its content is fixed at creation.
        if (isEmpty()) {
            return;
        }
        ZhiFuDetailBean bean = mBillList.get(position);
        // The cast holds because a non-empty list always yields VIEW_TYPE_NORMAL, for which
        // onCreateViewHolder creates an AccountDetailViewHodler.
        AccountDetailViewHodler viewHolder = (AccountDetailViewHodler) holder;
        setView(viewHolder, position, bean);
        setListener(viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_chong_zhi_detail_item_view, parent, false);
            ImageView img_empty = emptyView.findViewById(R.id.img_empty);
            // The placeholder reuses the empty layout with its own image and message string.
            img_empty.setBackgroundResource(R.mipmap.ic_img_empty);

            TextView tv_emptyTip = emptyView.findViewById(R.id.tv_emptyTip);
            tv_emptyTip.setText(R.string.empty_chong_zhi_detail);


            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_chong_zhi_detail_item_view_2, parent, false);
            return new AccountDetailViewHodler(convertView);
        }

    }

    protected void setListener(final AccountDetailViewHodler viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time; NO_POSITION is -1, so it falls into the
                    // null-bean case below and is still forwarded.
                    int position = viewHolder.getAdapterPosition();
                    ZhiFuDetailBean object = null;
                    // A position outside the list yields a null object for the listener.
                    if (position >= 0 && position < mBillList.size()) {
                        object = mBillList.get(position);
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder, object, position);
                }
            }
        });
    }

    /**
     * Passing null makes clicks do nothing, because onClick checks for a listener first.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    /**
     * Finds the four child views once when the row is created, for setView to fill on each bind.
     */
    public static class AccountDetailViewHodler extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_typeName;
        TextView tv_statusName;
        TextView tv_time;
        TextView tv_amt;

        public AccountDetailViewHodler(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_typeName = (TextView) itemView.findViewById(R.id.tv_typeName);
            tv_statusName = (TextView) itemView.findViewById(R.id.tv_statusName);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_amt = (TextView) itemView.findViewById(R.id.tv_amt);
        }

        public View getConvertView() {
            return itemView;
        }
    }

    /**
     * Kept by the adapter as a raw type; object is a ZhiFuDetailBean or null.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, AccountDetailViewHodler holder, T object, int position);
    }

}
