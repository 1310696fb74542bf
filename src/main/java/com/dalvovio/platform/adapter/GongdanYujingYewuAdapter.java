/*
 * Feeds a RecyclerView with MessageBean records, showing each record's title, content and creation
 * time. A null or empty list is replaced by a single placeholder row. getItemCount,
 * getItemViewType and onBindViewHolder all check isEmpty, so the row count, the view type and the
 * binding stay consistent. Each bound row gets a click listener that looks up its record by
 * current adapter position and passes it to the registered OnItemClickListener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.bean.MessageBean;

import java.util.List;

public class GongdanYujingYewuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MessageBean> mBillList;
    private Context mContext;

    public GongdanYujingYewuAdapter(Context context, List<MessageBean> list) {
        mContext = context;
        mBillList = list;
    }

    /**
     * Type codes compared in onCreateViewHolder; they only need to differ from each other.
     */
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL = 2;

    private boolean isEmpty() {
        return mBillList == null || mBillList.isEmpty();
    }

    /**
     * Copies the record's three text fields into the holder; the position argument is not read.
     */
    private void setView(XunjiaBaojiaViewHolder hodler, int position, MessageBean target) {
        hodler.tv_title.setText(target.getRecordMsgTitle());
        hodler.iv_des.setText(target.getRecordMsgContent());
        hodler.tv_time.setText(target.getCreateTime());
    }


    @Override
    public int getItemCount() {
        // An empty or null list still reports one item so the placeholder row can be shown; for
        // example, a null list gives 1 and a list of 3 gives 3.
        if (isEmpty()) {
            return 1;
        } else {
            return mBillList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips binding for the placeholder row, whose holder is not a XunjiaBaojiaViewHolder and
        // would fail the cast below.
        if (isEmpty()) {
            return;
        }
        MessageBean target = mBillList.get(position);
        XunjiaBaojiaViewHolder hodler = (XunjiaBaojiaViewHolder) holder;
        setView(hodler, position, target);
        // The listener is reattached on every bind, so a recycled holder never keeps a listener
        // from its earlier use.
        setListener(hodler);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == VIEW_TYPE_EMPTY) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.emptyview, parent, false);

            ImageView iv_tip = view.findViewById(R.id.iv_tip);

            TextView tv_tip = view.findViewById(R.id.tv_tip);

            iv_tip.setBackgroundResource(R.mipmap.ic_occupy_default);
            tv_tip.setText(R.string.str_ui_changshang_buluo_chang_tips_02);

            holder = new RecyclerView.ViewHolder(view) {
            };

        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_gongdan_yujing, parent, false);
            holder = new XunjiaBaojiaViewHolder(view);
        }
        return holder;
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter afterwards for the
     * RecyclerView to redraw.
     */
    public void setData(List<MessageBean> list) {
        mBillList = list;
    }

    public static class XunjiaBaojiaViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView iv_des;
        View itemView;
        TextView tv_time;

        public XunjiaBaojiaViewHolder(View view) {
            super(view);
            itemView = view;
            tv_title = view.findViewById(R.id.tv_title);
            iv_des = view.findViewById(R.id.iv_des);
            tv_time = view.findViewById(R.id.tv_time);
        }

        public View getConvertView() {
            return itemView;
        }
    }

    protected void setListener(final GongdanYujingYewuAdapter.XunjiaBaojiaViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // reflects inserts or removals made since binding; NO_POSITION means the
                    // holder is no longer attached to data.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MessageBean data = null;
                    // If the position falls outside the list, the listener still fires, with null
                    // data.
                    if (position < mBillList.size()) {
                        data = mBillList.get(position);
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder, data, position);
                }
            }
        });
    }

    public interface OnItemClickListener<T> {

        void onItemClick(View view, GongdanYujingYewuAdapter.XunjiaBaojiaViewHolder holder, T t, int position);
    }

    private GongdanYujingYewuAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(GongdanYujingYewuAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
