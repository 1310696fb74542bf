/*
 * Lists department members as RecyclerView rows of avatar and name, or as one empty-state row when
 * the list is null or empty. getItemViewType and getItemCount both switch on isEmpty.
 * onCreateViewHolder builds either the empty view or a DepartmentDetailViewHolder, and
 * onBindViewHolder attaches the click listener and fills the avatar and name. The adapter also
 * keeps the most recently created member holder, which getWorkGongGaoViewHodler returns.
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

import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.DepartmentAllListBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import java.util.List;

public class DepartmentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<DepartmentAllListBean> mDatalist;  //数据

    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_USER = 2;
    private int VIEW_TYPE_NORMAL = 3;


    private int mListTyp;

    private boolean isFisrtPosition = true;

    private String emptyDes;

    /**
     * Overwritten each time a member row holder is created, so it refers to the latest one, not to
     * any particular position.
     */
    private DepartmentDetailViewHolder departmentDetailViewHolder;

    public DepartmentDetailAdapter(Context context, List<DepartmentAllListBean> mDatalist, String emptyDes) {
        this.mContext = context;
        this.mDatalist = mDatalist;
        this.emptyDes = emptyDes;
    }

    private boolean isEmpty() {
        return mDatalist == null || mDatalist.isEmpty();
    }

    public DepartmentDetailViewHolder getWorkGongGaoViewHodler() {
        return departmentDetailViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Returns VIEW_TYPE_EMPTY, which is 1, as the count, so the empty state takes exactly one
        // row.
        if (isEmpty()) {
            return VIEW_TYPE_EMPTY;
        } else {
            return mDatalist.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            // The empty text and image are set once when the view is created, so a later change to
            // emptyDes does not reach an existing empty row.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view, parent, false);
            TextView tv_custom_empty_text = view.findViewById(R.id.tv_custom_empty_text);
            ImageView iv_empty = view.findViewById(R.id.iv_empty);
            tv_custom_empty_text.setText(emptyDes);
            iv_empty.setImageResource(R.mipmap.icon_no_data_img);
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_department_detail, parent, false);
            departmentDetailViewHolder = new DepartmentDetailViewHolder(view);
            return departmentDetailViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row needs no binding; returning here also keeps the cast below from meeting
        // the anonymous empty holder.
        if (isEmpty()) {
            return;
        }

        DepartmentDetailViewHolder mDepartmentDetailViewHolder = (DepartmentDetailViewHolder) holder;
        //监听器
        setListener(mDepartmentDetailViewHolder);

        setView(mDepartmentDetailViewHolder, position, mDatalist.get(position));
    }

    public static class DepartmentDetailViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        HeaderView hv_image;
        TextView tv_name;


        public View getConvertView() {
            return itemView;
        }


        public DepartmentDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;

            hv_image = itemView.findViewById(R.id.hv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    protected void setListener(final DepartmentDetailViewHolder viewHoder) {
        // Runs on every bind, and each new listener replaces the old one on the same view, so a
        // tap calls back once.
        viewHoder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read when the click happens, so it reflects later inserts or
                    // removals. It can be NO_POSITION, which is -1, and such a tap is ignored.
                    int pos = viewHoder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // A position at or past the list size gives a null bean in the callback
                    // instead of an exception.
                    DepartmentAllListBean bean = null;
                    if (pos < mDatalist.size()) {
                        bean = mDatalist.get(pos);
                    }
                    mOnItemClickListener.onItemClick(v, viewHoder, bean, pos);
                }
            }
        });


    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, DepartmentDetailViewHolder viewHolder, T t, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setFisrtPosition(boolean fisrtPosition) {
        isFisrtPosition = fisrtPosition;
    }

    /**
     * 设置 用户头像
     *
     * @param viewHolder
     * @param position
     * @param bean
     */
    private void setView(final DepartmentDetailViewHolder viewHolder, final int position, DepartmentAllListBean bean) {
        // A null portrait flag leaves the avatar view unchanged. The flag "1" loads the image from
        // AVATAR_URL plus the user id and ".png", so user id 42 gives AVATAR_URL + "42.png". Any
        // other value passes the real name, with "0" in place of a URL.
        if (bean.getUserPortrait() != null) {
            if (bean.getUserPortrait().equals("1")) {
                String url = ApiConfig.AVATAR_URL + bean.getUserId() + ".png";
                viewHolder.hv_image.setTextSize(12.0F).setData("", url);
            } else {
                viewHolder.hv_image.setTextSize(12.0F).setData(bean.getRealName(), "0");
            }
        }
        viewHolder.tv_name.setText(bean.getRealName());
    }
}
