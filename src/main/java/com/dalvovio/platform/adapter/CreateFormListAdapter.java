/*
 * Lays out a list of strings as fixed-width cells, each a third of the screen width after
 * subtracting 30. When either header flag is set, every cell is bold at size 13 with the delete
 * icon hidden; otherwise cells use size 15 and only position 0 shows the delete icon. Tapping any
 * cell hands its displayed text to the registered listener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

public class CreateFormListAdapter extends RecyclerView.Adapter<CreateFormListAdapter.ViewHolder> {

  private List<String> list;
  private Context context;
  /**
   * onBindViewHolder treats isTitle and isFirstRc the same way: either one switches every cell to
   * header styling.
   */
  private boolean isTitle;
  private boolean isFirstRc;

  public CreateFormListAdapter(List<String> list,boolean isTitle,boolean isFirstRc, Context context) {
    this.list = list;
    this.isTitle = isTitle;
    this.isFirstRc = isFirstRc;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.mOnItemClickListener = listener;
  }
  private OnItemClickListener mOnItemClickListener;
  public interface OnItemClickListener {
    void onItemClick(String str);
  }

  @Override
  public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
    String name = list.get(position);
    holder.tv_name.setText(name);
    if (isTitle || isFirstRc){
      holder.tv_name.setTextSize(13);
      holder.tv_name.setTypeface(Typeface.DEFAULT_BOLD);
      holder.iv_delete.setVisibility(View.GONE);
    }else {
      holder.tv_name.setTextSize(15);
      // Only the first cell of a non-header row gets the delete icon; the other positions set it
      // GONE explicitly because holders are recycled.
      if (position == 0){
        holder.iv_delete.setVisibility(View.VISIBLE);
      }else {
        holder.iv_delete.setVisibility(View.GONE);
      }
    }

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemClickListener != null) {
          // Sends the text currently shown in the cell, which is the list entry from its last
          // bind.
          mOnItemClickListener.onItemClick(holder.tv_name.getText().toString());
        }
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_create_form_list_view, parent, false);
    ViewHolder holder = new ViewHolder(view);

    // Integer arithmetic, e.g. a screen width of 1080 gives (1080 - 30) / 3 = 350 and 1000 gives
    // 970 / 3 = 323, with the remainder dropped.
    ViewGroup.LayoutParams params = holder.lay.getLayoutParams();
    // 宽度为屏幕宽度减30后的三分之一
    params.width =  (AppUtils.getScreenWidth()-30) / 3;
    holder.lay.setLayoutParams(params);
    return holder;
  }


  public class ViewHolder extends RecyclerView.ViewHolder {

    LinearLayout lay;
    View v_line;
    TextView tv_name;
    ImageView iv_delete;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      lay = itemView.findViewById(R.id.lay);
      v_line = itemView.findViewById(R.id.v_line);
      tv_name = itemView.findViewById(R.id.tv_name);
      iv_delete = itemView.findViewById(R.id.iv_delete);
    }

  }
}
