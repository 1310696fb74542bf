/*
 * Displays a list of strings as fixed-width rows, each styled as a header or as content. The
 * constructor flags set one style for every row. If isTitle or isFirstRc is true, rows get a grey
 * background, smaller grey text and no divider. Otherwise rows get a white background, larger dark
 * text and a visible divider. Row width is given in dp and applied as each holder is created.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

public class DrmListAdapter extends RecyclerView.Adapter<DrmListAdapter.ViewHolder> {
    private List<String> list;
    /**
     * Row width in dp; it is unboxed when passed to AppUtils.dp2px in onCreateViewHolder, so it
     * must not be null.
     */
    private Integer width;
    private boolean isTitle;
    private Context context;
    private boolean isFirstRc;


    public DrmListAdapter(List<String> list, Integer width, boolean isTitle, boolean isFirstRc, Context context) {
        this.list = list;
        this.isTitle = isTitle;
        this.isFirstRc = isFirstRc;
        this.context = context;
        this.width = width;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lay;
        View v_line;
        TextView tv_name;

        public ViewHolder(@NonNull View view) {
            super(view);
            lay = view.findViewById(com.dalvovio.platform.R.id.lay);
            v_line = view.findViewById(com.dalvovio.platform.R.id.v_line);
            tv_name = view.findViewById(com.dalvovio.platform.R.id.tv_name);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String s = list.get(position);
        // A null or empty string is shown as empty text, so a reused row never keeps an earlier
        // label.
        if (!AppUtils.isNullOrEmpty(s)) {
            holder.tv_name.setText(s);
        } else {
            holder.tv_name.setText("");
        }

        // Either flag selects the header style; the sizes 12 and 15 are in sp, the unit
        // setTextSize uses by default.
        if (isTitle || isFirstRc) {
            holder.v_line.setVisibility(View.GONE);
            holder.lay.setBackgroundColor(context.getResources().getColor(R.color.color_gray_f5f6f7));
            holder.tv_name.setTextSize(12);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_black_666666));
        } else {//content
            holder.v_line.setVisibility(View.VISIBLE);
            holder.lay.setBackgroundColor(context.getResources().getColor(com.dalvovio.platform.R.color.white));
            holder.tv_name.setTextSize(15);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_black_333333));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.dalvovio.platform.R.layout.drm_item_list_content, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        // Width is set once per holder instead of on each bind because it is the same for every
        // row; dp2px turns the dp value into the pixel width the layout params take.
        ViewGroup.LayoutParams layoutParams = viewHolder.lay.getLayoutParams();
        layoutParams.width = AppUtils.dp2px(context,width);
        viewHolder.lay.setLayoutParams(layoutParams);
        return viewHolder;
    }
}
