/*
 * Shows a row of menu tabs, each with a name and an icon URL chosen from a JSON pair by the item's
 * checked state. When isMore is set, the fifth tab becomes a fixed "more" tile. Item clicks go to
 * one listener together with the position, isMore and the whole list. On the first bind of
 * position 0, the adapter picks a dashboard target from that tab, its first child or its first
 * grandchild, and asks DrmActivity to show it; getJsonOb turns the stored request into the value
 * passed on.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.DrmActivity;
import com.dalvovio.platform.bean.DrmMenuBean;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DrmListAdapter4 extends RecyclerView.Adapter<DrmListAdapter4.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tab_icon;
        TextView tv_tab_name;
        RelativeLayout lay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lay = itemView.findViewById(R.id.lay);
            iv_tab_icon = itemView.findViewById(R.id.iv_tab_icon);
            tv_tab_name = itemView.findViewById(R.id.tv_tab_name);
        }
    }

    private List<DrmMenuBean> list;
    private Context context;

    /**
     * Set through setMoreStatus; while true, position 4 shows the more tile instead of its bean.
     */
    private boolean isMore;
    /**
     * Limits the initial dashboard request to the first bind of position 0 for the life of this
     * adapter.
     */
    private boolean isFirst = true;

    public DrmListAdapter4(List<DrmMenuBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static interface OnItemClickListener<T> {
        void onItemClick(View view, ViewHolder holder, T abs, int position, boolean isMore,List<DrmMenuBean> list);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setMoreStatus(boolean isMore) {
        this.isMore = isMore;
    }

    /**
     * Returns the "param" value as a string when the JSON's "url" is "local", and the input
     * unchanged otherwise. Example: {"url":"local","param":"p1"} gives "p1", while
     * {"url":"x","param":1} gives the whole input. Invalid JSON, or a missing "param" (get throws
     * before "url" is read), also returns the input.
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
     * Reads the adapter position at click time, so a holder bound earlier reports where it is now.
     * A position past the list end sends a null item. The listener is replaced on every bind.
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

                    mOnItemClickListener.onItemClick(v, viewHolder, obj, position, isMore,list);//在ViewHolder中取出对象并以参数的形式传出
                }
            }
        });
    }

    public void setOnItemClickListener(DrmListAdapter4.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        DrmMenuBean bean = list.get(position);

        setListener(holder);

        // The fifth slot shows the fixed more icon and label only while isMore is true; otherwise
        // every position shows its own bean.
        if (position == 4 && isMore) {
            holder.iv_tab_icon.setImageResource(R.drawable.zailai);
            holder.tv_tab_name.setText("更多");
        } else {
            holder.tv_tab_name.setText(bean.getPermName());
            String x = null, y = null;
            try {
                // The icon field holds JSON with a "y" URL, used when the tab is checked, and an
                // "n" URL, used otherwise. If parsing fails, both stay null.
                JSONObject jsonObject = new JSONObject(bean.getPermIcon());
                x = (String) jsonObject.get("y");
                y = (String) jsonObject.get("n");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (bean.isCheck()) {
                Glide.with(context).load(x).into(holder.iv_tab_icon);
            } else {
                Glide.with(context).load(y).into(holder.iv_tab_icon);
            }

            if (position == 0 && isFirst) {
                isFirst = false;
                // Prefers the first grandchild, then the first child, then the tab itself, so the
                // deepest first entry opens.
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    if (
                        bean.getChildren().get(0).getChildren() != null && bean.getChildren().get(0).getChildren().size() > 0
                    ) {
                        ((DrmActivity) context).showDashboard(getJsonOb(bean.getChildren().get(0).getChildren().get(0).getPermRequest()),bean.getChildren().get(0).getChildren().get(0).getPermName());
                    } else {
                        ((DrmActivity) context).showDashboard(getJsonOb(bean.getChildren().get(0).getPermRequest()),bean.getChildren().get(0).getPermName());
                    }
                } else {
                    ((DrmActivity) context).showDashboard(getJsonOb(bean.getPermRequest()),bean.getPermName());
                }

            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_tab, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Each tab gets an equal share of the screen width. Example: 3 items get a third each and
        // 4 get a quarter each, while 7 items get a fifth each, so five fit across the screen.
        ViewGroup.LayoutParams params = holder.lay.getLayoutParams();
        if (list.size() <= 4) {
            params.width = AppUtils.getScreenWidth() / list.size();
        } else {
            params.width = AppUtils.getScreenWidth() / 5;
        }
        holder.lay.setLayoutParams(params);
        return holder;
    }


}
