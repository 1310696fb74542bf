/*
 * Binds each filter column of a query preview to a row whose input widget depends on the column's
 * input type: a text box, a menu picker, a single date-time picker or a start/end range picker.
 * Each entered or picked value is stored as a string in seachParams under the column serial
 * number, and the whole map is pushed to the hosting DrmActivity through setFilterValues after a
 * change. Range ends are kept in rangeStartTimes and rangeEndTimes until both are known. Because
 * rows are recycled, onBindViewHolder rebuilds each row's widgets from these maps, or resets them
 * when the bean asks for a clear.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.DrmActivity;
import com.dalvovio.platform.bean.DrmHeadBean;
import com.dalvovio.platform.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.DateFormatUtils;
import view.DateTimePickerDialog;

public class DrmListAdapter3 extends RecyclerView.Adapter<DrmListAdapter3.ViewHolder> {
    private List<DrmHeadBean.PreviewQueryDTO> list;
    private Context context;
    private String starSelectTime;
    private String endSelectTime;
    /**
     * Filter value per column, keyed by String.valueOf(columnSerialNo). A menu choice is stored as
     * its option key, a range as "start,end", and a cleared column as an empty string. The same
     * map instance is handed to the activity on every change.
     */
    private Map<String, String> seachParams;
    /**
     * Chosen range start per column key. It lets a recycled row show its start again and pair it
     * with an end picked later. Entries are removed when the bean is cleared.
     */
    private Map<String, String> rangeStartTimes;
    private Map<String, String> rangeEndTimes;
    /**
     * Labels and keys of the menu picker opened last. Both are filled in parallel from the bean's
     * data rows, so index i in one list matches index i in the other.
     */
    private List<Object> menuPickerListValue;
    private List<Object> menuPickerListKey;
    /**
     * Picker built most recently by initMenuPicker; the confirm and cancel buttons of its custom
     * layout reach it through this field.
     */
    OptionsPickerView<Object> typeOptions;


    public DrmListAdapter3(List<DrmHeadBean.PreviewQueryDTO> list, Context context) {
        this.list = list;
        this.context = context;
        seachParams = new HashMap<>();
        rangeStartTimes = new HashMap<>();
        rangeEndTimes = new HashMap<>();
        menuPickerListValue = new ArrayList<>();
        menuPickerListKey = new ArrayList<>();
    }

    /**
     * Holds one row's widgets for every input kind; chooseVisible shows only the group that fits
     * the column. textWatcher keeps the listener added on the last bind so it can be removed
     * before the row is bound again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_check_name;
        EditText et_check;
        TextView tv_menu_name;
        RelativeLayout rl_menu_expand, rl_menu_time, rl_menu_time2;
        TextView tv_time, tv_time1, tv_time2;

        View itemView;
        TextWatcher textWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_check_name = itemView.findViewById(R.id.tv_check_name);
            tv_menu_name = itemView.findViewById(R.id.tv_menu_name);
            rl_menu_expand = itemView.findViewById(R.id.rl_menu_expand);
            et_check = itemView.findViewById(R.id.et_check);
            rl_menu_time = itemView.findViewById(R.id.rl_menu_time);
            tv_time = itemView.findViewById(R.id.tv_time);
            rl_menu_time2 = itemView.findViewById(R.id.rl_menu_time2);
            tv_time1 = itemView.findViewById(R.id.tv_time1);
            tv_time2 = itemView.findViewById(R.id.tv_time2);
        }

        public View getConvertView() {
            return itemView;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example: a bean with inputType 6 is routed to showType 7 and shows the text box. An
        // input type not listed in the switch leaves the visibilities from the row's previous use.
        final DrmHeadBean.PreviewQueryDTO bean = list.get(position);
        holder.tv_check_name.setText(bean.getUpdateAfterColumnName());

        int inputType = bean.getInputType();
        int showType = 0;
        switch (inputType) {
            case 6: // 文本框
            case 7:
                showType = 7;
                chooseVisible(holder, bean, showType);
                break;
            case 2:
                showType = 2;
                chooseVisible(holder, bean, showType);
                break;
            case 3:
                showType = 3;
                chooseVisible(holder, bean, showType);
                break;
            case 4:
                showType = 4;
                chooseVisible(holder, bean, showType);
                break;
        }

        // Key under which this column's value is kept in all three maps.
        String columnKey = String.valueOf(bean.getColumnSerialNo());
        // Without this removal, the setText calls below would fire the old watcher and write this
        // row's text into the previous bean's column.
        if (holder.textWatcher != null) {
            holder.et_check.removeTextChangedListener(holder.textWatcher);
        }

        // A clear request resets every widget to its placeholder text. The column's key stays in
        // seachParams with an empty string, while its range entries are removed.
        if (bean.getIsClearData()) {
            holder.et_check.setText("");
            holder.tv_menu_name.setText("全部");
            holder.tv_time.setText("");
            holder.tv_time1.setText("起始时间");
            holder.tv_time2.setText("结束时间");
            seachParams.put(String.valueOf(bean.getColumnSerialNo()), "");
            rangeStartTimes.remove(columnKey);
            rangeEndTimes.remove(columnKey);
        } else {
            // Otherwise the widgets are rebuilt from stored values. A menu column stores an option
            // key, so the label is looked up: with data rows [["a","Alpha"],["b","Beta"]] and
            // value "b", the menu shows "Beta". With no match, the default label stays.
            String value = seachParams.get(columnKey);
            String label = "全部";
            if (inputType == 2 && !AppUtils.isNullOrEmpty(value)) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    if (value.equals(bean.getData().get(i).get(0))) {
                        label = String.valueOf(bean.getData().get(i).get(1));
                    }
                }
            }
            // Every widget kind gets the same value even though only one is visible. For a range
            // column the stored value is "start,end", while the two range labels come from the
            // per-column maps instead.
            holder.et_check.setText(value == null ? "" : value);
            holder.tv_menu_name.setText(label);
            holder.tv_time.setText(value == null ? "" : value);
            String start = rangeStartTimes.get(columnKey);
            String end = rangeEndTimes.get(columnKey);
            holder.tv_time1.setText(start == null ? "起始时间" : start);
            holder.tv_time2.setText(end == null ? "结束时间" : end);
        }

        // The previous bind's watcher is removed before the widgets are set, and one new watcher
        // is added for the current bean.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the trimmed field text rather than s, and sends the whole map to the
                // activity on each keystroke.
                seachParams.put(String.valueOf(bean.getColumnSerialNo()), holder.et_check.getText().toString().trim());
                ((DrmActivity) context).setFilterValues(seachParams);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.et_check.addTextChangedListener(holder.textWatcher);

    }

    /**
     * Shows only the widget group for showType and hides the others, then wires click handlers
     * that open the matching picker for this bean. Each call replaces the earlier click listeners,
     * so a recycled row opens pickers for its current bean. Case 6 is never reached from
     * onBindViewHolder, which maps input type 6 to 7.
     */
    private void chooseVisible(ViewHolder holder, DrmHeadBean.PreviewQueryDTO bean, int showType) {
        switch (showType) {
            case 2:
                holder.et_check.setVisibility(View.GONE);
                holder.rl_menu_time.setVisibility(View.GONE);
                holder.rl_menu_time2.setVisibility(View.GONE);
                holder.rl_menu_expand.setVisibility(View.VISIBLE);

                holder.rl_menu_expand.setOnClickListener(v -> {
                    initMenuPicker(bean, holder);
                });
                break;
            case 3:
                holder.et_check.setVisibility(View.GONE);
                holder.rl_menu_expand.setVisibility(View.GONE);
                holder.rl_menu_time.setVisibility(View.VISIBLE);
                holder.rl_menu_time2.setVisibility(View.GONE);

                holder.rl_menu_time.setOnClickListener(v -> {
                    // Flag 0 makes the chosen time the column's whole filter value.
                    initTimerPicker(bean, holder.tv_time, 0);
                });
                break;
            case 4:
                holder.et_check.setVisibility(View.GONE);
                holder.rl_menu_expand.setVisibility(View.GONE);
                holder.rl_menu_time.setVisibility(View.GONE);
                holder.rl_menu_time2.setVisibility(View.VISIBLE);

                // Flags 1 and 2 mark the start and end of a range.
                holder.tv_time1.setOnClickListener(v -> {
                    initTimerPicker(bean, holder.tv_time1, 1);
                });
                holder.tv_time2.setOnClickListener(v -> {
                    initTimerPicker(bean, holder.tv_time2, 2);
                });
                break;
            case 6:
            case 7:
                holder.et_check.setVisibility(View.VISIBLE);
                holder.et_check.setHint("请输入" + bean.getUpdateAfterColumnName());
                holder.rl_menu_expand.setVisibility(View.GONE);
                holder.rl_menu_time.setVisibility(View.GONE);
                holder.rl_menu_time2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 初始化菜单选择器
     */
    private void initMenuPicker(DrmHeadBean.PreviewQueryDTO bean, ViewHolder holder) {
        // On confirm, options1 is the chosen index into the two parallel lists. The label goes to
        // the row and the key is stored as this column's filter value.
        OptionsPickerBuilder menuPicker = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = (String) menuPickerListValue.get(options1);
            String key = (String) menuPickerListKey.get(options1);
            holder.tv_menu_name.setText(tx);
            seachParams.put(String.valueOf(bean.getColumnSerialNo()), key);
            ((DrmActivity) context).setFilterValues(seachParams);
        });
        menuPicker.setLayoutRes(R.layout.pickerview_custom_operate, view -> {
            TextView tvComment = view.findViewById(R.id.tv_confirm);
            final TextView tvCancel = view.findViewById(R.id.tv_cancel);
            //选择
            tvComment.setOnClickListener(v -> {
                // Dismisses the picker first and reads the selection only after a 500 ms delay,
                // posted on a Handler bound to the current thread's looper. returnData triggers
                // the selection callback above.
                typeOptions.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        typeOptions.returnData();
                    }
                }, 500);
            });
            //取消
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭popWindow
                    typeOptions.dismiss();
                }
            });

        });
        // Shown as a popup rather than a dialog, and a tap outside does not close it.
        menuPicker.isDialog(false);
        menuPicker.setOutSideCancelable(false);

        // The picker is built before the lists are refilled; setPicker below receives the filled
        // value list.
        typeOptions = menuPicker.build();

        // Both lists are cleared and refilled from this bean's data rows on each open. Element 0
        // of a row is the key and element 1 the label.
        menuPickerListValue.clear();
        menuPickerListKey.clear();

        for (int i = 0; i < bean.getData().size(); i++) {
            menuPickerListKey.add(bean.getData().get(i).get(0));
            menuPickerListValue.add(bean.getData().get(i).get(1));
        }

        typeOptions.setPicker(menuPickerListValue);
        typeOptions.show();
    }

    /**
     * 初始日期选择器
     */
    private void initTimerPicker(DrmHeadBean.PreviewQueryDTO bean, TextView text_date, int flag) {
        // The dialog opens at the current time, formatted with DateFormatUtils' flag set to true,
        // while a chosen time is formatted with the flag set to false.
        String nowDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        // The callback first writes the formatted time to the tapped label, then routes it by
        // flag. For example, picking an end first only records it; a later start pick reads that
        // end back from rangeEndTimes and sends both.
        DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(context, timestamp -> {
                text_date.setText(DateFormatUtils.long2Str(timestamp, false));
                if (flag == 0) {
                    seachParams.put(String.valueOf(bean.getColumnSerialNo()), text_date.getText().toString().trim());
                    ((DrmActivity) context).setFilterValues(seachParams);
                } else if (flag == 1) {
                    starSelectTime = text_date.getText().toString();
                    rangeStartTimes.put(String.valueOf(bean.getColumnSerialNo()), starSelectTime);
                    endSelectTime = rangeEndTimes.get(String.valueOf(bean.getColumnSerialNo()));
                    // A range is only sent once both ends are set, as "start,end"; each row's ends
                    // are kept per column, and the two fields hold the row being picked.
                    if (!AppUtils.isNullOrEmpty(starSelectTime) && !AppUtils.isNullOrEmpty(endSelectTime)) {
                        seachParams.put(String.valueOf(bean.getColumnSerialNo()), starSelectTime + "," + endSelectTime);
                        ((DrmActivity) context).setFilterValues(seachParams);
                    }
                } else if (flag == 2) {
                    endSelectTime = text_date.getText().toString();
                    rangeEndTimes.put(String.valueOf(bean.getColumnSerialNo()), endSelectTime);
                    starSelectTime = rangeStartTimes.get(String.valueOf(bean.getColumnSerialNo()));
                    if (!AppUtils.isNullOrEmpty(starSelectTime) && !AppUtils.isNullOrEmpty(endSelectTime)) {
                        seachParams.put(String.valueOf(bean.getColumnSerialNo()), starSelectTime + "," + endSelectTime);
                        ((DrmActivity) context).setFilterValues(seachParams);
                    }
                }
        }, "1960-01-01 00:00",
                "2100-12-31 23:59");

        dateTimePickerDialog.setCancelable(false);
        dateTimePickerDialog.setCanShowPreciseTime(false);
        dateTimePickerDialog.setScrollLoop(true);
        dateTimePickerDialog.setCanShowAnim(true);
        dateTimePickerDialog.show(nowDate);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every column uses the same row layout; input kinds differ only in the visibility set by
        // chooseVisible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_list, parent, false);
        return new ViewHolder(view);
    }
}
