/*
 * Renders a vertical list of records. Each record shows a main text, a status, an imParam text, a
 * nested list of title/value pairs and an optional grid of event buttons. onBindViewHolder fills
 * the texts, then builds fresh inner adapters for the pair list and, when the record has buttons,
 * for the button grid. Tapping a button packs its ids and name with the record's imId into a
 * Bundle. It then opens a form or result screen, chosen by whether the button has a JS method. The
 * context must be an EluBaseActivity, since the click handler casts it to start those screens.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.CreateFormActivity;
import com.dalvovio.platform.activity.OrderResultActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.EluBaseActivity;
import com.dalvovio.platform.bean.DrmListBeanZongXiang;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.RecyclerVIewLine;

import java.util.ArrayList;
import java.util.List;

public class DrmListAdapter2 extends RecyclerView.Adapter<DrmListAdapter2.ViewHolder> {
    private List<DrmListBeanZongXiang> list;
    private Context context;
    /**
     * Replaced on every bind with the button list of the item being bound, so it holds the list of
     * the most recently bound row, not of any fixed one.
     */
    private List<DrmListBeanZongXiang.PreviewEventButtonDTO> previewEventButton;

    public DrmListAdapter2(List<DrmListBeanZongXiang> list, Context context) {
        this.list = list;
        this.context = context;
        previewEventButton = new ArrayList<>();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        CommonAdapter<DrmListBeanZongXiang.PreviewEventButtonDTO> previewEventButtonDTOCommonAdapter;
        TextView tv_zhuquyu;
        TextView tv_status;
        TextView tv_imParam;
        RecyclerView rc_drm_fuquyu;
        RecyclerView rc_drm_evnet;
        View v_line;

        public View getConvertView() {
            return itemView;
        }

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_zhuquyu = view.findViewById(R.id.tv_zhuquyu);
            tv_status = view.findViewById(R.id.tv_status);
            tv_imParam = view.findViewById(R.id.tv_imParam);
            rc_drm_fuquyu = view.findViewById(R.id.rc_drm_fuquyu);
            rc_drm_evnet = view.findViewById(R.id.rc_drm_evnet);
            v_line = view.findViewById(R.id.v_line);
            // The divider is added in the holder constructor so it is attached once per holder;
            // adding it during bind would stack another decoration each time the holder is reused.
            rc_drm_fuquyu.addItemDecoration(new RecyclerVIewLine());
        }
    }

    private void initEventList(ViewHolder viewHolder, DrmListBeanZongXiang item) {
        // A 4-column grid with scrolling turned off in both directions, so the button grid itself
        // never scrolls.
        GridLayoutManager manager = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() { return false;}
            @Override
            public boolean canScrollHorizontally() { return false; }
        };
        // Right-to-left direction fills each grid row from the right: with 6 buttons the first row
        // holds four and the second holds two against the right edge.
        viewHolder.rc_drm_evnet.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        viewHolder.rc_drm_evnet.setLayoutManager(manager);
        CommonAdapter commonAdapter = initEventRecyclerViewAdapter(item.getPreviewEventButton(),item);
        viewHolder.rc_drm_evnet.setAdapter(commonAdapter);
        viewHolder.rc_drm_evnet.setNestedScrollingEnabled(false);
        commonAdapter.setData(item.getPreviewEventButton());
    }

    /**
     * Creates a new layout manager and adapter on every bind, so the pair list always shows the
     * current item even after the holder is reused.
     */
    private void initFuquyuList(ViewHolder viewHolder, DrmListBeanZongXiang item) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.rc_drm_fuquyu.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewHolder.rc_drm_fuquyu.setLayoutManager(manager);
        CommonAdapter commonAdapter = initFuquyuRecyclerViewAdapter(item.getFuquyu());
        viewHolder.rc_drm_fuquyu.setAdapter(commonAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 事件
     */
    protected CommonAdapter<DrmListBeanZongXiang.PreviewEventButtonDTO> initEventRecyclerViewAdapter
    (List<DrmListBeanZongXiang.PreviewEventButtonDTO> eventList,DrmListBeanZongXiang drmListBeanZongXiang) {
        CommonAdapter<DrmListBeanZongXiang.PreviewEventButtonDTO> commonAdapter = new CommonAdapter<DrmListBeanZongXiang.PreviewEventButtonDTO>(context, R.layout.drm_event_item, eventList) {

            @Override
            public void convert(com.dalvovio.platform.base.ViewHolder holder, DrmListBeanZongXiang.PreviewEventButtonDTO item, List<DrmListBeanZongXiang.PreviewEventButtonDTO> data, int postion) {
                holder.setText(R.id.tv_btn, item.getEventButtonName());
            }
        };
        commonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, com.dalvovio.platform.base.ViewHolder holder, Object o, int postion, List listData) {
                Bundle bundle = new Bundle();
                // The clicked object is cast to the button type; the Bundle carries its event id,
                // statement id and name, plus the imId of the record this grid was built for,
                // captured through drmListBeanZongXiang.
                DrmListBeanZongXiang.PreviewEventButtonDTO previewEventButtonDTO = (DrmListBeanZongXiang.PreviewEventButtonDTO) o;
                bundle.putInt("eventId",previewEventButtonDTO.getEventId());//加载事件表单的 id
                bundle.putInt("statementId",previewEventButtonDTO.getStatementId());
                bundle.putString("EventButtonName",previewEventButtonDTO.getEventButtonName());//事件名称
                bundle.putString("imId", drmListBeanZongXiang.getImId());
                // A null or empty JS method opens CreateFormActivity, and any other value opens
                // OrderResultActivity. Both go through EluBaseActivity.startActivity, so the cast
                // throws if the context is any other kind of Context.
                if(AppUtils.isNullOrEmpty(previewEventButtonDTO.getEventJsMethod())){
                    ((EluBaseActivity) context).startActivity(CreateFormActivity.class, bundle);
                }else {
                    ((EluBaseActivity) context).startActivity(OrderResultActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, com.dalvovio.platform.base.ViewHolder holder, Object o) {
                return false;
            }
        });
        return commonAdapter;
    }

    /**
     * 副类目
     */
    protected CommonAdapter<DrmListBeanZongXiang.FuquyuDTO> initFuquyuRecyclerViewAdapter(List<DrmListBeanZongXiang.FuquyuDTO> list) {
        // Each pair shows getTilte and getValue in its two text views; no click handling is
        // attached to this list.
        CommonAdapter<DrmListBeanZongXiang.FuquyuDTO> commonAdapter = new CommonAdapter<DrmListBeanZongXiang.FuquyuDTO>(context, R.layout.item_drm_list_adapter2_fuquyu, list) {

            @Override
            public void convert(com.dalvovio.platform.base.ViewHolder holder, DrmListBeanZongXiang.FuquyuDTO item, List<DrmListBeanZongXiang.FuquyuDTO> data, int postion) {
                holder.setText(R.id.tv_drm_fuquyu_title, item.getTilte());
                holder.setText(R.id.tv_drm_fuquyu_value, item.getValue());
            }
        };
        return commonAdapter;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        DrmListBeanZongXiang item = list.get(i);
        previewEventButton = item.getPreviewEventButton();
        viewHolder.tv_zhuquyu.setText(item.getZhuquyu());
        viewHolder.tv_status.setText(item.getStatus());
        viewHolder.tv_imParam.setText(item.getImParam());
        viewHolder.tv_zhuquyu.setText(item.getZhuquyu());
        //初始化副表单列表
        initFuquyuList(viewHolder,item);

        //初始化事件列表
        if (item.getPreviewEventButton() != null && item.getPreviewEventButton().size() > 0) {
            // The grid and its divider show only when the item has at least one button; a null or
            // empty list hides both and skips building the grid, so no adapter is made from a null
            // list.
            viewHolder.rc_drm_evnet.setVisibility(View.VISIBLE);
            viewHolder.v_line.setVisibility(View.VISIBLE);
            initEventList(viewHolder, item);
        } else {
            viewHolder.rc_drm_evnet.setVisibility(View.GONE);
            viewHolder.v_line.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Holders carry no row-specific state when created; every per-row value is set in
        // onBindViewHolder.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.drm_item_list_content2, parent, false);
        ViewHolder viewHolder=new ViewHolder(inflate);
        return viewHolder;
    }

}
