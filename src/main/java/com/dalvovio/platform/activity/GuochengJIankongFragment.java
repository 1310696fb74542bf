/*
 * Shows a work order's monitoring data as a list and lets the user open a dialog of the people on
 * any row. loadMonitor, or refreshMonitor, clears the shared workorderList and requests the
 * monitor endpoint for the given workorder id. It then flattens the returned operator tree
 * depth-first into that list, tagging each entry with its depth through setLeve. initData must run
 * first, because it creates the adapter that the success callback updates. Tapping a row opens a
 * bottom dialog listing that row's user, followed by its operators and copy users.
 */
package com.dalvovio.platform.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.TreeListAdapter;
import com.dalvovio.platform.base.BaseFragment;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.WorkorderSubExt;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

public class GuochengJIankongFragment extends BaseFragment {
    @BindView(R.id.rc_jiankong)
    RecyclerView rc_jiankong;

    /**
     * Flat, depth-first list behind the tree adapter; it is passed to the adapter at creation and
     * again through setDataList after each load.
     */
    List<WorkorderSubExt> workorderList = new ArrayList<>();
    private TreeListAdapter treeListAdapter;
    /**
     * Holds the most recently shown person dialog so the close button's listener can dismiss it.
     */
    private BtnBottomDialog bottomDialog;

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_guocheng_jiankong;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_jiankong.setLayoutManager(manager);
        // Built here, not at field initialisation, because it needs the activity; loadMonitor
        // checks for null in case it runs before this.
        treeListAdapter = new TreeListAdapter(getActivity(),workorderList);
        rc_jiankong.setAdapter(treeListAdapter);
        treeListAdapter.setListener(new TreeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WorkorderSubExt workorder) {
                // The clicked row's own user comes first, as a new object carrying only the name
                // and role name, then its operators and copy users; null lists are skipped, so a
                // row with neither gives a one-person dialog.
                List<WorkorderSubExt> personList = new ArrayList<>();
                WorkorderSubExt person  = new WorkorderSubExt();
                person.setWorkorderSubUserName(workorder.getWorkorderSubUserName());
                person.setWorkorderSubUserTypeName(workorder.getWorkorderSubUserTypeName());
                personList.add(person);
                if(workorder.getOperatorList()!=null){
                    personList.addAll(workorder.getOperatorList());
                }
                if(workorder.getCopyUserList()!=null){
                    personList.addAll(workorder.getCopyUserList());
                }
                showPersonDialog(personList);
            }
        });
    }

    @Override
    protected void reloadInfo() {

    }

    /**
     * Public reload entry point that only delegates to loadMonitor with the given id.
     */
    public void refreshMonitor(long wrokorderId){
        loadMonitor(wrokorderId);
    }

    /**
     * 显示人员信息dialog框
     */
    private void showPersonDialog(List<WorkorderSubExt> personList){
        View personView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_show_tree_person, null);
        TextView tv_title = personView.findViewById(R.id.tv_title);
        RecyclerView rcv = personView.findViewById(R.id.rc_checklist);
        ImageView iv_close = personView.findViewById(R.id.iv_close);

        rcv.addItemDecoration(new RecyclerVIewLine());  //间隔线
        CommonAdapter<WorkorderSubExt> adapter = createPersonAdapter(personList, tv_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setOverScrollMode(View.OVER_SCROLL_NEVER);//关闭拉伸
        rcv.setLayoutManager(layoutManager);
        rcv.setAdapter(adapter);
        adapter.setData(personList);
        // A new dialog is created for each tap and replaces the earlier reference in bottomDialog,
        // which the close listener below dismisses.
        bottomDialog = new BtnBottomDialog(personView, false);
        bottomDialog.show(getActivity().getSupportFragmentManager(), "checkPerson");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

    }

    /**
     * Protected so a subclass can supply its own row binding; each row shows the entry's user name
     * and role name.
     */
    protected CommonAdapter<WorkorderSubExt> createPersonAdapter(List<WorkorderSubExt> list, TextView tv_title) {
        return new CommonAdapter<WorkorderSubExt>(getActivity(), R.layout.item_check_person, list) {
            @Override
            public void convert(ViewHolder holder, WorkorderSubExt option, List<WorkorderSubExt> mDatas, int position) {
                holder.setText(R.id.tv_name,option.getWorkorderSubUserName());
                holder.setText(R.id.tv_rolename,option.getWorkorderSubUserTypeName());
            }
        };
    }

    /**
     * 读取监控数据
     */
    public void loadMonitor(long wrokorderId) {
        // Cleared before the request goes out, and the adapter is notified here so old rows
        // are removed at once.
        workorderList.clear();
        // Null when this runs before initData has built the adapter.
        if (treeListAdapter != null) {
            treeListAdapter.notifyDataSetChanged();
        }
        HttpParams params = new HttpParams();
        // Sent as the workorderId query parameter of the GET request.
        params.put("workorderId",wrokorderId);

        OkGo.<QueryVoLzyResponse<List<WorkorderSubExt>>>get(ApiConfig.baseUrl + "workorder/api/v1/workorder/query/monitor")
                .params(params)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<WorkorderSubExt>>>(getActivity(), false) {
                    // Both failure paths run the base handling first and then show the message,
                    // leaving the list empty from the earlier clear.
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<WorkorderSubExt>>> response, String msg) {
                            // A null or empty result leaves the list cleared, and no further
                            // notify is needed because the clear was already shown.
                            List<WorkorderSubExt> dataList = response.body().getData();
                            if(dataList!=null && dataList.size()>0){
                                // Only the first returned entry is taken as the root; its
                                // operatorList is walked through up to four more nested levels,
                                // each entry stored with its depth from 1 to 5.
                                WorkorderSubExt sub = dataList.get(0);
                                sub.setLeve(1);
                                workorderList.add(sub);
                                List<WorkorderSubExt> operatorList = sub.getOperatorList();
                                if(operatorList!=null && operatorList.size()>0){
                                    // For a root R whose operators are A and B, where A has
                                    // operator C, the list becomes R(1), A(2), C(3), B(2), since
                                    // each child is added right after its parent and before the
                                    // parent's next sibling.
                                    for(int i=0;i<operatorList.size();i++){
                                        WorkorderSubExt sub2 = operatorList.get(i);
                                        sub2.setLeve(2);
                                        workorderList.add(sub2);
                                        List<WorkorderSubExt> operatorList2 = sub2.getOperatorList();
                                        if(operatorList2!=null && operatorList2.size()>0){
                                            for(int j=0;j<operatorList2.size();j++){
                                                WorkorderSubExt sub3 = operatorList2.get(j);
                                                sub3.setLeve(3);
                                                workorderList.add(sub3);
                                                List<WorkorderSubExt> operatorList3 = sub3.getOperatorList();
                                                if(operatorList3!=null && operatorList3.size()>0){
                                                    for(int k=0;k<operatorList3.size();k++){
                                                        WorkorderSubExt sub4 = operatorList3.get(k);
                                                        sub4.setLeve(4);
                                                        workorderList.add(sub4);
                                                        List<WorkorderSubExt> operatorList4 = sub4.getOperatorList();
                                                        // Entries at level 5 are added, but their own
                                                        // operatorList is not read.
                                                        if(operatorList4!=null && operatorList4.size()>0){
                                                            for(int n=0;n<operatorList4.size();n++){
                                                                WorkorderSubExt sub5 = operatorList4.get(n);
                                                                sub5.setLeve(5);
                                                                workorderList.add(sub5);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Hands the refilled list to the adapter before the notify so the
                                // new rows are rendered.
                                treeListAdapter.setDataList(workorderList);
                                treeListAdapter.notifyDataSetChanged();
                            }
                    }
                });

    }

}
