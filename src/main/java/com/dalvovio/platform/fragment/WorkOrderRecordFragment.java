/*
 * Shows the record list of one work order in a RecyclerView. setRecords copies the records out of
 * a WorkorderExt into the list that initData gave the adapter, then asks the adapter to redraw.
 */
package com.dalvovio.platform.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.WorkOrderDetailRecordAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.bean.WorkorderExt;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderRecordFragment extends BaseFragment {

    private WorkOrderDetailRecordAdapter adapter;

    @BindView(R.id.rc_work_order_record)
    RecyclerView rc_work_order_record;

    private List<WorkorderExt.WorkorderRecordListDTO> records = new ArrayList<>();

    /**
     * Needs initData to have run, since adapter is created there. The old records are dropped
     * first, and a null record list from the model makes addAll throw.
     */
    public void setRecords(WorkorderExt model) {
        records.clear();
        List<WorkorderExt.WorkorderRecordListDTO> list = model.getWorkorderRecordList();
        records.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_work_order_record;
    }

    @Override
    protected void initData() {
        rc_work_order_record.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WorkOrderDetailRecordAdapter(getActivity(),records);
        rc_work_order_record.setAdapter(adapter);
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }
}
