/*
 * Binds WarningRecordExt entries to RecyclerView rows, or shows a single empty-data placeholder
 * row when the list is null or empty. getItemCount and getItemViewType both depend on isEmpty.
 * That choice makes onCreateViewHolder inflate either the placeholder or a WarningViewHodler, and
 * onBindViewHolder fills only the WarningViewHodler, through setView and then setListener. The
 * state given to the constructor applies to every row: it decides whether the handler name is
 * shown and which urgent icon drawable is used. Row taps go to an optional OnItemClickListener
 * along with the record at the tapped adapter position.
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
import com.dalvovio.platform.bean.WarningRecordExt;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

public class WarningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view-type codes, but onBindViewHolder switches on the literal 0x02, so
     * changing VIEW_TYPE_NORMAL also means changing that case label.
     */
    private int VIEW_TYPE_EMPTY = 0x01;
    private int VIEW_TYPE_NORMAL = 0x02;
    private Context mContext;
    /**
     * The adapter keeps the caller's list by reference and reads it on every count, bind and
     * click.
     */
    private List<WarningRecordExt> mListData;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Set once by the constructor; 1 selects the first branch in setView and any other value
     * selects the second.
     */
    private int state = 1;

    public WarningAdapter(Context context, List<WarningRecordExt> data, int state) {
        mContext = context;
        mListData = data;
        this.state = state;
    }

    private boolean isEmpty() {
        return (mListData == null || mListData.isEmpty());
    }

    @Override
    public int getItemCount() {
        // Returns 1 instead of 0 when there is no data, so the placeholder row still gets laid
        // out. For example, an empty list gives a count of 1 and type VIEW_TYPE_EMPTY at position
        // 0.
        if (isEmpty()) {
            return 1;
        } else {
            return mListData.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type, chosen by whether the list is empty, so the two types
        // never appear together in one layout pass.
        if (isEmpty()) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders skip the switch, because their image and text are set once in
        // onCreateViewHolder.
        switch (getItemViewType(position)) {
            case 0x02:
                // Stops a normal-type holder from being bound after the list has become empty;
                // without this check, get(position) would fail.
                if (isEmpty()) {
                    return;
                }
                WarningRecordExt content = mListData.get(position);
                WarningViewHodler holder1 = (WarningViewHodler) holder;
                setView(holder1, position, content);
                // Each bind attaches a new click listener, replacing the one set when this holder
                // was last bound.
                setListener(holder1);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_empty_data, parent, false);
            ImageView iv_empty = view.findViewById(R.id.iv_empty);
            iv_empty.setBackgroundResource(R.drawable.app_empty_invitelist);
            TextView tv_tip = view.findViewById(R.id.tv_tip);
            tv_tip.setText(R.string.common_empty);
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_warning_item, parent, false);
            return new WarningViewHodler(view);
        }
    }

    /**
     * Looks up the row's child views once per inflated view, so binding can reuse them without
     * calling findViewById again.
     */
    public static class WarningViewHodler extends RecyclerView.ViewHolder {
        TextView tv_title;
        View itemView;
        ImageView iv_jinji;
        TextView tv_chuliren;
        TextView warningContent, warningTime, warningProjectName,tv_warningProductName;

        public WarningViewHodler(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_jinji = itemView.findViewById(R.id.iv_jinji);
            tv_chuliren = itemView.findViewById(R.id.tv_chuliren);
            warningContent = itemView.findViewById(R.id.tv_warningContent);
            warningTime = itemView.findViewById(R.id.tv_warningTime);
            warningProjectName = itemView.findViewById(R.id.tv_warningProjectName);
            tv_warningProductName = itemView.findViewById(R.id.tv_warningProductName);
        }

        public View getConvertView() {
            return itemView;
        }

    }

    /**
     * The optional product and project name views are set to GONE when empty and explicitly back
     * to VISIBLE otherwise, because a recycled holder can still carry the previous row's
     * visibility.
     */
    private void setView(WarningViewHodler holder, int position, final WarningRecordExt data) {
        holder.tv_title.setText(data.getItemName());
        holder.warningContent.setText(data.getWarningContent());
        holder.warningTime.setText(data.getWarningTime());
        if(!AppUtils.isNullOrEmpty(data.getWarningProductName())){
            holder.tv_warningProductName.setVisibility(View.VISIBLE);
            holder.tv_warningProductName.setText(data.getWarningProductName());
        }else{
            holder.tv_warningProductName.setVisibility(View.GONE);
        }

        if(!AppUtils.isNullOrEmpty(data.getWarningProjectName())){
            holder.warningProjectName.setVisibility(View.VISIBLE);
            holder.warningProjectName.setText(data.getWarningProjectName());
        }else{
            holder.warningProjectName.setVisibility(View.GONE);
        }



        // With state 1, tv_chuliren is hidden and level 1 shows icon_tips_jinji. With any other
        // state, level 1 shows the grey variant and tv_chuliren shows the process name followed by
        // a fixed label. In both branches, any level other than 1 hides the icon.
        if(state==1){
            holder.tv_chuliren.setVisibility(View.GONE);
            if(data.getConfigWarningLevel()==1){
                //紧急
                holder.iv_jinji.setBackgroundResource(R.drawable.icon_tips_jinji);
                holder.iv_jinji.setVisibility(View.VISIBLE);
            }else{
                holder.iv_jinji.setVisibility(View.GONE);
            }
        }else{

            if(data.getConfigWarningLevel()==1){
                //紧急
                holder.iv_jinji.setBackgroundResource(R.drawable.icon_tips_jinji_greey);
                holder.iv_jinji.setVisibility(View.VISIBLE);
            }else{
                holder.iv_jinji.setVisibility(View.GONE);
            }

            holder.tv_chuliren.setVisibility(View.VISIBLE);
            holder.tv_chuliren.setText(data.getWarningProcessName()+"处理");
        }
    }

    protected void setListener(final WarningViewHodler viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so it
                // reflects any inserts or removals since the row was bound.
                if (mOnItemClickListener != null) {
                    // getAdapterPosition can return NO_POSITION (-1) while a layout change is
                    // pending; such a tap is ignored.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // If the list has shrunk below this position without a notify call, the
                    // listener gets null data together with the position.
                    WarningRecordExt data = (position < mListData.size()) ? mListData.get(position) : null;
                    mOnItemClickListener.onItemClick(v, viewHolder, data, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * T is unchecked, because setOnItemClickListener takes the raw type; the data argument passed
     * in is always a WarningRecordExt or null.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, WarningViewHodler hodler, T data, int position);
    }
}
