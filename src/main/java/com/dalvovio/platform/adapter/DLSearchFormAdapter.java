/*
 * Builds a search form as a RecyclerView whose rows are chosen from each DLSearchTableBean's input
 * type: a button, a drop-down title, a single date, a date range or a text field. getItemViewType
 * maps the input type to a view type, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills it by checking the holder's class. Button rows call back into the
 * owning CreateFormActivity to load table data. Date rows open a date-time picker that writes the
 * chosen time into the tapped text view.
 */
package com.dalvovio.platform.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.CreateFormActivity;
import com.dalvovio.platform.bean.DLSearchTableBean;

import java.util.ArrayList;
import java.util.List;

import util.DateFormatUtils;

import view.DateTimePickerDialog;

public class DLSearchFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private CreateFormActivity context;
    private List<DLSearchTableBean> beans;
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; getItemViewType returns
     * only TYPE_BUTTON, TYPE_CONNECT_SEARCH, TYPE_DATE_EQUAL, TYPE_DATE_SECTION and TYPE_INPUT.
     */
    public int TYPE_NOT_SEARCH = 1;
    public int TYPE_BUTTON = 0;  //按钮
    public int TYPE_CONNECT_SEARCH = 2;  //下拉
    public int TYPE_DATE_EQUAL = 3;  //单日期
    public int TYPE_DATE_SECTION = 4; //双日期
    public int TYPE_INPUT = 6;     //文本输入
    public int TYPE_INPUT_SEARCH = 7;


    private LayoutInflater mLayoutInflater;
    private int columnSerialNo;

    public DLSearchFormAdapter(CreateFormActivity context, List<DLSearchTableBean> beans, int columnSerialNo) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.beans = beans;
        this.columnSerialNo = columnSerialNo;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing on size().
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        DLSearchTableBean bean = beans.get(position);
        // Input types 0, 2, 3 and 4 each get their own row kind; 6 and every other value, such as
        // 1 or 5, fall through to a text input row.
        if (bean.getInputType() == 0) {
            return TYPE_BUTTON;   //按钮
        } else if (bean.getInputType() == 2) {
            return TYPE_CONNECT_SEARCH;  //级连查询
        } else if (bean.getInputType() == 3) {
            return TYPE_DATE_EQUAL;  //单日期
        } else if (bean.getInputType() == 4) {
            return TYPE_DATE_SECTION;  //双日期
        } else if (bean.getInputType() == 6) {
            return TYPE_INPUT;      //输入框
        } else {
            return TYPE_INPUT;      //输入框
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DLSearchTableBean tableBean = beans.get(position);
        // Holders are told apart by class, and the class follows from the view type chosen in
        // getItemViewType.
        if (holder instanceof ButtonViewHolder) {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            buttonViewHolder.tv_button.setText(tableBean.getSearchName());
            buttonViewHolder.tv_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comparison is exact and case-sensitive: only "post" takes the paged load
                    // with a null second argument and true, while "POST" or "get" both go to
                    // loadTableBody with just the API.
                    if (tableBean.getSearchAPIMethod().equals("post")) {
                        context.loadTableBodyPage(tableBean.getSearchAPI(), null, true);
                    } else {
                        context.loadTableBody(tableBean.getSearchAPI());
                    }

                }
            });
        } else if (holder instanceof DropDownViewHolder) {
            DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) holder;
            // Drop-down rows only get their title set here.
            dropDownViewHolder.tv_title.setText(tableBean.getSearchName());
        } else if (holder instanceof DateViewHolder) {
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            dateViewHolder.tv_title.setText(tableBean.getSearchName());
            // The picker is handed this row's date view, so the chosen value lands in the view
            // that was tapped.
            dateViewHolder.tv_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initTimerPicker(dateViewHolder.tv_date, position);
                }
            });
        } else if (holder instanceof DateSectionViewHolder) {
            DateSectionViewHolder dateSectionViewHolder = (DateSectionViewHolder) holder;
            dateSectionViewHolder.tv_title.setText(tableBean.getSearchName());

            // Each end of the range has its own listener and picker, so start and end are set
            // independently.
            dateSectionViewHolder.tv_time1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initTimerPicker(dateSectionViewHolder.tv_time1, position);
                }
            });

            dateSectionViewHolder.tv_time2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initTimerPicker(dateSectionViewHolder.tv_time2, position);
                }
            });
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            textViewHolder.tv_title.setText(tableBean.getSearchName());
            // Recycled rows keep their EditText, so the watcher added in an earlier bind is kept
            // in the view tag and removed first; without this, each rebind would stack another
            // watcher on the same field.
            if (textViewHolder.et_input.getTag() instanceof TextWatcher) {
                textViewHolder.et_input.removeTextChangedListener((TextWatcher) textViewHolder.et_input.getTag());
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };

            textViewHolder.et_input.addTextChangedListener(textWatcher);
            // The new watcher is stored in the tag so the next bind of this view can find and
            // remove it.
            textViewHolder.et_input.setTag(textWatcher);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must stay in step with getItemViewType; the final else also gives a text row for any
        // view type not listed.
        if (viewType == TYPE_BUTTON) {
            return new ButtonViewHolder(mLayoutInflater.inflate(R.layout.item_field_button, parent, false));
        } else if (viewType == TYPE_CONNECT_SEARCH) {
            return new DropDownViewHolder(mLayoutInflater.inflate(R.layout.item_field_drop, parent, false));
        } else if (viewType == TYPE_DATE_EQUAL) {
            return new DateViewHolder(mLayoutInflater.inflate(R.layout.item_field_date, parent, false));
        } else if (viewType == TYPE_DATE_SECTION) {
            return new DateSectionViewHolder(mLayoutInflater.inflate(R.layout.item_field_date_section, parent, false));
        } else if (viewType == TYPE_INPUT) {
            return new TextViewHolder(mLayoutInflater.inflate(R.layout.item_field_text, parent, false));
        } else {
            return new TextViewHolder(mLayoutInflater.inflate(R.layout.item_field_text, parent, false));
        }
    }


    /**
     * 时间选择
     *
     * @param tv_time
     * @param position
     */
    private void initTimerPicker(TextView tv_time, int position) {
        // Formats the current time with long2Str's true flag and uses it both as the picker's
        // current date and as the value shown when the picker opens.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // On confirm, the picked time is formatted with the false flag and written into the tapped
        // view; the picker is bounded from 1960-01-01 00:00 to 2100-12-31 23:59.
        DateTimePickerDialog mDateTimePicker = new DateTimePickerDialog(context, date -> {
            tv_time.setText(DateFormatUtils.long2Str(date, false));

            List<String> list = new ArrayList<>();
            list.add(tv_time.getText().toString());
        }, "1960-01-01 00:00", "2100-12-31 23:59");
        // Seconds are hidden and time selection is on, so choices go to the minute, matching the
        // minute-level bounds given above.
        mDateTimePicker.setShowSeconds(false);
        mDateTimePicker.setCancelable(false);
        mDateTimePicker.setShowTime(true);
        mDateTimePicker.setDefaultTimeNow(true);
        // The dialog is configured here and then shown.
        mDateTimePicker.setCurrentDate(beginTime);
        mDateTimePicker.show(beginTime);
    }

    /**
     * 下拉
     */
    private class DropDownViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_title;

        public DropDownViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }

    /**
     * 单日期选择
     */
    private class DateViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_title;
        TextView tv_date;

        public DateViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);

        }
    }

    /**
     * 双日期选择
     */
    private class DateSectionViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_title;
        TextView tv_time1;
        TextView tv_time2;

        public DateSectionViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time1 = itemView.findViewById(R.id.tv_time1);
            tv_time2 = itemView.findViewById(R.id.tv_time2);

        }
    }

    /**
     * 文本输入
     */
    private class TextViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_title;
        /**
         * The field that the bind step attaches its watcher to, with that watcher kept in its tag.
         */
        EditText et_input;

        public TextViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_title = itemView.findViewById(R.id.tv_title);
            et_input = itemView.findViewById(R.id.et_input);

        }
    }

    /**
     * 按钮
     */
    private class ButtonViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_button;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_button = itemView.findViewById(R.id.tv_button);
        }
    }
}
