/*
 * Drives a dynamic form in a RecyclerView, where each FormBean row's element type picks a holder
 * for short text, long text, single choice, multi choice, file, single dropdown, multi dropdown,
 * date or table, and any other type becomes a hidden row. Answers live in a parallel GeneratesBean
 * list, indexed by the same position and set through setGenerates, and every editable row writes
 * its input back into that position's value list. Binding reads index 0 of each value list, so
 * those lists keep at least one element, with "" standing for empty. Dropdowns record their chosen
 * key in columnSerialNoMap, so a child dropdown can filter its options by its parent's key.
 * Choosing a parent clears the cascaded child columns two levels down and then rebinds every row.
 */
package com.dalvovio.platform.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hyphenate.easeui.R;
import com.dalvovio.platform.activity.CreateFormActivity;
import com.dalvovio.platform.bean.FormBean;
import com.dalvovio.platform.bean.ModelQueryResponseBean;
import com.dalvovio.platform.bean.SubmitFormBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.StringUtils;
import utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import util.DateFormatUtils;
import view.DateTimePickerDialog;

/**
 * Holders are created in onCreateViewHolder from getItemViewType's result and filled in
 * onBindViewHolder. Click and text listeners are replaced on each bind, so they always capture the
 * current row's bean and position.
 */
public class CreateFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reassigned every time a table row is bound, so with several table rows only the most
     * recently bound holder is kept.
     */
    public TableViewHolder tableViewHolder;
    /**
     * These view-type codes are returned by getItemViewType and compared in onCreateViewHolder.
     * Most equal the element type they stand for; TYPE_DATE covers element types 9 to 11, and
     * TYPE_HIDDEN takes every unmatched type.
     */
    public int TYPE_HIDDEN = 1;

    public TableViewHolder getTableViewHolder() {
        return tableViewHolder;
    }

    public int TYPE_TEXT = 2;
    public int TYPE_TEXT_BIG = 3;
    public int TYPE_DROP_DOWN = 4;
    public int TYPE_DROP_DOWN_MORE = 5;
    public int TYPE_MORE_CHOICE = 6;
    public int TYPE_SINGLE_CHOICE = 7;
    public int TYPE_FILE = 8;
    public int TYPE_DATE = 9;
    public int TYPE_TABLE = 12;
    int isPosition = 1;
    private LayoutInflater mLayoutInflater;
    private CreateFormActivity context;
    private List<FormBean> beans;
    /**
     * Parallel to beans: generates.get(i) holds the answer for beans.get(i). Its value lists are
     * mutated in place by the listeners created in onBindViewHolder.
     */
    private List<SubmitFormBean.GeneratesBean> generates;
    HashMap<Integer, List<Integer>> cascade = new HashMap<>();
    HashMap<Integer, List<Integer>> cascade1 = new HashMap<>();

    private Integer cascadePid = -1;
    private Integer cascadePid2 = cascadePid;
    private Integer cascadePidTwo = cascadePid2;
    private Integer cascadePid2Two = cascadePidTwo;
    /**
     * Maps a dropdown column's serial number to its selected key, parsed with Integer.valueOf, so
     * keys must be numeric strings or a NumberFormatException is thrown. It is filled on bind when
     * a value is present and when the single picker is confirmed, and it is read when a child
     * dropdown is tapped.
     */
    HashMap<Integer, Integer> columnSerialNoMap = new HashMap<>();

    /**
     * -1 means no value was set through setPK. For multi-dropdown rows it decides whether the chip
     * grid is refreshed even when nothing is stored.
     */
    private int pk = -1;

    public void setPK(int pk) {
        this.pk = pk;
    }


    /**
     * Only the form rows are set here; setGenerates must be called before any non-empty bind,
     * since every holder type except hidden reads generates.get(position). The two picker lists
     * are created once and reused by both pickers.
     */
    public CreateFormAdapter(CreateFormActivity context, List<FormBean> beans) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.beans = beans;
        menuPickerListValue = new ArrayList<>();
        menuPickerListKey = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null row list is shown as an empty form instead of failing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        FormBean bean = beans.get(position);
        if (bean.getElementType() == 2) {
            return TYPE_TEXT;
        } else if (bean.getElementType() == 3) {
            return TYPE_TEXT_BIG;
        } else if (bean.getElementType() == 4) {
            return TYPE_DROP_DOWN;
        } else if (bean.getElementType() == 5) {
            return TYPE_DROP_DOWN_MORE;
        } else if (bean.getElementType() == 6) {
            return TYPE_MORE_CHOICE;
        } else if (bean.getElementType() == 7) {
            return TYPE_SINGLE_CHOICE;
        } else if (bean.getElementType() == 8) {
            return TYPE_FILE;
        } else if (bean.getElementType() == 9 || bean.getElementType() == 10 || bean.getElementType() == 11) {
            return TYPE_DATE;
        } else if (bean.getElementType() == 12) {
            return TYPE_TABLE;
        } else {
            return TYPE_HIDDEN;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FormBean bean = beans.get(position);
        if (holder instanceof TextViewHolder) { // 文本框布局
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            // Holders are recycled, so the watcher left from an earlier bind is removed first.
            // Otherwise the setText below would fire it and write this row's text into another
            // row's value, and watchers would pile up on the field.
            if (textViewHolder.et_input.getTag() instanceof TextWatcher) {
                textViewHolder.et_input.removeTextChangedListener((TextWatcher) textViewHolder.et_input.getTag());
            }
            // The same element == 2 test makes the choice, dropdown and date listeners return
            // early, so those rows are read-only too.
            textViewHolder.et_input.setEnabled(bean.getElement() != 2); // 不可编辑
            SubmitFormBean.GeneratesBean generatesBean = generates.get(position);
            // svalue is the bean's own list, not a copy; the watcher writes into it at index 0.
            List<String> svalue = generatesBean.getValue();
            // Text is set before the new watcher is attached, so filling the field does not write
            // back.
            textViewHolder.et_input.setText(generatesBean.getValue().get(0));
            textViewHolder.et_input.setHint("请输入" + bean.getAliasName());
            if (bean.getRequired() == 1) {
                textViewHolder.tv_mast.setVisibility(View.VISIBLE);
            } else {
                textViewHolder.tv_mast.setVisibility(View.GONE);
            }
            textViewHolder.tv_title.setText(bean.getAliasName());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only index 0 is overwritten, so a text row always holds exactly the one
                    // string it started with. The setValue and set calls store the same objects
                    // again.
                    svalue.set(0, s.toString());
                    generatesBean.setValue(svalue);
                    generates.set(position, generatesBean);
                }
            };
            textViewHolder.et_input.addTextChangedListener(watcher);
            // The tag keeps this watcher so the next bind of the holder can detach it.
            textViewHolder.et_input.setTag(watcher);
        } else if (holder instanceof TextBigViewHolder) {
            // Long text follows the same detach, fill, then reattach order as the short text
            // branch.
            TextBigViewHolder bigViewHolder = (TextBigViewHolder) holder;
            if (bigViewHolder.et_input_big.getTag() instanceof TextWatcher) {
                bigViewHolder.et_input_big.removeTextChangedListener((TextWatcher) bigViewHolder.et_input_big.getTag());
            }
            bigViewHolder.et_input_big.setEnabled(bean.getElement() != 2); // 不可编辑
            SubmitFormBean.GeneratesBean generatesBean = generates.get(position);
            List<String> svalue = generatesBean.getValue();
            bigViewHolder.et_input_big.setText(svalue.get(0));
            bigViewHolder.et_input_big.setHint("请输入" + bean.getAliasName());
            if (bean.getRequired() == 1) {
                bigViewHolder.tv_mast.setVisibility(View.VISIBLE);
            } else {
                bigViewHolder.tv_mast.setVisibility(View.GONE);
            }
            bigViewHolder.tv_title.setText(bean.getAliasName());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    svalue.set(0, s.toString());
                    generatesBean.setValue(svalue);
                    generates.set(position, generatesBean);
                }
            };
            bigViewHolder.et_input_big.addTextChangedListener(watcher);
            bigViewHolder.et_input_big.setTag(watcher);
        } else if (holder instanceof SingleChoiceViewHolder) {
            // A single-choice row stores the chosen option's value at index 0 and marks the
            // matching label in the grid.
            SingleChoiceViewHolder singleChoiceViewHolder = (SingleChoiceViewHolder) holder;
            singleChoiceViewHolder.tv_title.setText(bean.getAliasName());
            if (bean.getRequired() == 1) {
                singleChoiceViewHolder.tv_mast.setVisibility(View.VISIBLE);
            } else {
                singleChoiceViewHolder.tv_mast.setVisibility(View.GONE);
            }
            SubmitFormBean.GeneratesBean generatesBean = generates.get(position);
            List<String> svalue = generatesBean.getValue();
            List<String> value = new ArrayList<>();
            List<String> label = new ArrayList<>();
            // value and label are built in parallel, so index i in the grid's click callback
            // selects the value at the same index.
            for (int i = 0; i < bean.getSelectList().size(); i++) {
                FormBean.SelectBean selectBean = bean.getSelectList().get(i);
                String val = selectBean.getValue();
                String lab = selectBean.getLabel();
                value.add(val);
                label.add(lab);
                // The stored value is compared with each option's value and the matching label is
                // marked as checked. Example: stored "2" and options ("1","Yes"), ("2","No") marks
                // "No".
                if (svalue.get(0).equals(val)) {
                    singleChoiceViewHolder.chooseMoreGrideAdapter.setCheckBoxName(lab);
                    singleChoiceViewHolder.chooseMoreGrideAdapter.notifyDataSetChanged();
                }
            }
            singleChoiceViewHolder.chooseMoreGrideAdapter.setDataList(label);
            singleChoiceViewHolder.chooseMoreGrideAdapter.notifyDataSetChanged();
            // On a check the option's value replaces index 0. On an uncheck the stored value
            // stays, but the clicked label is still passed to setCheckBoxName.
            singleChoiceViewHolder.chooseMoreGrideAdapter.setOnItemClickListener((lab, isCheck, i) -> {
                if (bean.getElement() == 2) return;
                if (isCheck) {
                    svalue.set(0, value.get(i));
                }
                generates.get(position).setValue(svalue);
                singleChoiceViewHolder.chooseMoreGrideAdapter.setCheckBoxName(lab);
                singleChoiceViewHolder.chooseMoreGrideAdapter.notifyDataSetChanged();
            });
        } else if (holder instanceof MoreChoiceViewHolder) {
            // A multi-choice row keeps one list entry per checked option, with the "" placeholder
            // standing in when none are checked.
            MoreChoiceViewHolder moreChoiceViewHolder = (MoreChoiceViewHolder) holder;
            moreChoiceViewHolder.tv_title.setText(bean.getAliasName());
            if (bean.getRequired() == 1) {
                moreChoiceViewHolder.tv_mast.setVisibility(View.VISIBLE);
            } else {
                moreChoiceViewHolder.tv_mast.setVisibility(View.GONE);
            }
            SubmitFormBean.GeneratesBean generatesBean = generates.get(position);
            List<String> svalue = generatesBean.getValue();
            List<String> value = new ArrayList<>();
            List<String> label = new ArrayList<>();
            for (int i = 0; i < bean.getSelectList().size(); i++) {
                FormBean.SelectBean selectBean = bean.getSelectList().get(i);
                String val = selectBean.getValue();
                String lab = selectBean.getLabel();
                value.add(val);
                label.add(lab);
            }
            moreChoiceViewHolder.chooseMoreGrideAdapter.setDataList(label);
            moreChoiceViewHolder.chooseMoreGrideAdapter.notifyDataSetChanged();
            // The "" placeholder is dropped on the first check and put back when the last value is
            // removed, so index 0 always exists. Example: [""] → check "a" → ["a"] → check "b" →
            // ["a","b"] → uncheck "a" → ["b"] → uncheck "b" → [""].
            moreChoiceViewHolder.chooseMoreGrideAdapter.setOnItemClickListener((lab, isCheck, i) -> {
                if (bean.getElement() == 2) return;
                if (isCheck) {
                    if (svalue.get(0).equals("")) {
                        svalue.remove(0);
                    }
                    svalue.add(value.get(i));
                } else {
                    // remove(Object) drops only the first matching entry.
                    svalue.remove(value.get(i));
                    if (svalue.size() == 0) {
                        svalue.add("");
                    }
                }
                generates.get(position).setValue(svalue);
            });
        } else if (holder instanceof FileViewHolder) {
            // A file row shows the stored value as the file name, or "点击上传" when nothing is
            // stored.
            FileViewHolder fileViewHolder = (FileViewHolder) holder;
            fileViewHolder.tv_title.setText(bean.getAliasName());
            if (bean.getRequired() == 1) {
                fileViewHolder.tv_mast.setVisibility(View.VISIBLE);
            } else {
                fileViewHolder.tv_mast.setVisibility(View.GONE);
            }
            SubmitFormBean.GeneratesBean generatesBean = generates.get(position);
            List<String> svalue = generatesBean.getValue();
            // The delete icon is shown only when a file value is stored.
            fileViewHolder.tv_file_name.setText(StringUtils.isNotBlank(svalue.get(0)) ? svalue.get(0) : "点击上传");
            if (StringUtils.isBlank(svalue.get(0))) {
                fileViewHolder.iv_file_delete.setVisibility(View.GONE);
            } else {
                fileViewHolder.iv_file_delete.setVisibility(View.VISIBLE);
            }
            // The row position is handed to the activity's permission request, which lets the
            // upload result be tied back to this row.
            fileViewHolder.tv_file_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.requestCameraPermission(position);
                }
            });
            // Index 0 is set to "" instead of being removed, which keeps the one-element rule for
            // this row.
            fileViewHolder.iv_file_delete.setOnClickListener(v -> {
                // Deleting clears the value and then rebinds every row.
                svalue.set(0, "");
                notifyDataSetChanged();
            });
        } else if (holder instanceof DropDownViewHolder) {
            // A single dropdown displays the label of the stored key and opens a picker whose
            // options can depend on a parent column.
            DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) holder;
            dropDownViewHolder.tv_title.setText(bean.getAliasName());
            dropDownViewHolder.tv_drop_content.setHint("请选择" + bean.getAliasName());
            if (bean.getRequired() == 1) {
                dropDownViewHolder.tv_mast.setVisibility(View.VISIBLE);
            } else {
                dropDownViewHolder.tv_mast.setVisibility(View.GONE);
            }
            List<String> svalue = generates.get(position).getValue();
            // Recording the key during bind lets a child dropdown find this parent's choice even
            // when the choice was loaded, not picked. Example: stored "5" for serial 3 puts 3 → 5
            // in the map.
            if (StringUtils.isNotBlank(svalue.get(0))) columnSerialNoMap.put(bean.getColumnSerialNo(), Integer.valueOf(svalue.get(0)));

            // Sets the label of the option whose value equals the stored key, or clears the text
            // when the key is blank. Example: stored "3" with option ("3","Red") shows "Red".
            for (int i = 0; i < bean.getSelectList().size(); i++) {
                String value = svalue.get(0);
                if (value.equals(bean.getSelectList().get(i).getValue())) {
                    String label = bean.getSelectList().get(i).getLabel();
                    dropDownViewHolder.tv_drop_content.setText(label);
                }
                if (StringUtils.isBlank(value)) {
                    dropDownViewHolder.tv_drop_content.setText("");
                }
            }
            // This is the displayed label captured at bind time. initPickerDef compares it with
            // option labels to preselect the wheel.
            String finalSvalue = dropDownViewHolder.tv_drop_content.getText().toString();
            dropDownViewHolder.ll_drop_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the column has a parent, its options are filtered by the parent's
                    // recorded key. If the parent has nothing recorded, a "无数据" toast is shown and
                    // no picker opens.
                    Integer fatherNo = bean.getFatherNo();

                    if (fatherNo != null) {
                        Integer pid = columnSerialNoMap.get(fatherNo);
                        if (pid != null) initPickerDef(dropDownViewHolder.tv_drop_content, position, bean, pid, fatherNo, finalSvalue);
                        else context.showToast("无数据");
                    } else {
                        // A column without a parent offers every option; a null serialNo is fine
                        // because initPickerDef reads it only when fatherNo is set.
                        initPickerDef(dropDownViewHolder.tv_drop_content, position, bean, null, fatherNo, finalSvalue);
                    }
                }
            });
        } else if (holder instanceof DropDownMoreViewHolder) {
            // A multi dropdown shows its chosen options as removable chips in a horizontal grid,
            // and the picker appends one more each time.
            DropDownMoreViewHolder dropDownViewHolder = (DropDownMoreViewHolder) holder;
            FormDLGrideAdapter adapter = (FormDLGrideAdapter) dropDownViewHolder.item_gv.getAdapter();
            dropDownViewHolder.tv_title.setText(bean.getAliasName());
            if (bean.getRequired() == 1) {
                dropDownViewHolder.tv_mast.setVisibility(View.VISIBLE);
            } else {
                dropDownViewHolder.tv_mast.setVisibility(View.GONE);
            }
            List<String> svalue = generates.get(position).getValue();
            // showList is a single adapter-level list, cleared and refilled here with the labels
            // of the stored values in option order. Example: options ("1","A"), ("2","B") with
            // stored ["2","1"] gives ["A","B"].
            showList.clear();
            List<FormBean.SelectBean> beanSelectList = bean.getSelectList();
            for (int i = 0; i < beanSelectList.size(); i++) {
                String val = beanSelectList.get(i).getValue();
                for (int j = 0; j < svalue.size(); j++) {
                    if (svalue.get(j).equals(val)) {
                        showList.add(bean.getSelectList().get(i).getLabel());
                    }
                }
            }
            // With no pk set, the grid is refreshed only when something is stored; with a pk, it
            // is always given the current lists.
            if (pk == -1) {
                if (!svalue.get(0).equals("")) {
                    adapter.setDataList(showList);
                    adapter.setListData(svalue);
                    adapter.notifyDataSetChanged();
                }
            } else {
                List<String> label = new ArrayList<>();
                for (int i = 0; i < bean.getSelectList().size(); i++) {
                    String lab = bean.getSelectList().get(i).getLabel();
                    label.add(lab);
                }
                adapter.setDataList(showList);
                adapter.setListData(svalue);
                adapter.notifyDataSetChanged();
            }
            // Tapping a chip removes its value and label, then restores "" if the list became
            // empty, so index 0 stays readable.
            adapter.setOnItemClickListener(new FormDLGrideAdapter.OnItemClickListener() {
                @Override
                public void onGridItemClick(String label, String value) {
                    if (bean.getElement() == 2) return;
                    svalue.remove(value);
                    adapter.getDataList().remove(label);
                    adapter.notifyDataSetChanged();
                    if (svalue.size() == 0) svalue.add("");
                    generates.get(position).setValue(svalue);
                }
            });
            // The picker opens only for editable rows that have at least one option.
            dropDownViewHolder.ll_drop_down_more.setOnClickListener(v -> {
                if (bean.getElement() == 2) return;
                if (!bean.getSelectList().isEmpty() && bean.getSelectList().size() > 0) {
                    initMorePicker(dropDownViewHolder.item_gv, position, bean.getSelectList());
                }
            });
        } else if (holder instanceof DateViewHolder) {
            // A date row shows its stored text at index 0 and opens the date-time dialog on tap.
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            dateViewHolder.tv_title.setText(bean.getAliasName());
            dateViewHolder.tv_date.setHint("请选择" + bean.getAliasName());
            if (bean.getRequired() == 1) {
                dateViewHolder.tv_mast.setVisibility(View.VISIBLE);
            } else {
                dateViewHolder.tv_mast.setVisibility(View.GONE);
            }
            List<String> svalue = generates.get(position).getValue();

            dateViewHolder.tv_date.setText(svalue.get(0));
            dateViewHolder.tv_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getElement() == 2) return;
                    initTimerPicker(dateViewHolder.tv_date, position, bean);
                }
            });
        } else if (holder instanceof TableViewHolder) {
            // The holder is kept in the field before building, so it can be fetched through
            // getTableViewHolder.
            tableViewHolder = (TableViewHolder) holder;
            tableViewHolder.tv_table_name.setText(bean.getAliasName());
            ModelQueryResponseBean modelQueryResponseBean = bean.getModelQueryResponse();
            addView(modelQueryResponseBean, tableViewHolder.rc_title, tableViewHolder.boxView, position);
            tableViewHolder.tv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is given the column serial number and position to load this
                    // table's data.
                    context.loadTableHead(bean.getColumnSerialNo(), position);
                }
            });
        }
    }

    /**
     * Builds a table: a title strip, then one horizontal row list per body entry, with each row
     * removable by click and every row scrolled in step with the others.
     */
    private void addView(ModelQueryResponseBean modelQueryResponseBean, RecyclerView rc_title, LinearLayout boxView, int pos) {
        // Bound holders are reused, so old row views are removed first; otherwise each rebind
        // would add duplicate rows.
        boxView.removeAllViews();
        rc_title.removeAllViews();

        RecyclerView.Adapter item_rcvAdapter = new CreateFormListAdapter(modelQueryResponseBean.getTitle(), true, false, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollHorizontally() {
                // Horizontal scrolling is allowed only with more than three columns. Example: 4
                // titles scroll, 3 do not.
                if (modelQueryResponseBean.getTitle().size() > 3) {
                    return true;
                }
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_title.setLayoutManager(linearLayoutManager);
        rc_title.setAdapter(item_rcvAdapter);
        rc_title.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Gathers every row list so the scroll listener can move all of them together.
        List<RecyclerView> recyclerViews = new ArrayList<>();

        // Row 0 is built from the title list with different flags, not from body.get(0); rows from
        // 1 onward use their own body entry.
        for (int i = 0; i < modelQueryResponseBean.getBody().size(); i++) {
            RecyclerView recyclerView = new RecyclerView(context);
            CreateFormListAdapter rcvAdapter = null;
            if (i == 0) {
                rcvAdapter = new CreateFormListAdapter(modelQueryResponseBean.getTitle(), false, true, context);
            } else {
                rcvAdapter = new CreateFormListAdapter(modelQueryResponseBean.getBody().get(i), false, false, context);
            }
            LinearLayoutManager manager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollHorizontally() {
                    if (modelQueryResponseBean.getTitle().size() > 3) {
                        return true;
                    }
                    return false;
                }
            };
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(rcvAdapter);
            recyclerViews.add(recyclerView);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            boxView.addView(recyclerView);

            // A row click removes every body entry whose first cell equals the clicked content,
            // removes this row's view, and deletes every equal string from this table's value
            // list.
            rcvAdapter.setOnItemClickListener(new CreateFormListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String content) {
                    // The explicit iterators allow removing entries from the lists while walking
                    // them without a ConcurrentModificationException.
                    Iterator<List<String>> iterator = modelQueryResponseBean.getBody().iterator();
                    while (iterator.hasNext()) {
                        List<String> next = iterator.next();
                        if (content.equals(next.get(0))) {
                            boxView.removeView(recyclerView);
                            iterator.remove();

                            Iterator<String> each = generates.get(pos).getValue().iterator();
                            while (each.hasNext()) {
                                String pk = each.next();
                                if (pk.equals(content)) {
                                    each.remove();
                                }
                            }
                        }
                    }
                }
            });


            // 同步所有行与标题行的横向滚动
            RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // The skip compares the scrolled view passed in, not the captured row, so
                    // every such listener behaves the same. Re-adding a different row's listener
                    // onto a target therefore changes nothing.
                    for (RecyclerView r : recyclerViews) {
                        if (recyclerView == r) {
                            continue;
                        }
                        r.clearOnScrollListeners();
                        r.scrollBy(dx, dy);
                        r.addOnScrollListener(this);
                    }

                    // When the title strip itself scrolled, it is not scrolled again; every row
                    // still receives the move.
                    if (recyclerView != rc_title) {
                        rc_title.clearOnScrollListeners();
                        rc_title.scrollBy(dx, dy);
                        rc_title.addOnScrollListener(this);
                    }
                }
            };

            // The listener is added to each row, and the title gets only the first row's listener,
            // so the title holds a single listener.
            recyclerView.addOnScrollListener(listener);
            if (i == 0) rc_title.addOnScrollListener(listener);
            // Both adapters are refreshed once per built row, so the title is notified as many
            // times as there are rows.
            rcvAdapter.notifyDataSetChanged();
            item_rcvAdapter.notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TEXT)
            return new TextViewHolder(mLayoutInflater.inflate(R.layout.item_create_form_text, parent, false));
        else if (viewType == TYPE_TEXT_BIG)
            return new TextBigViewHolder(mLayoutInflater.inflate(R.layout.item_create_form_text_big, parent, false));
        else if (viewType == TYPE_SINGLE_CHOICE)
            return new SingleChoiceViewHolder(mLayoutInflater.inflate(R.layout.item_create_form_single_choice, parent, false));
        else if (viewType == TYPE_MORE_CHOICE)
            return new MoreChoiceViewHolder(mLayoutInflater.inflate(R.layout.item_create_form_more_choice, parent, false));
        else if (viewType == TYPE_FILE)
            return new FileViewHolder(mLayoutInflater.inflate(R.layout.item_create_form_file, parent, false));
        else if (viewType == TYPE_DROP_DOWN)
            return new DropDownViewHolder(mLayoutInflater.inflate(R.layout.item_create_form_drop_down, parent, false));
        else if (viewType == TYPE_DROP_DOWN_MORE)
            return new DropDownMoreViewHolder(mLayoutInflater.inflate(R.layout.item_create_form_drop_down_more, parent, false));
        else if (viewType == TYPE_DATE) {
            return new DateViewHolder(mLayoutInflater.inflate(R.layout.item_create_form_date, parent, false));
        } else if (viewType == TYPE_TABLE) {
            return new TableViewHolder(mLayoutInflater.inflate(R.layout.item_create_form_table, parent, false));
        } else
            return new HiddenViewHolder(mLayoutInflater.inflate(R.layout.item_create_form_hidden, parent, false));
    }

    /**
     * Label list shared by every multi-dropdown bind and by the multi picker's callback, each of
     * which clears it before refilling.
     */
    List<String> showList = new ArrayList<>();

    /**
     * The grid adapter gets 2 as its last argument here and 1 in SingleChoiceViewHolder. Nested
     * scrolling is off so the inner list does not take scrolling from the form.
     */
    private class MoreChoiceViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView tv_title;
        TextView tv_mast;
        RecyclerView rv_more_choose;
        FormChooseMoreGrideAdapter chooseMoreGrideAdapter;

        public MoreChoiceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.tv_title = itemView.findViewById(R.id.tv_char_input_title);
            this.tv_mast = itemView.findViewById(R.id.tv_char_input_mast);
            this.rv_more_choose = itemView.findViewById(R.id.rv_more_choose);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_more_choose.setLayoutManager(linearLayoutManager);
            chooseMoreGrideAdapter = new FormChooseMoreGrideAdapter(context, R.layout.item_form_choose_more_gride, 2);
            rv_more_choose.setAdapter(chooseMoreGrideAdapter);
            rv_more_choose.setNestedScrollingEnabled(false);
        }

    }

    /**
     * Holds a date row's title, its required marker and the tappable date text.
     */
    private class DateViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView tv_title;
        TextView tv_mast;
        TextView tv_date;

        public DateViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.tv_title = itemView.findViewById(R.id.tv_char_input_title);
            this.tv_mast = itemView.findViewById(R.id.tv_char_input_mast);
            this.tv_date = itemView.findViewById(R.id.def_date);
        }

    }

    /**
     * Holds a short text row; the EditText tag stores the current watcher between binds.
     */
    private class TextViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        EditText et_input;
        TextView tv_title;
        TextView tv_mast;

        public TextViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.tv_title = itemView.findViewById(R.id.tv_char_input_title);
            this.tv_mast = itemView.findViewById(R.id.tv_char_input_mast);
            this.et_input = itemView.findViewById(R.id.et_char_input_content);
        }
    }

    /**
     * Holds a long text row; its EditText tag holds the watcher in the same way as the short text
     * row.
     */
    private class TextBigViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        EditText et_input_big;
        TextView tv_title;
        TextView tv_mast;

        public TextBigViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.tv_title = itemView.findViewById(R.id.tv_char_input_title);
            this.et_input_big = itemView.findViewById(R.id.et_char_input_content_big);
            this.tv_mast = itemView.findViewById(R.id.tv_char_input_mast);
        }
    }

    /**
     * Holds a single-choice row, with its own horizontal grid adapter created once per holder.
     */
    private class SingleChoiceViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        RecyclerView rv_singe_choose;
        TextView tv_title;
        TextView tv_mast;
        FormChooseMoreGrideAdapter chooseMoreGrideAdapter;

        public SingleChoiceViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.tv_title = itemView.findViewById(R.id.tv_char_input_title);
            this.tv_mast = itemView.findViewById(R.id.tv_char_input_mast);
            this.rv_singe_choose = itemView.findViewById(R.id.rv_singe_choose);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_singe_choose.setLayoutManager(linearLayoutManager);
            chooseMoreGrideAdapter = new FormChooseMoreGrideAdapter(context, R.layout.item_form_choose_more_gride, 1);
            rv_singe_choose.setAdapter(chooseMoreGrideAdapter);
            rv_singe_choose.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Holds a file row, whose name text starts the upload and whose icon clears the value.
     */
    private class FileViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_title;
        TextView tv_mast;
        ImageView iv_file_delete;
        TextView tv_file_name;

        public FileViewHolder(@NonNull View view) {
            super(view);
            this.itemView = view;
            this.tv_title = itemView.findViewById(R.id.tv_char_input_title);
            this.tv_mast = itemView.findViewById(R.id.tv_char_input_mast);
            iv_file_delete = this.itemView.findViewById(R.id.iv_file_delete);
            tv_file_name = this.itemView.findViewById(R.id.tv_file_name);
        }

    }

    /**
     * Holds a single dropdown row, with the tappable area and the label text it fills.
     */
    private class DropDownViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_title;
        TextView tv_mast;
        LinearLayout ll_drop_content;
        TextView tv_drop_content;

        public DropDownViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.tv_title = itemView.findViewById(R.id.tv_char_input_title);
            this.tv_mast = itemView.findViewById(R.id.tv_char_input_mast);
            this.ll_drop_content = this.itemView.findViewById(R.id.ll_drop_content);
            this.tv_drop_content = this.itemView.findViewById(R.id.tv_drop_content);
        }
    }

    /**
     * Holds a multi dropdown row, with the chip grid and the area that opens the picker.
     */
    private class DropDownMoreViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_title;
        TextView tv_mast;

        RecyclerView item_gv;
        LinearLayout ll_drop_down_more;

        public DropDownMoreViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.tv_title = itemView.findViewById(R.id.tv_char_input_title);
            this.tv_mast = itemView.findViewById(R.id.tv_char_input_mast);
            this.item_gv = itemView.findViewById(R.id.rc_drop_content_gv);
            this.ll_drop_down_more = itemView.findViewById(R.id.ll_drop_down_more);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            item_gv.setLayoutManager(linearLayoutManager);
            // Each multi-dropdown holder's grid keeps its own adapter. Binding, chip removal and
            // the picker read it back from that row's grid.
            item_gv.setAdapter(new FormDLGrideAdapter(context, R.layout.item_form_dl_gride));
            item_gv.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Hidden rows inflate their layout and bind nothing, though their answers stay in generates.
     */
    private class HiddenViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        public HiddenViewHolder(View view) {
            super(view);
            this.itemView = view;
        }
    }

    /**
     * Public so the holder can be handed out through getTableViewHolder, along with its public
     * scroll view.
     */
    public class TableViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_table_name;
        LinearLayout boxView;
        RecyclerView rc_title;
        public ScrollView mall_nsv;
        TextView tv_check;

        public TableViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.tv_table_name = itemView.findViewById(R.id.tv_table_name);
            this.boxView = itemView.findViewById(R.id.boxView);
            this.rc_title = itemView.findViewById(R.id.rc_title);
            this.mall_nsv = itemView.findViewById(R.id.mall_nsv);
            this.tv_check = itemView.findViewById(R.id.tv_check);
        }
    }


    /**
     * Replaces the rows without notifying; the caller must refresh, and generates must match the
     * new list in size and order.
     */
    public void setDataList(List<FormBean> beans) {
        this.beans = beans;
    }

    public void setGenerates(List<SubmitFormBean.GeneratesBean> generates) {
        this.generates = generates;
    }

    /**
     * Parallel label and key lists shared by both pickers and cleared each time one opens.
     * Callbacks read them by the selected wheel index, so they are only valid for the most
     * recently opened picker.
     */
    private List<String> menuPickerListValue; // 选择器赋值
    private List<String> menuPickerListKey;
    /**
     * Kept in fields so the custom layout's confirm and cancel buttons can reach the picker built
     * after them.
     */
    private OptionsPickerView optionsMore;
    private OptionsPickerView optionsdDef;

    /**
     * Opens a one-column picker over all options; each confirm adds one key to this row's value
     * list and refreshes its chip grid.
     */
    private void initMorePicker(RecyclerView item_gv, final int position, List<FormBean.SelectBean> selectList) {
        FormDLGrideAdapter adapter = (FormDLGrideAdapter) item_gv.getAdapter();
        // The keyboard is hidden first so it does not cover the picker.
        AppUtils.hideInputMethod(context);

        menuPickerListValue.clear(); // 选择器赋值
        menuPickerListKey.clear();
        for (int i = 0; i < selectList.size(); i++) {
            FormBean.SelectBean selectBean = selectList.get(i);
            String key = selectBean.getValue();
            String value = selectBean.getLabel();
            menuPickerListKey.add(key);
            menuPickerListValue.add(value);
        }
        OptionsPickerBuilder optionsMoreBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The "" placeholder is removed before adding. If the key is already stored, the
                // callback returns and nothing changes, so keys are never duplicated. Example:
                // [""] pick "2" → ["2"], then pick "2" again → still ["2"].
                showList.clear(); // 选中内容集合
                String tx = menuPickerListValue.get(options1);
                List<String> value = generates.get(position).getValue();
                if (value.get(0).equals("")) value.remove(0);

                if (value.size() > 0) {
                    for (int i = 0; i < value.size(); i++) {
                        if (value.get(i).equals(menuPickerListKey.get(options1))) {
                            return;
                        }
                    }
                }
                value.add(menuPickerListKey.get(options1));
                generates.get(position).setValue(value);
                // Chip labels are rebuilt in option order, not pick order. Example: options 1 "A",
                // 2 "B" with stored ["2","1"] shows ["A","B"].
                for (int i = 0; i < selectList.size(); i++) {
                    String value2 = selectList.get(i).getValue();
                    for (int j = 0; j < value.size(); j++) {
                        if (value.get(j).equals(value2)) {
                            showList.add(selectList.get(i).getLabel());
                        }
                    }
                }
                adapter.setDataList(showList);
                adapter.setListData(value);
                adapter.notifyDataSetChanged();
            }
        });
        // Confirm calls returnData, which fires the select listener above with the current wheel
        // position, then dismisses. Cancel only dismisses.
        optionsMoreBuilder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsMore.returnData();
                        optionsMore.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsMore.dismiss();
                    }
                });
            }
        });
        // Tapping outside does not dismiss, so the picker closes through its own buttons.
        optionsMoreBuilder.isDialog(false);
        optionsMoreBuilder.setOutSideCancelable(false);
        optionsMore = optionsMoreBuilder.build();
        optionsMore.setPicker(menuPickerListValue);
        optionsMore.show();
    }

    /**
     * Opens a single dropdown picker, filtered by the parent's key when the column has a parent.
     * Confirming stores the one chosen key and clears cascaded columns.
     */
    private void initPickerDef(final TextView tv_date, final int position, FormBean selectListBean, Integer serialNo, Integer fatherNo, String svalue) {
        AppUtils.hideInputMethod(context);
        menuPickerListValue.clear(); // 选择器赋值
        menuPickerListKey.clear();
        if (fatherNo != null) { // 判断是否有父级
            for (int i = 0; i < selectListBean.getSelectList().size(); i++) {
                FormBean.SelectBean selectBean = selectListBean.getSelectList().get(i);
                // Only options whose pid equals the parent's recorded key are kept, and each
                // option must carry a pid here. Example: parent key 5 with option pids 5, 5, 7
                // keeps the first two.
                if (selectBean.getPid().intValue() == serialNo.intValue()) {
                    String key = selectBean.getValue();
                    String value = selectBean.getLabel();
                    menuPickerListKey.add(key);
                    menuPickerListValue.add(value);
                }
            }
        } else {
            for (int i = 0; i < selectListBean.getSelectList().size(); i++) {
                FormBean.SelectBean selectBean = selectListBean.getSelectList().get(i);
                String key = selectBean.getValue();
                String value = selectBean.getLabel();
                menuPickerListKey.add(key);
                menuPickerListValue.add(value);
            }
        }

        // The wheel starts on the option whose label equals the displayed text, or on 0 when the
        // text is blank or not found. Example: text "Blue" with labels ["Red","Blue"] gives 1.
        int pos = 0;
        if (StringUtils.isNotBlank(svalue)) {
            for (int i = 0; i < menuPickerListValue.size(); i++) {
                if (svalue.equals(menuPickerListValue.get(i))) {
                    pos = i;
                    break;
                }
            }
        }
        OptionsPickerBuilder optionsdDefBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The value list is replaced by a new one-element list holding the key, and the
                // key is recorded for child columns.
                String value = menuPickerListValue.get(options1);
                tv_date.setText(value);

                List<String> json = new ArrayList<>();
                json.add(menuPickerListKey.get(options1));
                generates.get(position).setValue(json);

                columnSerialNoMap.put(selectListBean.getColumnSerialNo(), Integer.valueOf(menuPickerListKey.get(options1)));
                // 清空级联的下级列及其下级列的值
                List<Integer> cascadeColNoList = selectListBean.getCascadeColNoList();
                // Clears direct cascaded columns and their own cascaded columns to [""]; deeper
                // levels are left alone. Example: A→B→C→D with A picked clears B and C but not D.
                if (cascadeColNoList != null && cascadeColNoList.size() > 0) {
                    for (int i = 0; i < cascadeColNoList.size(); i++) {
                        Integer cascadePid = cascadeColNoList.get(i);
                        for (int j = 0; j < beans.size(); j++) {
                            if (cascadePid == beans.get(j).getColumnSerialNo()) {
                                List<String> json1 = new ArrayList<>();
                                json1.add("");
                                generates.get(j).setValue(json1);

                                List<Integer> nextNo = beans.get(j).getCascadeColNoList(); // 子级
                                if (nextNo != null && nextNo.size() > 0) {
                                    for (int k = 0; k < nextNo.size(); k++) {
                                        Integer nextCascadePid = nextNo.get(k);
                                        for (int l = 0; l < beans.size(); l++) {
                                            if (nextCascadePid == beans.get(l).getColumnSerialNo()) {
                                                List<String> json3 = new ArrayList<>();
                                                json3.add("");
                                                generates.get(l).setValue(json3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Rebinding every row shows both the new label and the cleared children.
                notifyDataSetChanged();
            }
        });
        optionsdDefBuilder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        optionsdDef.returnData();
                        optionsdDef.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsdDef.dismiss();
                    }
                });
            }
        });
        optionsdDefBuilder.isDialog(false);
        optionsdDefBuilder.setOutSideCancelable(false);
        optionsdDef = optionsdDefBuilder.build();
        optionsdDef.setPicker(menuPickerListValue);
        // With no options, only a "暂无数据" toast is shown; the built picker is never shown.
        if (menuPickerListValue != null && menuPickerListValue.size() > 0) {
            optionsdDef.setSelectOptions(pos);
            optionsdDef.show();
        } else {
            ToastUtil.showToast("暂无数据");
        }
    }

    // 日期时间选择弹框
    private void initTimerPicker(final TextView tv_date, final int position, FormBean formBean) {
        // The dialog opens at the current time, and picks are limited to the fixed 1960 to 2100
        // range. The chosen time is formatted into the text view, and that text becomes the row's
        // sole value.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        DateTimePickerDialog mDateTimePicker = new DateTimePickerDialog(context, createTime -> {
            tv_date.setText(DateFormatUtils.long2Str(createTime, false));
            List<String> json = new ArrayList<>();
            json.add(tv_date.getText().toString());
            generates.get(position).setValue(json);
        }, "1960-01-01 00:00", "2100-12-31 23:59");
        // Not cancelable, so the dialog closes through its own controls rather than the back key
        // or an outside tap.
        mDateTimePicker.setCancelable(false);
        mDateTimePicker.setCanShowPreciseTime(false);
        mDateTimePicker.setScrollLoop(true);
        mDateTimePicker.setCanShowAnim(true);
        mDateTimePicker.show(now);
    }
}
