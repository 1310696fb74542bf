/*
 * Shows departments and users from one flat list in a RecyclerView. An entry with infoType 1 gets
 * the user layout and any other value gets the department layout. Departments show their name and
 * member count. Users show an avatar, a name and a divider that marks the start of a run of users.
 * The list is read on every call, and clicks report the holder's current position and the bean
 * found there.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.DepartmentAllListBean;
import com.dalvovio.platform.widget.HeaderView;

import app.config.ApiConfig;

import java.util.List;

public class OrganizationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference rather than copied; callers that change this list must notify the adapter
     * so that the count and the view types stay in step.
     */
    private List<DepartmentAllListBean> mDatalist;
    private RecyclerView gv_app_work_menu;
    /**
     * Overwritten by every onCreateViewHolder call, so getWorkGongGaoViewHodler returns the last
     * holder created, not the holder of any given position.
     */
    private OrganizationListAdapter.OrganizationListViewHolder organizationListViewHolder;
    private boolean mIsAllDataSetLoaded;
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_USER = 2;
    private int VIEW_TYPE_NORMAL = 3;
    private int mListTyp;
    private boolean isFisrtPosition = true;
    private Context mContext;

    public OrganizationListAdapter(Context mContext, List<DepartmentAllListBean> mDatalist) {
        this.mContext = mContext;
        this.mDatalist = mDatalist;
    }

    private boolean isEmpty() {
        return mDatalist == null || mDatalist.isEmpty();
    }


    /**
     * For infoType 0, fills tv_name_department, e.g. "Sales (12)". For other entries, fills the
     * avatar and name. The divider is first reset to VISIBLE because holders are recycled, then
     * hidden when the previous entry has the same infoType. Example: types [0,1,1] show the
     * divider at position 1 and hide it at position 2. Position 0 returns early so that
     * list.get(-1) is never reached.
     */
    private void setView(final OrganizationListViewHolder viewHolder, int position, DepartmentAllListBean bean, List<DepartmentAllListBean> list) {

        if (bean.getInfoType() == 0) {
            viewHolder.tv_name_department.setText(bean.getDepartmentName() + " (" + bean.getDepartmentUserNum() + ")");
        } else {
            if(bean.getUserPortrait().equals("1")){
                String headImage = ApiConfig.HEAD_IMAGE_URL + bean.getUserId()+ ".png";
                // With an uploaded portrait, the HeaderView gets empty text and the image URL;
                // otherwise it gets the real name and "0". Both require getUserPortrait() to be
                // non-null.
                viewHolder.hv_image.setTextSize(12).setData("", headImage);
            }else {
                viewHolder.hv_image.setTextSize(12).setData(bean.getRealName(), "0");
            }
            viewHolder.tv_name.setText(bean.getRealName());
            viewHolder.v_line_10.setVisibility(View.VISIBLE);
            if (position == 0)
                return;
            if (list.get(position).getInfoType() == list.get(position - 1).getInfoType()) {
                viewHolder.v_line_10.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public int getItemCount() {
        // An empty or null list yields zero rows.
        if (isEmpty()) {
            return 0;
        }
        return mDatalist.size();
    }


    /**
     * Only infoType 1 maps to the user layout; 0 and any other value map to the department layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return VIEW_TYPE_EMPTY;
        }
        if (mDatalist.get(position).getInfoType() == 1) {
            return VIEW_TYPE_USER;
        }
        return VIEW_TYPE_NORMAL;
    }

    public OrganizationListViewHolder getWorkGongGaoViewHodler() {
        return organizationListViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only OrganizationListViewHolder instances reach the cast below, because a non-empty list
        // never produces the empty view type.
        if (isEmpty()) {
            return;
        }

        OrganizationListViewHolder viewHolder = (OrganizationListViewHolder) holder;
        // A new click listener is attached on every bind and replaces the previous one.
        setListener(viewHolder);
        setView(viewHolder, position, mDatalist.get(position), mDatalist);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // This branch inflates the error layout with the no-data text in a plain anonymous holder,
        // which onBindViewHolder never casts.
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_error_view, parent, false);
            TextView emptyText = (TextView) emptyView.findViewById(R.id.tv_emptyText);
            emptyText.setText(R.string.no_data);
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else if (viewType == VIEW_TYPE_USER) {
            //用户类型
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_organization_list, parent, false);

            organizationListViewHolder = new OrganizationListViewHolder(view);
            return organizationListViewHolder;

        } else {//部门类型
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_organization_list2, parent, false);

            organizationListViewHolder = new OrganizationListViewHolder(view);
            return organizationListViewHolder;
        }
    }

    /**
     * The position is read when the click happens, not when the row is bound, so later inserts and
     * removals are reflected. NO_POSITION is returned for a holder that has left the adapter, and
     * such clicks are dropped. A position past the end of the list passes a null bean.
     */
    protected void setListener(final OrganizationListViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    DepartmentAllListBean bean = position < mDatalist.size() ? mDatalist.get(position) : null;
                    mOnItemClickListener.onItemClick(v, viewHolder, bean, position);
                }
            }
        });
    }

    /**
     * Both layouts share this holder, and all four view lookups run for each one. setView touches
     * tv_name_department only for departments, and hv_image, tv_name and v_line_10 only for users.
     */
    public static class OrganizationListViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_name_department, tv_name;
        HeaderView hv_image;
        View v_line_10;

        public OrganizationListViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_name_department = itemView.findViewById(R.id.tv_name_department);
            hv_image = itemView.findViewById(R.id.hv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            v_line_10 = itemView.findViewById(R.id.v_line_10);
        }

        public View getConvertView() {
            return itemView;
        }

    }


    //监听
    public interface OnItemClickListener<T> {
        /**
         * The listener field below is declared with the raw type, so data arrives as a
         * DepartmentAllListBean, or null as setListener allows.
         */
        void onItemClick(View view, OrganizationListViewHolder viewHolder, T data, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
