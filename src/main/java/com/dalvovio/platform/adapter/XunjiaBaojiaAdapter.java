/*
 * Renders a list of inquiry beans as RecyclerView rows, or a single placeholder row when the list
 * is null or empty. getItemCount, getItemViewType and onBindViewHolder all consult isEmpty, so
 * onCreateViewHolder inflates either the placeholder layout or a row held by
 * XunjiaBaojiaViewHolder. For each real row, onBindViewHolder fills the views through setView and
 * then attaches a click handler through setListener. The state field, set by setState, picks one
 * of two rendering modes in setView: mode 4 shows a status label and one icon set, and any other
 * value shows a creation time and another icon set.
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
import com.dalvovio.platform.bean.XunjiaBaojiaBean;

import http.utils.TimeUtilJL;

import java.util.List;

public class XunjiaBaojiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<XunjiaBaojiaBean> mBillList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL = 2;
    /**
     * Rendering mode read by setView on every bind; only 4 is special-cased, so the default 0 and
     * every other value take the creation-time branch.
     */
    int state=0;

    public XunjiaBaojiaAdapter(Context context, List<XunjiaBaojiaBean> billList) {
        this.mContext = context;
        this.mBillList = billList;
    }

    /**
     * True for both a null and an empty list; count, type and bind decisions all go through this
     * check so they agree with each other.
     */
    private boolean isEmpty() {
        return mBillList == null || mBillList.isEmpty();
    }

    private void setView(XunjiaBaojiaViewHolder viewHodler, final int pos, XunjiaBaojiaBean billBean) {

        //名称
        viewHodler.tv_content.setText(billBean.getToolInquiryName());
        // The inquiry time is shown with a fixed suffix appended to it.
        viewHodler.tv_endTime.setText(billBean.getToolInquiryTime()+"截止");
        viewHodler.tv_company.setText(billBean.getGroupCompany());
        int toolInquiryType = billBean.getToolInquiryType();


        // Mode 4: the label shows toolInquiryStatus, and status 3 and 4 each get their own fixed
        // text and color resource.
        if (state==4){
            int toolInquiryStatus = billBean.getToolInquiryStatus();
            if (toolInquiryStatus==3){
                viewHodler.tv_createTime.setText("已完成");
                viewHodler.tv_createTime.setTextColor(mContext.getResources().getColor(R.color.color_87D068));
            }else if (toolInquiryStatus==4){
                viewHodler.tv_createTime.setText("已终止");
                viewHodler.tv_createTime.setTextColor(mContext.getResources().getColor(R.color.color_F55457));
            }
            // Type codes 1 to 4 map to this mode's icon variants; a code outside that range
            // matches no case and sets no image.
            switch (toolInquiryType){
                case 1:
                    viewHodler.iv_xunjieleibie.setImageResource(R.drawable.icon_ywc_yunshu);
                    break;
                case 2:
                    viewHodler.iv_xunjieleibie.setImageResource(R.drawable.icon_ywc_cangchu);
                    break;
                case 3:
                    viewHodler.iv_xunjieleibie.setImageResource(R.drawable.icon_ywc_huodai);
                    break;
                case 4:
                    viewHodler.iv_xunjieleibie.setImageResource(R.drawable.icon_ywc_qita);
                    break;
            }

        }else {

            // A null creation time is passed as an empty string so the conversion call is never
            // given null.
            long timeStamp =TimeUtilJL.timeToStamp(billBean.getCreateTime()==null?"":billBean.getCreateTime());
            // A zero stamp is taken as a failed conversion, so the raw creation-time text is shown
            // instead of a relative description.
            if (timeStamp != 0) {
                String desTime = TimeUtilJL.getDescriptionTimeFromTimestamp(timeStamp);
                viewHodler.tv_createTime.setText(desTime);
            } else {
                viewHodler.tv_createTime.setText(billBean.getCreateTime());
            }

            // Same type-to-icon mapping as the mode 4 branch, but using the other icon set.
            switch (toolInquiryType){
                case 1:
                    viewHodler.iv_xunjieleibie.setImageResource(R.drawable.icon_yunshu);
                    break;
                case 2:
                    viewHodler.iv_xunjieleibie.setImageResource(R.drawable.icon_cangchu);
                    break;
                case 3:
                    viewHodler.iv_xunjieleibie.setImageResource(R.drawable.icon_huodai);
                    break;
                case 4:
                    viewHodler.iv_xunjieleibie.setImageResource(R.drawable.icon_qita);
                    break;
            }

        }

    }


    @Override
    public int getItemCount() {
        // When empty, one row is reported so the placeholder can be shown; a null list gives a
        // count of 1 and, at position 0, the type VIEW_TYPE_EMPTY.
        return isEmpty() ? 1 : mBillList.size();
    }

    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position, so all real rows
        // share one layout.
        return isEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has no bean behind it, and its image and text are set once at creation,
        // so binding stops here.
        if (isEmpty()) {
            return;
        }
        XunjiaBaojiaBean bean = mBillList.get(position);
        // The cast holds because a non-empty list makes getItemViewType return VIEW_TYPE_NORMAL,
        // and onCreateViewHolder builds a XunjiaBaojiaViewHolder for that type.
        XunjiaBaojiaViewHolder viewHolder = (XunjiaBaojiaViewHolder) holder;
        setView(viewHolder, position, bean);
        // The handler is reattached on each bind and reads the position only when clicked, so it
        // follows items that have moved.
        setListener(viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_chong_zhi_detail_item_view, parent, false);
            ImageView img_empty = emptyView.findViewById(R.id.img_empty);
            img_empty.setBackgroundResource(R.drawable.app_empty_invitelist);

            TextView tv_emptyTip = emptyView.findViewById(R.id.tv_emptyTip);
            tv_emptyTip.setText(R.string.work_gong_gao_refreshlist_text_view);
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_xunjia_baojia_convert_view, parent, false);
            return new XunjiaBaojiaViewHolder(convertView);
        }

    }

    /**
     * Looks up the holder's adapter position at click time. NO_POSITION drops the click, and a
     * position at or past the list end passes a null bean to the listener.
     */
    protected void setListener(final XunjiaBaojiaViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    XunjiaBaojiaBean object = null;
                    if (position < mBillList.size()) {
                        object = mBillList.get(position);
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder, object, position);
                }
            }
        });
    }

    /**
     * Passing null turns clicks into no-ops, because the handler checks for a listener on each
     * click.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Only stores the mode; rows that are already bound keep their old look until they are bound
     * again.
     */
    public void setState(int state){
        this.state = state;
    }


    /**
     * Finds the row's child views once at creation, so binding does not search the view tree each
     * time.
     */
    public static class XunjiaBaojiaViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_name;
        TextView tv_content;
        TextView tv_createTime;
        TextView tv_endTime;
        TextView tv_company;
        TextView tv_laiyuan;
        ImageView iv_xunjieleibie;
        ImageView iv_time_icon;

        public XunjiaBaojiaViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_xunjieleibie = itemView.findViewById(R.id.iv_xunjieleibie);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_createTime = itemView.findViewById(R.id.tv_createTime);
            tv_endTime = itemView.findViewById(R.id.tv_endTime);
            tv_company = itemView.findViewById(R.id.tv_company);
            tv_laiyuan = itemView.findViewById(R.id.tv_laiyuan);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_time_icon = itemView.findViewById(R.id.iv_time_icon);
        }

        public View getConvertView() {
            return itemView;
        }
    }

    /**
     * The adapter keeps this as a raw type and passes either a XunjiaBaojiaBean or null as object.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, XunjiaBaojiaViewHolder holder, T object, int position);
    }

}
