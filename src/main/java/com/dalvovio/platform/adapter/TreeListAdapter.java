/*
 * Draws a flat list of work order entries as an indented tree, where each entry's getLeve() value
 * picks one of six row layouts. The look-ahead treats the list as depth-first order, with each
 * entry's descendants right after it. Rows at levels 3 to 5 scan forward from their own position
 * to decide whether each vertical guide line (view_shu1 to view_shu3) continues through them,
 * which happens when a later row at an ancestor's level comes before the branch ends. Every bound
 * row shows a user name and a status icon, and on click hands its bean to an optional listener.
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
import com.dalvovio.platform.bean.WorkorderSubExt;

import java.util.ArrayList;
import java.util.List;

public class TreeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids that equal the tree level for levels 1 to 5, with TYPE6 for any other level.
     * They are public and not final, so changing one at run time would change how
     * onCreateViewHolder matches them.
     */
    public int TYPE1 = 1;
    public int TYPE2 = 2;
    public int TYPE3 = 3;
    public int TYPE4 = 4;
    public int TYPE5 = 5;
    public int TYPE6 = 6;
    private LayoutInflater mLayoutInflater;
    private List<WorkorderSubExt> mdataList = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Uses the given list as is, replacing the empty list the field starts with; getItemCount
     * treats a null list as zero rows.
     */
    public TreeListAdapter(Context context, List<WorkorderSubExt> dataList) {
        this.mdataList = dataList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in a new list with no notify call, so the rows change only after the caller notifies
     * the adapter.
     */
    public void setDataList(List<WorkorderSubExt> dataList) {
        this.mdataList = dataList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mdataList == null ? 0 : mdataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Maps each level to its type. For example, a level 3 entry gets TYPE3, while a level 0 or
        // level 7 entry falls through to TYPE6.
        WorkorderSubExt bean = mdataList.get(position);
        if (bean.getLeve() == 1) {
            return TYPE1;
        } else if (bean.getLeve() == 2) {
            return TYPE2;
        } else if (bean.getLeve() == 3) {
            return TYPE3;
        } else if (bean.getLeve() == 4) {
            return TYPE4;
        } else if (bean.getLeve() == 5) {
            return TYPE5;
        } else {
            return TYPE6;

        }

    }

    /**
     * The indexes below are filled afresh on each bind: the row's next sibling at a level, found
     * below it before the branch ends, or 0 when it has none.
     */
    int nextIs4Text5ViewHolder;
    int nextIs3Text5ViewHolder = 0;
    int nextIs2Text5ViewHolder = 0;

    /**
     * Once a flag is set, its scan keeps the first match, so a later row at the same level cannot
     * overwrite the index.
     */
    boolean isNext5Text5 = false;
    boolean isNext4Text5 = false;
    boolean isNext3Text5 = false;

    /**
     * Indexes found for level 4 rows, which look for the next level 3 and level 2 rows.
     */
    int nextIs3Text4ViewHolder = 0;
    int nextIs2Text4ViewHolder = 0;

    boolean isNext4Text4 = false;
    boolean isNext3Text4 = false;


    /**
     * The flag and index for level 3 rows, which look only for the next level 2 row.
     */
    boolean isNextText3 = false;
    int nextIs2Text3ViewHolder = 0;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final WorkorderSubExt bean = mdataList.get(position);
        // These flags and indexes are fields shared by every bind, so they are cleared first;
        // without this, a value left from another position could turn a guide line on wrongly.
        isNext5Text5 = isNext4Text5 = isNext3Text5 = isNext4Text4 = isNext3Text4 = isNextText3 = false;
        nextIs4Text5ViewHolder = nextIs3Text5ViewHolder = nextIs2Text5ViewHolder = nextIs3Text4ViewHolder = nextIs2Text4ViewHolder = nextIs2Text3ViewHolder = 0;
        // The branch is chosen by holder class, which follows the view type, so each level reads
        // only the guide line views its layout has.
        if (holder instanceof Text5ViewHolder) {
            // Scans down from the next row while the rows are level 4 or deeper, and stops at the
            // first level 4 row: the next sibling of this row's level 4 parent; with none, the
            // value stays 0.
            for (int i = position + 1; i < mdataList.size() && mdataList.get(i).getLeve() >= 4; i++) {
                WorkorderSubExt bean1 = mdataList.get(i);
                if (!isNext5Text5) {
                    if (bean1.getLeve() == 4) {
                        isNext5Text5 = true;
                        nextIs4Text5ViewHolder = i;
                    }
                }
            }
            // A guide line shows only when that sibling exists. For example, with levels
            // [1,2,3,4,5,4], the index found is 5, so the level 5 row at index 4 shows view_shu3.
            if (position < nextIs4Text5ViewHolder) {
                ((Text5ViewHolder) holder).view_shu3.setVisibility(View.VISIBLE);
            } else {
                ((Text5ViewHolder) holder).view_shu3.setVisibility(View.INVISIBLE);
            }

            // Same scan as above, for the next level 3 row before a shallower one; it controls
            // view_shu2.
            for (int i = position + 1; i < mdataList.size() && mdataList.get(i).getLeve() >= 3; i++) {
                WorkorderSubExt bean1 = mdataList.get(i);
                if (!isNext4Text5) {
                    if (bean1.getLeve() == 3) {
                        isNext4Text5 = true;
                        nextIs3Text5ViewHolder = i;
                    }
                }
            }
            if (position < nextIs3Text5ViewHolder) {
                ((Text5ViewHolder) holder).view_shu2.setVisibility(View.VISIBLE);
            } else {
                ((Text5ViewHolder) holder).view_shu2.setVisibility(View.INVISIBLE);
            }
            // Same scan, for the next level 2 row; it controls view_shu1.
            for (int i = position + 1; i < mdataList.size() && mdataList.get(i).getLeve() >= 2; i++) {
                WorkorderSubExt bean1 = mdataList.get(i);
                if (!isNext3Text5) {
                    if (bean1.getLeve() == 2) {
                        isNext3Text5 = true;
                        nextIs2Text5ViewHolder = i;
                    }
                }
            }
            if (position < nextIs2Text5ViewHolder) {
                ((Text5ViewHolder) holder).view_shu1.setVisibility(View.VISIBLE);
            } else {
                ((Text5ViewHolder) holder).view_shu1.setVisibility(View.INVISIBLE);
            }
            ((Text5ViewHolder) holder).tv_name.setText(bean.getWorkorderSubUserName());
            // Status 10 and statuses 20 and 30 get different icons; any other status leaves
            // iv_check's background as it was.
            if (bean.getWorkorderSubStatus() == 10) {
                ((Text5ViewHolder) holder).iv_check.setBackgroundResource(R.drawable.wudui_icon);
            } else if (bean.getWorkorderSubStatus() == 20 || bean.getWorkorderSubStatus() == 30) {
                ((Text5ViewHolder) holder).iv_check.setBackgroundResource(R.drawable.you_icon);
            }
        } else if (holder instanceof Text4ViewHolder) {
            // Level 4 rows use their own indexes, scanned the same way as for level 5 rows.
            for (int i = position + 1; i < mdataList.size() && mdataList.get(i).getLeve() >= 3; i++) {
                WorkorderSubExt bean1 = mdataList.get(i);
                if (!isNext4Text4) {
                    if (bean1.getLeve() == 3) {
                        isNext4Text4 = true;
                        nextIs3Text4ViewHolder = i;
                    }
                }
            }
            if (position < nextIs3Text4ViewHolder) {
                ((Text4ViewHolder) holder).view_shu2.setVisibility(View.VISIBLE);
            } else {
                ((Text4ViewHolder) holder).view_shu2.setVisibility(View.INVISIBLE);
            }
            // Level 4 rows look for the next level 2 row before the branch ends to decide on
            // view_shu1. For example, with levels [1,2,3,4,3], the level 4 row at index 3 finds
            // the level 3 row at index 4, so view_shu2 shows, but it finds no level 2 row, so
            // view_shu1 is hidden.
            for (int i = position + 1; i < mdataList.size() && mdataList.get(i).getLeve() >= 2; i++) {
                WorkorderSubExt bean1 = mdataList.get(i);
                if (!isNext3Text4) {
                    if (bean1.getLeve() == 2) {
                        isNext3Text4 = true;
                        nextIs2Text4ViewHolder = i;
                    }
                }
            }
            if (position < nextIs2Text4ViewHolder) {
                ((Text4ViewHolder) holder).view_shu1.setVisibility(View.VISIBLE);
            } else {
                ((Text4ViewHolder) holder).view_shu1.setVisibility(View.INVISIBLE);
            }
            ((Text4ViewHolder) holder).tv_name.setText(bean.getWorkorderSubUserName());
            if (bean.getWorkorderSubStatus() == 10) {
                ((Text4ViewHolder) holder).iv_check.setBackgroundResource(R.drawable.wudui_icon);
            } else if (bean.getWorkorderSubStatus() == 20 || bean.getWorkorderSubStatus() == 30) {
                ((Text4ViewHolder) holder).iv_check.setBackgroundResource(R.drawable.you_icon);
            }
        } else if (holder instanceof Text3ViewHolder) {
            // Level 3 rows draw one guide line, shown only when a level 2 row follows.
            for (int i = position + 1; i < mdataList.size() && mdataList.get(i).getLeve() >= 2; i++) {
                WorkorderSubExt bean1 = mdataList.get(i);
                if (!isNextText3) {
                    if (bean1.getLeve() == 2) {
                        isNextText3 = true;
                        nextIs2Text3ViewHolder = i;
                    }
                }
            }
            // For example, with levels [1,2,3,2], the level 3 row at index 2 finds the level 2 row
            // at index 3, so view_shu1 shows; with [1,2,3] the index stays 0 and the line is
            // hidden.
            if (position < nextIs2Text3ViewHolder) {
                ((Text3ViewHolder) holder).view_shu1.setVisibility(View.VISIBLE);
            } else {
                ((Text3ViewHolder) holder).view_shu1.setVisibility(View.INVISIBLE);
            }
            ((Text3ViewHolder) holder).tv_name.setText(bean.getWorkorderSubUserName());
            if (bean.getWorkorderSubStatus() == 10) {
                ((Text3ViewHolder) holder).iv_check.setBackgroundResource(R.drawable.wudui_icon);
            } else if (bean.getWorkorderSubStatus() == 20 || bean.getWorkorderSubStatus() == 30) {
                ((Text3ViewHolder) holder).iv_check.setBackgroundResource(R.drawable.you_icon);
            }
        } else if (holder instanceof Text2ViewHolder) {
            ((Text2ViewHolder) holder).tv_name.setText(bean.getWorkorderSubUserName());
            // Level 2 rows and level 1 rows have no guide lines, so they bind only the name and
            // the status icon.
            if (bean.getWorkorderSubStatus() == 10) {
                ((Text2ViewHolder) holder).iv_check.setBackgroundResource(R.drawable.wudui_icon);
            } else if (bean.getWorkorderSubStatus() == 20 || bean.getWorkorderSubStatus() == 30) {
                ((Text2ViewHolder) holder).iv_check.setBackgroundResource(R.drawable.you_icon);
            }
        } else if (holder instanceof Text1ViewHolder) {
            ((Text1ViewHolder) holder).tv_name.setText(bean.getWorkorderSubUserName());
            if (bean.getWorkorderSubStatus() == 10) {
                ((Text1ViewHolder) holder).iv_check.setBackgroundResource(R.drawable.wudui_icon);
            } else if (bean.getWorkorderSubStatus() == 20 || bean.getWorkorderSubStatus() == 30) {
                ((Text1ViewHolder) holder).iv_check.setBackgroundResource(R.drawable.you_icon);
            }

        }

        // Every type gets the handler, including TYPE6 rows, whose holder has no views to fill.
        // The bean is the one captured at bind time, and the listener is read when the row is
        // clicked, so one set later still works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates a different layout for each type; any id not matched by TYPE1 to TYPE5 gets the
        // level 6 layout.
        if (viewType == TYPE1) {
            return new Text1ViewHolder(mLayoutInflater.inflate(R.layout.item_tree, parent, false));
        } else if (viewType == TYPE2) {
            return new Text2ViewHolder(mLayoutInflater.inflate(R.layout.item_tree2, parent, false));
        } else if (viewType == TYPE3) {
            return new Text3ViewHolder(mLayoutInflater.inflate(R.layout.item_tree3, parent, false));
        } else if (viewType == TYPE4) {
            return new Text4ViewHolder(mLayoutInflater.inflate(R.layout.item_tree4, parent, false));
        } else if (viewType == TYPE5) {
            return new Text5ViewHolder(mLayoutInflater.inflate(R.layout.item_tree5, parent, false));
        } else {
            return new Text6ViewHolder(mLayoutInflater.inflate(R.layout.item_tree6, parent, false));
        }
    }

    /**
     * Each holder keeps its own itemView field, which holds the same view as the base class's
     * itemView.
     */
    private class Text1ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_name;
        ImageView iv_check;

        public Text1ViewHolder(View v) {
            super(v);
            itemView = v;
            tv_name = v.findViewById(R.id.tv_name);
            iv_check = v.findViewById(R.id.iv_check);
        }
    }


    private class Text2ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_name;
        ImageView iv_check;

        public Text2ViewHolder(View v) {
            super(v);
            itemView = v;
            tv_name = v.findViewById(R.id.tv_name);
            iv_check = v.findViewById(R.id.iv_check);

        }
    }


    /**
     * The holders for levels 3 to 5 add one, two or three guide line views, view_shu1 to
     * view_shu3, which onBindViewHolder shows or hides.
     */
    private class Text3ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView view_shu1;
        TextView tv_name;
        ImageView iv_check;

        public Text3ViewHolder(View v) {
            super(v);
            itemView = v;
            view_shu1 = v.findViewById(R.id.view_shu1);
            tv_name = v.findViewById(R.id.tv_name);
            iv_check = v.findViewById(R.id.iv_check);
        }
    }

    private class Text4ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView view_shu2;
        ImageView view_shu1;
        TextView tv_name;
        ImageView iv_check;

        public Text4ViewHolder(View v) {
            super(v);
            itemView = v;
            view_shu2 = v.findViewById(R.id.view_shu2);
            view_shu1 = v.findViewById(R.id.view_shu1);
            tv_name = v.findViewById(R.id.tv_name);
            iv_check = v.findViewById(R.id.iv_check);
        }
    }

    private class Text5ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView view_shu2;
        ImageView view_shu1;
        ImageView view_shu3;
        TextView tv_name;
        ImageView iv_check;

        public Text5ViewHolder(View v) {
            super(v);
            itemView = v;
            view_shu2 = v.findViewById(R.id.view_shu2);
            view_shu1 = v.findViewById(R.id.view_shu1);
            view_shu3 = v.findViewById(R.id.view_shu3);
            tv_name = v.findViewById(R.id.tv_name);
            iv_check = v.findViewById(R.id.iv_check);

        }
    }

    /**
     * Holds no child views, so binding a TYPE6 row only attaches the click handler.
     */
    private class Text6ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        public Text6ViewHolder(View v) {
            super(v);
            itemView = v;

        }
    }

    /**
     * Gets the clicked row's bean; it is set through setListener and may be left null, in which
     * case clicks do nothing.
     */
    public interface OnItemClickListener {
        void onItemClick(WorkorderSubExt bean);
    }

}
