/*
 * Shows a list of strings as fixed-width cells with a checkbox in the first cell. When isTitle or
 * isFirstRc is set, cells are bold at size 13 with no checkbox; otherwise cells use size 15 and
 * only position 0 shows the checkbox. Toggling the checkbox passes the whole string list together
 * with the new checked state to the listener, so the receiver gets every entry rather than one
 * cell.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.utils.AppUtils;

import java.util.List;

public class CreateFormListDLAdapter extends RecyclerView.Adapter<CreateFormListDLAdapter.ViewHolder> {

  /**
   * Passed to the listener on every toggle, so the receiver gets the same list object this adapter
   * displays.
   */
  private List<String> list;
  private Context context;
  private boolean isTitle;
  private boolean isFirstRc;


  public CreateFormListDLAdapter(List<String> list,boolean isTitle,boolean isFirstRc, Context context) {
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
    /**
     * tag is the checkbox's new checked state.
     */
    void onItemClick(List<String> listStr,boolean tag);
  }

  @Override
  public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
    String name = list.get(position);
    holder.tv_name.setText(name);
    if (isTitle || isFirstRc){
      holder.tv_name.setTextSize(13);
      holder.tv_name.setTypeface(Typeface.DEFAULT_BOLD);
      holder.checkbox_dl.setVisibility(View.GONE);
    }else {
      holder.tv_name.setTextSize(15);
      // Only the first cell shows the checkbox; other positions hide it explicitly because holders
      // are recycled.
      if (position == 0){
        holder.checkbox_dl.setVisibility(View.VISIBLE);
      }else {
        holder.checkbox_dl.setVisibility(View.GONE);
      }
    }

    // Replaced on every bind; a checked-state change fires it whether it comes from a tap or from
    // code calling setChecked.
    holder.checkbox_dl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mOnItemClickListener != null) {
          mOnItemClickListener.onItemClick(list,isChecked);
        }
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_create_form_list_dl_view, parent, false);
    ViewHolder holder = new ViewHolder(view);

    // Integer division, e.g. a screen width of 720 gives (720 - 30) / 3 = 230.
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
    CheckBox checkbox_dl;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      lay = itemView.findViewById(R.id.lay);
      v_line = itemView.findViewById(R.id.v_line);
      tv_name = itemView.findViewById(R.id.tv_name);
      checkbox_dl = itemView.findViewById(R.id.checkbox_dl);
    }

  }
}
