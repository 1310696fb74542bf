/*
 * Shows a user's home page: row 0 is a profile header, and each later row is one post, offset by
 * one from the data list. The header takes its avatar, name and company from the first post in the
 * list. A post row binds the author, an expandable text, a nested image grid and a delete icon
 * shown only on the signed-in user's posts. Tapping an image opens a Transferee previewer over
 * that post's images, starting at the tapped one. Tapping a row passes the post and its adapter
 * position to the listener.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator;
import com.giftedcat.picture.lib.photoview.style.progress.ProgressPieIndicator;

import com.giftedcat.picture.lib.photoview.transfer.TransferConfig;
import com.giftedcat.picture.lib.photoview.transfer.Transferee;
import com.dalvovio.platform.R;
import com.dalvovio.platform.bean.DongTaiListBean;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.ExpandableTextView;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.MarginDecoration;

import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import util.GlideUtils;

import utils.ConfigUtils;

public class PersonHomepageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DongTaiListBean.ListBean> mDatalist;
    private boolean mIsAllDataSetLoaded;
    /**
     * A single buffer reused by getDatas: each preview clears and refills this same instance
     * rather than building a new list.
     */
    private List<String> mSelectList;
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_HEADER = 2;
    private int VIEW_TYPE_NORMAL = 3;
    private Context mContext;
    private PersonViewHolder hodler;

    public PersonHomepageAdapter(Context mContext, List<DongTaiListBean.ListBean> mDatalist) {
        this.mContext = mContext;
        this.mDatalist = mDatalist;
        this.mSelectList = new ArrayList<>();
    }

    /*****************************
     * 取出图片路径列表
     **************************/
    private List<String> getDatas(List<DongTaiListBean.ListBean.MediasBean> mediaIds) {
        // Clearing first ensures that only this post's paths are passed to the previewer. The
        // paths keep the order of the media list, so a grid index matches its path index.
        mSelectList.clear();
        for (int i = 0; i < mediaIds.size(); i++) {
            mSelectList.add(mediaIds.get(i).getMediaPath());
        }
        return mSelectList;
    }

    private boolean isEmpty() {
        return mDatalist == null || mDatalist.isEmpty();
    }

    /*****************************
     * 动态图片列表
     ****************************/
    private void setDongTaiImage(final PersonViewHolder viewHolder, List<DongTaiListBean.ListBean.MediasBean> medias) {
        // A fresh child adapter and layout manager are created on every bind of the row.
        DongTaiImageListAdapater adapater = new DongTaiImageListAdapater(mContext, R.layout.dongtai_image_item_layout2);
        int size = medias.size();
        // The column count is the image count capped at 3: 1 image gives 1 column, 2 give 2, and 5
        // give 3 columns in two rows. medias must hold at least one entry, because
        // GridLayoutManager rejects a span count below 1.
        int wei = size <= 3 ? size : 3;
        // Both scroll directions are disabled so that the grid lays out all its cells inside the
        // row and the outer list does the scrolling.
        LinearLayoutManager mLayoutMnager = new GridLayoutManager(mContext, wei) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止纵向滚动
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;//禁止横向滚动
            }
        };
        mLayoutMnager.setOrientation(RecyclerView.VERTICAL);

        // The decoration is added only once per holder, so spacing does not stack across
        // rebinds.
        if (size > 1 && viewHolder.rc_dongtai_image_list.getItemDecorationCount() == 0) {//多于一张 显示间隙
            // Once a holder has this decoration it keeps it, even if it is later rebound to a
            // single-image post.
            viewHolder.rc_dongtai_image_list.addItemDecoration(new MarginDecoration(mContext, 3), 0);
        }

        viewHolder.rc_dongtai_image_list.setLayoutManager(mLayoutMnager);
        viewHolder.rc_dongtai_image_list.setAdapter(adapater);
        // Nested scrolling is turned off so that drags on the grid go to the outer list.
        viewHolder.rc_dongtai_image_list.setNestedScrollingEnabled(false);
        adapater.setDataList(medias);
        adapater.notifyDataSetChanged();

        // A new listener is set on each bind, and it captures this post's medias.
        adapater.setOnItemClickListener(new DongTaiImageListAdapater.OnItemClickListener() {
            @Override
            public void onGridItemClick(DongTaiListBean.ListBean.MediasBean uid, int position) {
                //点击后 大图预览
                Transferee transferer = Transferee.getDefault(mContext);
                // The configuration is built anew on each tap, using this row's grid as the source
                // of the image views.
                TransferConfig.Builder builder = TransferConfig.build();
                // The position used here is the image's index in the grid; the images come from
                // the post of this row.
                builder.setSourceImageList(getDatas(medias));
                builder.setProgressIndicator(new ProgressPieIndicator());
                builder.setIndexIndicator(new NumberIndexIndicator());
                builder.setImageLoader(com.giftedcat.picture.lib.photoview.GlideImageLoader.with(mContext.getApplicationContext()));
                builder.setJustLoadHitImage(true);
                TransferConfig photoTransfer = builder.bindRecyclerView(viewHolder.rc_dongtai_image_list, R.id.iv_dongtai_img);
                // The previewer opens at the tapped image's index.
                photoTransfer.setNowThumbnailIndex(position);
                transferer.apply(photoTransfer);
                transferer.show();
            }
        });

    }

    /**
     * One row more than the number of posts is reported: an empty or null list gives 1 row (the
     * header only), and 3 posts give 4 rows.
     */
    @Override
    public int getItemCount() {
        //多加一个item用来显示头部
        if (isEmpty()) {
            return 1;
        }
        return mDatalist.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, even when the list is empty, so the header row exists
        // in every state.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_NORMAL;
    }

    public PersonViewHolder getWorkGongGaoViewHodler() {
        return hodler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With no posts the header row stays unbound and shows its layout's defaults.
        if (isEmpty()) {
            return;
        }

        if (position != 0) {
            // Row p shows post p-1; for example, row 1 shows the first post.
            DongTaiListBean.ListBean bean = mDatalist.get(position - 1);
            PersonViewHolder viewHolder = (PersonViewHolder) holder;
            setListener(viewHolder);
            setTextView(viewHolder.expanded_text, bean.getNewsContent());
            // headImage stays "0" unless the portrait flag is "1", and is passed to GlideUtils as
            // is. getUserPortrait() must be non-null.
            String headImage = "0";
            if (bean.getUserPortrait().equals("1")) {
                headImage = ApiConfig.HEAD_IMAGE_URL + bean.getUserId() + ".png";
            }

            GlideUtils.loadImageViewRect(mContext, headImage, viewHolder.iv_head_img, 100);
            viewHolder.tv_userName.setText(bean.getRealName());

            if (StringUtils.isNotBlank(bean.getGroupCompany())) {
                viewHolder.tv_groupCompany.setVisibility(View.VISIBLE);
                viewHolder.tv_groupCompany.setText(bean.getGroupCompany());
            } else {
                viewHolder.tv_groupCompany.setVisibility(View.GONE);
            }

            // getMedias() must return a list with at least one entry, as setDongTaiImage requires.
            setDongTaiImage(viewHolder, bean.getMedias());//动态图片列表，单独处理

            // Both visibilities are set explicitly because recycled holders keep the previous
            // post's state.
            if(bean.getUserId().equals(ConfigUtils.getUserId())){
                viewHolder.iv_delete.setVisibility(View.VISIBLE);
            }else {
                viewHolder.iv_delete.setVisibility(View.GONE);
            }

        } else {
            // The header reuses the first post's author fields; there is no separate profile
            // source.
            DongTaiListBean.ListBean bean = mDatalist.get(0);
            // The instanceof check guards the cast, so a holder of another type is left untouched
            // at position 0.
            if (holder instanceof PersonHeadViewHolder) {
                PersonHeadViewHolder headViewHolder = (PersonHeadViewHolder) holder;
                String headImage = "0";
                if (bean.getUserPortrait().equals("1")) {
                    headImage = ApiConfig.HEAD_IMAGE_URL + bean.getUserId() + ".png";
                }
                GlideUtils.loadImageViewRect(mContext, headImage, headViewHolder.iv_header, 100);
                headViewHolder.tv_name.setText(bean.getRealName());
                if (StringUtils.isNotBlank(bean.getGroupCompany())) {
                    headViewHolder.tv_groupName.setVisibility(View.VISIBLE);
                    headViewHolder.tv_groupName.setText(bean.getGroupCompany());
                } else {
                    headViewHolder.tv_groupName.setVisibility(View.GONE);
                }


            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_error_view2, parent, false);
            TextView emptyText = (TextView) emptyView.findViewById(R.id.tv_emptyText);

            // Only reached when getItemViewType returns VIEW_TYPE_EMPTY; as written, it returns
            // only the header and normal types.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_personhomepage_head, parent, false);
            return new PersonHeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dongtai_list, parent, false);
            return new PersonViewHolder(view);
        }

    }

    /**
     * setListener is only called for post rows, so position is at least 1 at bind time and maps to
     * post position-1. Example: a click on row 2 reports the second post. The position is read
     * when the click happens, and positions past the last post report a null bean.
     */
    protected void setListener(final PersonViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    DongTaiListBean.ListBean bean = position < (mDatalist.size() + 1 ) ? mDatalist.get(position-1) : null;
                    mOnItemClickListener.onItemClick(v, viewHolder, bean, position);
                }
            }
        });
    }

    public static class PersonHeadViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView iv_header;
        TextView tv_name, tv_groupName;

        public PersonHeadViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_groupName = itemView.findViewById(R.id.tv_groupName);
        }

        public View getConvertView() {
            return itemView;
        }

    }

    /**
     * iv_singleImg is looked up here alongside the other views, but onBindViewHolder does not set
     * it.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        ExpandableTextView expanded_text;
        ImageView iv_head_img,
                iv_singleImg,
                iv_delete;
        TextView tv_userName, tv_groupCompany;
        RecyclerView rc_dongtai_image_list;

        public PersonViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            expanded_text = itemView.findViewById(R.id.expanded_text);
            iv_head_img = itemView.findViewById(R.id.iv_head_img);
            tv_userName = itemView.findViewById(R.id.tv_userName);
            tv_groupCompany = itemView.findViewById(R.id.tv_groupCompany);
            iv_singleImg = itemView.findViewById(R.id.iv_singleImg);
            rc_dongtai_image_list = itemView.findViewById(R.id.rc_dongtai_image_list);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }

        public View getConvertView() {
            return itemView;
        }

    }


    //监听
    public interface OnItemClickListener<T> {
        void onItemClick(View view, PersonViewHolder viewHolder, T data, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The text width is the display width minus AppUtils.dp2px(mContext, 20). The text is limited
     * to 3 lines, both suffixes use the same gray, and setOriginalText runs last, after the width
     * and limits are set.
     */
    public void setTextView(final ExpandableTextView tvDescription, String text) {

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        tvDescription.initWidth(width - AppUtils.dp2px(mContext, 20));
        tvDescription.setMaxLines(3);
        tvDescription.setHasAnimation(true);
        tvDescription.setCloseInNewLine(true);
        tvDescription.setOpenSuffixColor(mContext.getResources().getColor(R.color.color_9b9b9b));
        tvDescription.setCloseSuffixColor(mContext.getResources().getColor(R.color.color_9b9b9b));
        tvDescription.setOriginalText(text);
    }
}
