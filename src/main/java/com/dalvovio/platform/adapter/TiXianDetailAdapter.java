/*
 * Shows a user's withdrawal records in a RecyclerView, one row per WithdrawDetailBean, and shows a
 * single placeholder row when the list is null or empty. The item count, view type and bind
 * methods all ask isEmpty(), so they agree on which mode the adapter is in. Full rows get a click
 * handler that looks up the clicked record by the holder's current position and hands it, with the
 * holder, to an optional listener.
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

import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.WithdrawDetailBean;

import java.util.List;

public class TiXianDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<WithdrawDetailBean> mBillList;
    private com.dalvovio.platform.adapter.TiXianDetailAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * View type ids used by getItemViewType and onCreateViewHolder; the two must stay different or
     * the placeholder and the data rows would share a layout.
     */
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL = 2;

    /**
     * Keeps the list reference it is given, so changes the caller makes to that list show up after
     * the caller notifies the adapter.
     */
    public TiXianDetailAdapter(Context context, List<WithdrawDetailBean> bills) {
        this.mContext = context;
        this.mBillList = bills;
    }

    /**
     * A null list counts as empty, so every caller here can skip its own null check.
     */
    private boolean isEmpty() {
        return mBillList == null || mBillList.isEmpty();
    }

    /**
     * Fills one data row. For withdraw status 0 or 1 the status label shows the bean's status name
     * in a color chosen by that status.
     */
    private void setView(com.dalvovio.platform.adapter.TiXianDetailAdapter.AccountDetailViewHodler viewHolder, int position, WithdrawDetailBean bean) {
        viewHolder.tv_typeName.setText(bean.getWithdrawTypeName());
        viewHolder.tv_statusName.setVisibility(View.VISIBLE);
        if (bean.getWithdrawStatus() == 0) {
            viewHolder.tv_statusName.setText(bean.getWithdrawStatusName());
            viewHolder.tv_statusName.setTextColor(Color.parseColor("#EE502F"));
        } else if (bean.getWithdrawStatus() == 1) {
            viewHolder.tv_statusName.setText(bean.getWithdrawStatusName());
            viewHolder.tv_statusName.setTextColor(Color.parseColor("#87D068"));
        } else {
            // Any other status hides the status label, and the setVisibility(VISIBLE) at the top
            // brings it back when a recycled row binds a status of 0 or 1.
            viewHolder.tv_statusName.setVisibility(View.GONE);
        }
        viewHolder.tv_time.setText(bean.getCreateTime());
        // Puts a minus sign before the amount by string joining, so an amount of 50 shows as
        // "-50".
        viewHolder.tv_amt.setText("-" + bean.getWithdrawAmount());
    }

    @Override
    public int getItemCount() {
        // Reports one row when empty so the placeholder from onCreateViewHolder can show.
        if (isEmpty()) return 1;
        return mBillList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) return VIEW_TYPE_EMPTY;
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has no bean and is not an AccountDetailViewHodler, so the cast below
        // would fail for it.
        if (isEmpty()) return;
        WithdrawDetailBean bean = mBillList.get(position);
        // The cast holds because only the non-empty case creates AccountDetailViewHodler rows.
        com.dalvovio.platform.adapter.TiXianDetailAdapter.AccountDetailViewHodler viewHolder = (com.dalvovio.platform.adapter.TiXianDetailAdapter.AccountDetailViewHodler) holder;
        setView(viewHolder, position, bean);
        setListener(viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Builds the empty-state layout, with its image and no-data text set once at creation, in
        // an anonymous holder that binding leaves alone.
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, parent, false);
            ImageView iv = emptyView.findViewById(R.id.img_empty);
            iv.setBackgroundResource(R.mipmap.kong_icon);
            TextView tv = emptyView.findViewById(R.id.tv_text);
            tv.setText(R.string.no_data);
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_account_detail, parent, false);
        return new AccountDetailViewHodler(v);
    }

    /**
     * Sets a new click handler on each bind. The listener field is read when the row is clicked,
     * so a listener set after binding still gets clicks.
     */
    protected void setListener(final AccountDetailViewHodler viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, not at bind time, so the record still
                    // matches after rows move; when the holder has no position (-1) the item
                    // passed on is null.
                    int position = viewHolder.getAdapterPosition();
                    WithdrawDetailBean item = position >= 0 && position < mBillList.size() ? mBillList.get(position) : null;
                    mOnItemClickListener.onItemClick(v, viewHolder, item, position);
                }
            }
        });
    }

    public void setOnItemClickListener(com.dalvovio.platform.adapter.TiXianDetailAdapter.OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * Generic interface, but the adapter field holds it as a raw type, so T is not checked against
     * WithdrawDetailBean.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View v, com.dalvovio.platform.adapter.TiXianDetailAdapter.AccountDetailViewHodler viewHolder, T item, int position);
    }

    /**
     * Looks up the four row views once per holder. getConvertView returns its own itemView field,
     * which holds the same view as the base class's itemView.
     */
    public static class AccountDetailViewHodler extends RecyclerView.ViewHolder {
        TextView tv_typeName;
        TextView tv_statusName;
        TextView tv_time;
        TextView tv_amt;
        View itemView;

        public AccountDetailViewHodler(View v) {
            super(v);
            itemView = v;
            tv_typeName = v.findViewById(R.id.tv_typeName);
            tv_statusName = v.findViewById(R.id.tv_statusName);
            // The time view is looked up with an id from a library's R class, not the app's R
            // class.
            tv_time = v.findViewById(com.hyphenate.easeui.R.id.tv_time);
            tv_amt = v.findViewById(R.id.tv_amt);

        }

        public View getConvertView() {
            return itemView;
        }
    }

}
