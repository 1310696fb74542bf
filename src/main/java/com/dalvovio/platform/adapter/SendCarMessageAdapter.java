/*
 * Lists the dispatch result for each driver mobile, one plain TextView row per map entry.
 * setDataList turns a map into "key：value" strings and refreshes the list. Each row view is built
 * in code, not inflated.
 */
package com.dalvovio.platform.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dispatch result of each driver mobile, one row "mobile：result".
 */
public class SendCarMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final List<String> rows = new ArrayList<>();

    public SendCarMessageAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Rows follow the HashMap's iteration order, not the order the entries were added. An entry of
     * A to ok becomes the row "A：ok", and an empty map clears the list.
     */
    public void setDataList(HashMap<String, String> data) {
        rows.clear();
        for (Map.Entry<String, String> e : data.entrySet()) {
            rows.add(e.getKey() + "：" + e.getValue());
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(activity);
        // The padding is given in raw pixels, so its size on screen changes with screen density.
        row.setPadding(32, 16, 32, 16);
        row.setTextColor(0xFF333333);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
