/*
 * Lets the user reorder the work-platform sections by long-press dragging rows in a vertical list,
 * then save the new order. initData parses the saved order from ConfigUtils as a JSON list of
 * PaixuBean. That list, sortList, is then shared by the adapter, the drag callback, the restore
 * button and the save action, so every change to the on-screen order is made to that one list. The
 * save action writes sortList back through ConfigUtils and posts a
 * PAGE_POSITION_WORKPALTFORM_UPDATE event before closing. The restore button rebuilds a fixed
 * default order in place.
 */
package com.dalvovio.platform.activity;

import android.app.Service;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.PaixuBean;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import app.config.ApiConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import utils.ConfigUtils;

public class PaiXuActivity extends AppBaseTitleActivity {

    @BindView(R.id.rv_paixu)
    RecyclerView rv_paixu;
    @BindView(R.id.tv_huifu)
    TextView tv_huifu;

    /**
     * Holds the rows in display order. initData replaces it with the parsed list, and that same
     * list is handed to the adapter, so later edits mutate it instead of reassigning it.
     */
    List<PaixuBean> sortList = new ArrayList<>();
    private CommonAdapter<PaixuBean> adapter;

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persists the order as it stands after any drags, then posts the update event;
                // closing through the left action saves nothing.
                ConfigUtils.saveWorkPlatform(sortList);
                EventBus.getDefault().post(new BaseEventMessage("PAGE_POSITION_WORKPALTFORM_UPDATE"));
                PaiXuActivity.this.finish();
            }
        });

        tv_huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the default order in place, with ids 1 to 5 in ascending order. The
                // first slot is named after the management center or the work center, depending on
                // which permission the user holds, checked in that order. If neither permission is
                // held, the first bean is still added with no id or name set.
                sortList.clear();
                for (int i = 1; i < 6; i++) {
                    PaixuBean mPaixuBean = new PaixuBean();
                    switch (i) {
                        case 1:
                            if (isHavePermission(ApiConfig.PERMISSION_MANAGE_CENTER)) {
                                mPaixuBean.setPaixuId(i);
                                mPaixuBean.setPaixuName("管理中心");
                            } else if (isHavePermission(ApiConfig.PERMISSION_WORK_CENTER)) {
                                mPaixuBean.setPaixuId(i);
                                mPaixuBean.setPaixuName("作业中心");
                            }
                            break;
                        case 2:
                            mPaixuBean.setPaixuId(i);
                            mPaixuBean.setPaixuName("预警");
                            break;
                        case 3:
                            mPaixuBean.setPaixuId(i);
                            mPaixuBean.setPaixuName("工单任务");
                            break;
                        case 4:
                            mPaixuBean.setPaixuId(i);
                            mPaixuBean.setPaixuName("常用工具");
                            break;
                        case 5:
                            mPaixuBean.setPaixuId(i);
                            mPaixuBean.setPaixuName("系统应用");
                            break;
                    }
                    sortList.add(mPaixuBean);
                    // The adapter refresh runs inside the loop, once per added bean, so after the
                    // loop the adapter shows all five entries.
                    adapter.setData(sortList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        String workPlatform = ConfigUtils.getWorkPlatform();
        Type type = new TypeToken<List<PaixuBean>>() {
        }.getType();
        // The stored JSON string becomes a List<PaixuBean>; TypeToken supplies the generic list
        // type that a plain class literal cannot carry.
        sortList = new Gson().fromJson(workPlatform, type);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_paixu.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_paixu.setLayoutManager(mLinearLayoutManager); //线性
        rv_paixu.addItemDecoration(new RecyclerVIewLine());
        adapter = createAdapter(sortList);
        rv_paixu.setAdapter(adapter);
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            /***
             * 拖拽方向
             * @param recyclerView
             * @param viewHolder
             * @return
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only vertical dragging is allowed, matching the vertical layout manager set
                // above.
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                int swipeFlage = 0;
                // swipeFlag是滑动移除的方向，不需要滑动为0
                return makeMovementFlags(dragFlag, swipeFlage);
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                // Any row may be a drop target, so a section can be moved to any position.
                return true;
            }
            /***
             * 长按选中Item的时候开始调用，这里设置一下震动
             */
            @Override
            public boolean isLongPressDragEnabled() {
                // Gives a 100 ms vibration each time the helper asks whether long-press drag is
                // enabled, and always answers yes.
                Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(100);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Both positions are read before the move. Moving the view and the list entry
                // together keep the adapter rows in step with sortList, which is what gets saved.
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                adapter.notifyItemMoved(from, to);
                // Example with [A, B, C, D], moving from 0 to 2: removing A gives [B, C, D], and
                // inserting at 2 gives [B, C, A, D], the same order notifyItemMoved(0, 2) shows.
                sortList.add(to, sortList.remove(from));
                return true;
            }

        };

        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        // Attaching wires the callback's drag handling into rv_paixu; without it rows cannot be
        // dragged.
        mItemTouchHelper.attachToRecyclerView(rv_paixu);
    }

    @Override
    public int setView() {
        return R.layout.activity_zuoyezhongxin;
    }

    @Override
    public void initView() {
        setTitle(R.string.work_center_growth);
        setBackground(R.color.white);
        setBottomLineVisible(false);
        // The right-hand title text is the save button whose action is set in initAction.
        setRightText(R.string.save);
        setRightTextColor(getResources().getColor(R.color.green));
        setRightTextBJ();
    }

    /**
     * 创建适配器
     */
    protected CommonAdapter<PaixuBean> createAdapter(List<PaixuBean> menuList) {
        // Each row shows only the section name; the click handler does nothing, and the long-click
        // handler returns false.
        CommonAdapter<PaixuBean> mCommonAdapter = new CommonAdapter<PaixuBean>(
                this, R.layout.list_item_paixu, menuList) {
            @Override
            public void convert(ViewHolder holder, PaixuBean bean, List<PaixuBean> mList, int position) {
                holder.setText(R.id.tv_paixuname, bean.getPaixuName());
            }
        };
        mCommonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<PaixuBean>() {
            @Override
            public void onItemClick(View view, ViewHolder holder,
                                    PaixuBean mPaixuBean,
                                    int position, List<PaixuBean> mList) {
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder,
                                           PaixuBean mPaixuBean) {
                return false;
            }
        });
        return mCommonAdapter;
    }

    @Override
    protected boolean isBindEventBus() {
        // Returns false: the activity only posts events and declares no subscriber methods.
        return false;
    }

    @Override
    protected void reloadInfo() {
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

}
