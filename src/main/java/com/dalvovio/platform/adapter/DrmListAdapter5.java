/*
 * Lists menu groups; each row shows the group's name and, when it has children, a three-column
 * grid of those children fed to its own DrmListAdapater7. A group's expanded flag decides whether
 * the grid is shown and which arrow icon is used. Tapping a grid entry asks DrmActivity to show
 * that entry's dashboard, then collapses every group and rebinds the list. Taps on a group row
 * itself go to the optional OnItemClickListener with the item, its position and the whole list.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.DrmActivity;
import com.dalvovio.platform.bean.DrmMenuBean;
import com.dalvovio.platform.widget.MarginDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DrmListAdapter5 extends RecyclerView.Adapter<DrmListAdapter5.ViewHolder> {
    private List<DrmMenuBean> list;
    private Context context;


    public DrmListAdapter5(List<DrmMenuBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView rc_drmlist_menu_two;
        TextView tv_menu_name;
        public ImageView iv_zhankai;
        /**
         * Nested adapter created once per holder and given the current group's children on each
         * bind.
         */
        DrmListAdapater7 drmListAdapater7;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rc_drmlist_menu_two = itemView.findViewById(R.id.rc_drmlist_menu_two);
            tv_menu_name = itemView.findViewById(R.id.tv_menu_name);
            iv_zhankai = itemView.findViewById(R.id.iv_zhankai);

            // Three-column grid with scrolling turned off in both directions, so the nested list
            // does not scroll on its own inside the outer list.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            // Added once in the constructor; adding it in onBindViewHolder would stack a new
            // decoration on each rebind.
            rc_drmlist_menu_two.addItemDecoration(new MarginDecoration(context, 3), 0);
            rc_drmlist_menu_two.setLayoutManager(layoutManager);

            drmListAdapater7 = new DrmListAdapater7(context, R.layout.rv_drmlist_menu_third);
            rc_drmlist_menu_two.setAdapter(drmListAdapater7);
            rc_drmlist_menu_two.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static interface OnItemClickListener<T> {
        void onItemClick(final View view, final ViewHolder holder, T abs, int position, List<DrmMenuBean> list);
    }

    private OnItemClickListener mOnItemClickListener;
    /**
     * Returns "param" as a string when "url" is "local", and the input string in every other case,
     * including JSON that fails to parse or lacks either key.
     */
    public String getJsonOb(String permRequest) {
        String url = null;
        Object param = null;
        try {
            JSONObject jsonObject = new JSONObject(permRequest);
            param = jsonObject.get("param");
            url = (String) jsonObject.get("url");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (url != null && url.equals("local")) return String.valueOf(param);
        else return permRequest;
    }

    /**
     * Looks up the position when clicked rather than when bound, and skips holders no longer in
     * the adapter. The listener is replaced on every bind.
     */
    protected void setListener(final ViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    DrmMenuBean obj = null;
                    if (position < list.size()) {
                        obj = list.get(position);

                    }

                    mOnItemClickListener.onItemClick(v, viewHolder, obj, position,list);//在ViewHolder中取出对象并以参数的形式传出
                }
            }
        });
    }

    public void setOnItemClickListener(DrmListAdapter5.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final DrmMenuBean bean = list.get(position);

        setListener(holder);

        holder.tv_menu_name.setText(bean.getPermName());
        // Only groups with at least one child show the arrow and may show the grid. A group
        // without children hides both, whatever its expanded flag.
        if (bean.getChildren() != null&&bean.getChildren().size()>0) {
            // The nested adapter gets the child list and is redrawn on each bind, since the holder
            // may have shown another group before.
            holder.drmListAdapater7.setDataList(bean.getChildren());
            holder.drmListAdapater7.notifyDataSetChanged();
            if (bean.isZhankai()){
                holder.iv_zhankai.setVisibility(View.VISIBLE);
                holder.rc_drmlist_menu_two.setVisibility(View.VISIBLE);
                holder.iv_zhankai.setImageResource(R.drawable.jt_fl_icon_guan);
            }else {
                holder.iv_zhankai.setVisibility(View.VISIBLE);
                holder.iv_zhankai.setImageResource(R.drawable.jt_fl_icon_zhan);
                holder.rc_drmlist_menu_two.setVisibility(View.GONE);
            }
        }else {
            holder.iv_zhankai.setVisibility(View.GONE);
            holder.rc_drmlist_menu_two.setVisibility(View.GONE);
        }
        //子集点击
        holder.drmListAdapater7.setOnItemClickListener(new DrmListAdapater7.OnItemClickListener() {
            @Override
            public void onGridItemClick(DrmMenuBean drmMenuBean) {
                ((DrmActivity) context).showDashboard(getJsonOb(drmMenuBean.getPermRequest()),drmMenuBean.getPermName());
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setZhankai(false);
                }
                notifyDataSetChanged();
            }
        });

    }

    @NonNull
    @Override
    public DrmListAdapter5.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_drmlist_menu_two, parent, false);
        return new ViewHolder(view);
    }
}
