/*
 * Shows a grid of option strings as checkboxes: single choice when type is 1, multiple choice for
 * any other type. In single mode the checked row is the one whose text matches checkBoxName, which
 * is set from outside. In multiple mode the adapter keeps each position's checked state itself.
 * Both modes report the option text, its checked state and its position to one listener.
 */
package com.dalvovio.platform.adapter;

import com.dalvovio.platform.R;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;

public class FormChooseMoreGrideAdapter extends ListBaseAdapter<String> {
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private int ides;

    private int type = 1; // 1为单选框  其他为多选框
    private String checkBoxName = "" ;
    /**
     * States are keyed by position, not by option text. A position never set reads as false, and
     * nothing clears the stored entries when the data list changes.
     */
    private final SparseBooleanArray mCheckedStates = new SparseBooleanArray();

    public FormChooseMoreGrideAdapter(Context context, int ides, int type) {
        super(context);
        this.context = context;
        this.ides = ides;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return ides;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final String bean = mDataList.get(position);
        CheckBox checkbox_more = holder.getView(R.id.checkbox_more);
        checkbox_more.setText(bean);
        if (type == 1){
            checkbox_more.setButtonDrawable(R.drawable.checkbox_form_single);
            if (checkBoxName.equals(bean)){
                checkbox_more.setChecked(true);
            }else {
                checkbox_more.setChecked(false);
            }
            checkbox_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on a CheckBox toggles it before onClick runs, so a tap on a box that
                    // is already checked would uncheck it. Forcing it to true keeps the single
                    // choice from being cleared.
                    checkbox_more.setChecked(true);
                    // The adapter does not record this choice itself, so other rows change only
                    // after setCheckBoxName and a rebind.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onGridItemClick(bean,true,position);
                    }

                }
            });
        }else {
            checkbox_more.setButtonDrawable(R.drawable.checkbox_form_more);
            // The previous listener is cleared and the row's checked state is restored for this
            // position before the listener for the current item is set.
            checkbox_more.setOnCheckedChangeListener(null);
            checkbox_more.setChecked(mCheckedStates.get(position));
            checkbox_more.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The state is stored before the callback, so a rebind triggered inside the
                    // callback restores the new state.
                    mCheckedStates.put(position, isChecked);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onGridItemClick(bean,isChecked,position);
                    }
                }
            });
        }


    }
    public void setCheckBoxName(String checkBoxName){
        this.checkBoxName = checkBoxName ;
    }
    /**
     * 自定义的接口
     */
    public interface OnItemClickListener{
        void onGridItemClick(String inspectionContent,boolean ischecked,int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
