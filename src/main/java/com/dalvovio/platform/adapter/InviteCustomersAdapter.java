/*
 * Shows customer search results in a RecyclerView, colours the search text in each company name,
 * and shows a single placeholder row when the list is null or empty. getItemCount and
 * getItemViewType both report the empty case, so onCreateViewHolder inflates the empty layout and
 * onBindViewHolder skips binding. Otherwise each row is filled by setView and given a click
 * listener. setView reads the highlight target on every bind, so setTextTarge must be called
 * before rows are bound. Clicks go to an optional OnItemClickListener along with the row's current
 * item and position.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.SeachCostomerBean;
import com.dalvovio.platform.utils.StringUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InviteCustomersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SeachCostomerBean> mListData;
    /**
     * Two distinct view type codes; the empty code is returned only for the lone placeholder row.
     */
    private int VIEW_TYPE_EMPTY = 0X0001;
    private int VIEW_TYPE_NORMAL = 0X0002;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Search text whose occurrences are coloured in company names; setTextTarge replaces it.
     */
    private String target;

    public InviteCustomersAdapter(Context mContext, List<SeachCostomerBean> ListData) {
        this.mContext = mContext;
        this.mListData = ListData;

    }

    /**
     * A null list and an empty list are treated alike, so the count, type and bind paths read the
     * list only when it holds items.
     */
    private boolean isEmpty() {
        return mListData == null || mListData.isEmpty();
    }

    private void setView(InviteCustomerViewHolder viewHolder, final int position, SeachCostomerBean item) {
        SpannableStringBuilder cusName = highlight(item.getGroupCompany(), target);
        viewHolder.tv_cusName.setText(cusName);
        // The description line always puts a fixed label in front of the legal representative's
        // name.
        viewHolder.tv_cusDes.setText("执行法人：" + item.getGroupLegal());
    }


    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder row can be shown; for example,
        // zero results give a count of 1 and three results give 3.
        return isEmpty() ? 1 : mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    /**
     * Returns null when StringUtils.isBlank says the target is blank. Otherwise it copies the text
     * and colours each literal, non-overlapping match of the target; for example, "ABCAB" with
     * target "AB" gets spans over 0–2 and 3–5.
     */
    public SpannableStringBuilder highlight(String text, String target) {
        if (StringUtils.isBlank(target)) {
            return null;
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        CharacterStyle span = null;

        // the search text is matched literally, not as a regular expression
        Pattern p = Pattern.compile(Pattern.quote(target));
        Matcher m = p.matcher(text);
        while (m.find()) {
            // Each match gets a new span object, because setting an existing span again on a
            // Spannable moves it rather than adding a second range.
            span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.mainColor));
            spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has no fields to fill, and position 0 does not exist in an empty
        // list.
        if (isEmpty()) {
            return;
        }
        SeachCostomerBean item = mListData.get(position);
        InviteCustomerViewHolder viewHolder = (InviteCustomerViewHolder) holder;
        setView(viewHolder, position, item);
        setListener(viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shared empty layout is set up here with a different background colour, a customer
        // icon and a customer message.
        if (viewType == VIEW_TYPE_EMPTY) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.view_empty, parent, false);
            LinearLayout layout = convertView.findViewById(R.id.view_emptyLayout);
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.bgEeColor));
            ImageView iv_empty = convertView.findViewById(R.id.iv_empty);
            iv_empty.setBackgroundResource(R.mipmap.icon_empty_costomer);
            TextView tv_empty = convertView.findViewById(R.id.tv_empty);
            tv_empty.setText(R.string.empty_costomer_string);
            // A bare anonymous ViewHolder is enough, because onBindViewHolder returns early for
            // the placeholder.
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(convertView) {

            };
            return viewHolder;
        } else {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invite_customers, parent, false);
            InviteCustomerViewHolder viewHolder = new InviteCustomerViewHolder(convertView);
            return viewHolder;
        }
    }


    /**
     * A new listener is set on every bind and replaces the one already on the reused item view, so
     * each row holds a single listener.
     */
    protected void setListener(final InviteCustomerViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read when the click happens, not captured at bind time, so
                    // inserts or removals after binding still map to the right item.
                    int mPosition = viewHolder.getAdapterPosition();// 这个方法返回recyclerview的位置，如果已被删除，则返回RecyclerView.NO_POSITION
                    SeachCostomerBean AppResourceBeans = null;
                    // An out-of-range position, such as NO_POSITION (-1), passes a null item to
                    // the listener but still reports the raw position.
                    if (mPosition >= 0 && mPosition < mListData.size()) {
                        AppResourceBeans = mListData.get(mPosition);
                    }
                    mOnItemClickListener.onItemClick(v, viewHolder, AppResourceBeans, mPosition);
                }
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class InviteCustomerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_cusName;
        TextView tv_cusDes;

        public InviteCustomerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.tv_cusName = itemView.findViewById(R.id.tv_cusName);
            this.tv_cusDes = itemView.findViewById(R.id.tv_cusDes);

        }

        public View getConvertView() {
            return itemView;
        }
    }


    /**
     * The type parameter is unchecked, because the adapter holds the listener as a raw type and
     * passes either a SeachCostomerBean or null.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, InviteCustomerViewHolder holder, T t, int position);
    }

    /**
     * Only rows bound after this call use the new target; rows already on screen keep their old
     * colouring until they are bound again.
     */
    public void setTextTarge(String target) {
        this.target = target;
    }
}
