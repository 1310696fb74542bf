/*
 * Feeds a RecyclerView of members, with a placeholder row for an empty list. When the list is null
 * or empty, getItemCount reports one item, getItemViewType reports the empty type and
 * onCreateViewHolder inflates empty_view, which onBindViewHolder leaves untouched. Otherwise each
 * UserListBean is shown in a ManagerViewHolder with avatar, real name and department name. All
 * three callbacks consult isEmpty, so they agree on which mode is active.
 */
package com.dalvovio.platform.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.UserListBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import java.util.List;

/**
 * 成员管理适配器
 */
@SuppressLint("SetTextI18n")
public class MemberManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    /**
     * The two view-type codes must differ, because onCreateViewHolder picks the layout by
     * comparing against VIEW_TYPE_EMPTY.
     */
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL = 2;

    /**
     * Item点击回调接口
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, ManagerViewHolder viewHolder, T model, int position);
    }

    private List<UserListBean> mListData;
    private Context mContext;

    public  MemberManagerAdapter(Context context, List<UserListBean> list) {
        mContext=context;
        mListData=list;
    }


    /**
     * A null list and an empty list are treated the same, both giving the single placeholder row.
     */
    private boolean isEmpty() {
        return null == mListData || mListData.isEmpty();
    }

    private void setView(ManagerViewHolder viewHolder, int position, UserListBean model) {
        // The avatar source is "0" unless the portrait flag is exactly "1". In that case it is the
        // prefix plus the user id plus ".png", so user 42 gives avatarUrlPrefix + "42.png".
        String headerIcon="0";
        if (model.getUserPortrait()!=null && model.getUserPortrait().equals("1")){
            headerIcon= ApiConfig.avatarUrlPrefix+model.getUserId()+".png";
        }else {
            headerIcon="0";
        }

        // 设置头像
        viewHolder.tv_header.setTextSize(16).setData(model.getRealName(),headerIcon);
        viewHolder.tv_cusName.setText(model.getRealName());
        viewHolder.tv_cusDes.setText(model.getDepartmentName());

    }


    @Override
    public int getItemCount() {
        if (isEmpty()) {
            // One item, not zero, so the placeholder row is actually laid out.
            return 1;
        } else {
            return mListData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is a plain RecyclerView.ViewHolder, so returning here avoids the
        // cast to ManagerViewHolder below.
        if (isEmpty()) {
            return;
        }
        UserListBean model = mListData.get(position);
        ManagerViewHolder viewHolder = (ManagerViewHolder) holder;
        setView(viewHolder, position, model);
        setListener(viewHolder);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false);
            LinearLayout ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_manager, parent, false);
        return new ManagerViewHolder(view);

    }

    /**
     * Only the list reference is swapped. Nothing notifies the RecyclerView, so the caller must
     * trigger a refresh for the change to appear.
     */
    public void setData(List<UserListBean> mData) {
        mListData = mData;
    }

    /**
     * The listener is attached on every bind, and the position is resolved at click time rather
     * than captured.
     */
    protected void setListener(final ManagerViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition reflects the row's current place, which may differ from
                    // the bind position after moves. During a pending layout it is NO_POSITION and
                    // the click is dropped.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    UserListBean model = null;
                    // If the position is past the end of the current list, the listener is still
                    // called, with a null model.
                    if(position < mListData.size()) {
                        model = mListData.get(position);
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder, model, position);
                }
            }
        });
    }

    /**
     * The listener is stored with a raw type, so the model reaches onItemClick unchecked as a
     * UserListBean.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Caches the row's name, department and avatar views once at creation, so binding does no
     * lookups.
     */
    public static class ManagerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_cusName;
        TextView tv_cusDes;
        HeaderView tv_header;

        public ManagerViewHolder(View itemView) {
            super(itemView);
            // This field is separate from the inherited itemView but refers to the same view;
            // getConvertView returns it.
            this.itemView = itemView;
            tv_cusName = (TextView) itemView.findViewById(R.id.tv_cusName);
            tv_cusDes = (TextView) itemView.findViewById(R.id.tv_cusDes);
            tv_header = (HeaderView) itemView.findViewById(R.id.tv_header);
        }

        public View getConvertView() {
            return itemView;
        }
    }
}
