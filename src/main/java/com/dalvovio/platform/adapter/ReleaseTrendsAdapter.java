/*
 * Shows picked image paths as rows of a RecyclerView, where an empty-string entry stands for the
 * add button rather than an image. The caller's list is held directly, so deletions made here
 * change that list. The constructor links a Transferee image viewer to the RecyclerView through
 * the thumbnail view id. Tapping a thumbnail opens that viewer at the row's position, tapping add
 * calls the registered listener, and tapping delete edits the list and rebinds every row.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator;
import com.giftedcat.picture.lib.photoview.style.progress.ProgressPieIndicator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.giftedcat.picture.lib.photoview.transfer.TransferConfig;
import com.giftedcat.picture.lib.photoview.transfer.Transferee;
import com.dalvovio.platform.R;
import com.dalvovio.platform.utils.OnAddPicturesListener;

import java.util.List;

public class ReleaseTrendsAdapter extends RecyclerView.Adapter<ReleaseTrendsAdapter.ViewHolder> {
    private Context context;
    /**
     * Same list object the caller passed in, not a copy; an entry equal to "" marks the add slot.
     */
    List<String> selectPath;
    OnAddPicturesListener listener;
    protected Transferee transferee;
    protected TransferConfig config;

    public ReleaseTrendsAdapter(Context context, List<String> selectPath, RecyclerView RVphotoList) {
        this.context = context;
        this.selectPath = selectPath;
        // Runs in the constructor, so config is set before setMaxSize or any click can use it.
        initTransfer(RVphotoList);
    }

    private List<String> getDatas() {
        return selectPath;
    }

    private void initTransfer(RecyclerView RV_photoList) {
        transferee = Transferee.getDefault(context);
        // 初始化transferConfig
        TransferConfig.Builder transConfig = TransferConfig.build();
        // Gives the viewer the same list object that the adapter displays.
        transConfig.setSourceImageList(getDatas());
        transConfig.setProgressIndicator(new ProgressPieIndicator());
        transConfig.setIndexIndicator(new NumberIndexIndicator());
        transConfig.setImageLoader(com.giftedcat.picture.lib.photoview.GlideImageLoader.with(context.getApplicationContext()));
        transConfig.setJustLoadHitImage(true);
        // The viewer finds its source thumbnails inside the RecyclerView by the iv_thum id, so
        // this id must match the one used in the row layout.
        config = transConfig.bindRecyclerView(RV_photoList, R.id.iv_thum);
    }

    //查看大图、添加、删除监听
    private class PicturesClickListener implements View.OnClickListener {

        /**
         * Position captured when the row is bound; it stays current only because each delete calls
         * notifyDataSetChanged, which rebinds every row.
         */
        int position;

        public PicturesClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_thum:
                    config.setNowThumbnailIndex(position);
                    // The list is set again before each show, so any additions or deletions made
                    // since the last show reach the viewer.
                    config.setSourceImageList(getDatas());
                    transferee.apply(config);
                    transferee.show();
                    break;
                case R.id.iv_add:
                    if (null != listener) {
                        listener.onAdd();
                    }
                    break;
                case R.id.iv_delete:
                    // Removes by index from the caller's list, shifting the later entries down by
                    // one.
                    getDatas().remove(position);
                    //若最后一条数据不是 "" 添加标识，则补上，标志可继续添加
                    if (!getDatas().get(getDatas().size() - 1).equals("")) {
                        getDatas().add("");
                    }
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return selectPath.size();
    }

    public void setMaxSize(int maxSize) {
        // Forwards to the viewer config built in the constructor.
        config.setMax(maxSize);
    }

    public void setOnAddPicturesListener(OnAddPicturesListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = selectPath.get(position);
        // An empty path turns this row into the add button by hiding the thumbnail group and
        // showing iv_add.
        if (path.equals("")) {
            holder.rl_thum.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.VISIBLE);
        } else {
            holder.rl_thum.setVisibility(View.VISIBLE);
            holder.iv_add.setVisibility(View.GONE);
        }
        // Also called for the add slot; the helper returns before loading anything when the path
        // is empty.
        loadImageViewRect(context, path, holder.iv_thum, 10);
        // All three views get their own listener with the same position, and onClick picks the
        // action from the tapped view's id.
        holder.iv_thum.setOnClickListener(new PicturesClickListener(position));
        holder.iv_add.setOnClickListener(new PicturesClickListener(position));
        holder.iv_delete.setOnClickListener(new PicturesClickListener(position));
    }

    @NonNull
    @Override
    public ReleaseTrendsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_photo_list, parent, false);
        return new ReleaseTrendsAdapter.ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_thum;
        RelativeLayout rl_thum;
        ImageView iv_delete;
        ImageView iv_add;

        public ViewHolder(@NonNull View iv) {
            super(iv);
            iv_thum = iv.findViewById(R.id.iv_thum);
            rl_thum = iv.findViewById(R.id.rl_thum);
            iv_delete = iv.findViewById(R.id.iv_delete);
            iv_add = iv.findViewById(R.id.iv_add);
        }
    }

    /**
     * Loads a path into the ImageView, center-cropped and then rounded by radius pixels, with disk
     * caching of all data and memory caching left on.
     */
    public static void loadImageViewRect(Context context, String path, ImageView mImageView, int radius) {
        RoundedCorners roundedCorners = new RoundedCorners(radius);
        RequestOptions options = new RequestOptions()
                .transforms(new Transformation[]{new CenterCrop(), roundedCorners})
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);

        // TextUtils.isEmpty is true for null as well as "", so neither value reaches Glide.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(mImageView);
    }

}
