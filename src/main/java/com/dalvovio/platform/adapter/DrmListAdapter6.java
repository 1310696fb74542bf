/*
 * Binds a list of DrmMenuBean entries to tiles, each a fifth of the screen wide, showing the
 * entry's name and one of two icon URLs read from a JSON string in its icon field. The entry's
 * check flag picks which of the two icons is shown, so the list owner changes the flag and
 * refreshes to switch a tile's icon. Taps go to one listener set through setOnItemClickListener,
 * which receives the tapped view, the holder, the item, the position and the whole list. With no
 * listener set, taps do nothing.
 */
package com.dalvovio.platform.adapter;

import com.dalvovio.platform.R;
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
import com.dalvovio.platform.bean.DrmMenuBean;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DrmListAdapter6 extends RecyclerView.Adapter<DrmListAdapter6.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list by reference, so changes the owner makes to it appear here after a
     * notify call.
     */
    private List<DrmMenuBean> mDataList;
    private OnItemClickListener mOnItemClickListener;

    public DrmListAdapter6(List<DrmMenuBean> datas, Context context){
        this.mDataList = datas;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    //点击事件
    protected void setListener(final ViewHolder viewHolder) {
        // A fresh click listener is attached on every bind. The position is read when the tap
        // happens, not when the row is bound, so it follows items that have moved since the last
        // bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    DrmMenuBean data = null;
                    // A -1 position ended the tap above, so only the upper bound is checked.
                    if (position < mDataList.size()){
                        data = mDataList.get(position);
                    }
                    // If the position is past the end of the list, the listener still fires, with
                    // a null item.
                    mOnItemClickListener.onItemClick(view, viewHolder, data, position, mDataList);
                }
            }
        });
    }

    /**
     * 自定义的接口
     */
    public interface OnItemClickListener<T>{
        /**
         * T is unchecked: the adapter keeps the listener as a raw type and passes the DrmMenuBean
         * in as T.
         */
        public void onItemClick(View view , ViewHolder viewHolder, T t, int pos, List<DrmMenuBean> data);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String To = null;
        String CW = null;
        DrmMenuBean drmMenuBean = mDataList.get(position) ;
        holder.tv_tab_name.setText(drmMenuBean.getPermName());
        setListener(holder);
        String icon = drmMenuBean.getPermIcon() ;
        try {
            // The icon field must hold a JSON object with keys "y" and "n". If parsing or a lookup
            // throws, any URL not yet read stays null and is handed to Glide as null; for example,
            // a missing "n" leaves CW set and To null.
            JSONObject jsonObject=new JSONObject(icon);
            CW = (String) jsonObject.get("y");
            To = (String) jsonObject.get("n");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(drmMenuBean.isCheck()){
            Glide.with(context).load(CW).into(holder.iv_tab_icon);
        }else{
            Glide.with(context).load(To).into(holder.iv_tab_icon);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_drm_list_adapter6_view,viewGroup,false);
        ViewHolder holder = new ViewHolder(view);

        ViewGroup.LayoutParams params = holder.lay.getLayoutParams();
        // Integer division: on a 1080 px wide screen each tile is 216 px wide, and any remainder
        // is dropped.
        params.width = AppUtils.getScreenWidth()/5;
        holder.lay.setLayoutParams(params);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_tab_name;
        ImageView iv_tab_icon;
        RelativeLayout lay;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lay = (RelativeLayout) itemView.findViewById(R.id.ll_parent);
            iv_tab_icon = (ImageView) itemView.findViewById(R.id.iv_tab_icon);
            tv_tab_name = (TextView) itemView.findViewById(R.id.tv_tab_name);
        }
    }
}
