/*
 * Shows the picked image paths as rounded thumbnails; an empty-string entry is shown as an add
 * tile instead of an image. Each bind gives the thumbnail, add and delete views their own
 * PicturesClickListener holding the row position. On click, the listener uses the view id to
 * decide whether to remove the path, ask OnAddPicturesListener for more images, or open a
 * full-screen Transferee viewer at that index. The constructor runs initTransfer, so config exists
 * before setMaxSize or any click uses it. The path list is shared with the caller and deletions
 * change it in place.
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

import com.giftedcat.picture.lib.photoview.GlideImageLoader;
import com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator;
import com.giftedcat.picture.lib.photoview.style.progress.ProgressPieIndicator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.giftedcat.picture.lib.photoview.transfer.TransferConfig;
import com.giftedcat.picture.lib.photoview.transfer.Transferee;
import com.dalvovio.platform.R;
import com.dalvovio.platform.utils.OnAddPicturesListener;

import java.util.List;

public class WarningCheckImgAdapter extends RecyclerView.Adapter<WarningCheckImgAdapter.ViewHolder> {
    private Context context;
    OnAddPicturesListener listener;
    OnRemovePicturesListener removeImageListener;
    List<String> selectPath;

    protected Transferee transferee;
    protected TransferConfig config;

    /**
     * Passes the limit to the viewer config that initTransfer built; nothing in this adapter reads
     * it back.
     */
    public void setMaxSize(int maxSize) {
        this.config.setMax(maxSize);
    }

    public WarningCheckImgAdapter(Context context , List<String> selectPath, RecyclerView recyclerView) {
        this.context=context;
        this.selectPath=selectPath;
        initTransfer(recyclerView);
    }

    public void setOnAddPicturesListener(OnAddPicturesListener listener){
        this.listener=listener;
    }
    public void setRemoveImageListener(OnRemovePicturesListener removeImageListener){
        this.removeImageListener=removeImageListener;
    }

    @Override
    public int getItemCount() {
        return selectPath.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String path = selectPath.get(position);
        // Calling equals on a null entry would throw, so add slots must be stored as empty
        // strings, not nulls.
        if(path.equals("")){
            holder.rl_thum.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.VISIBLE);
        }else{
            holder.rl_thum.setVisibility(View.VISIBLE);
            holder.iv_add.setVisibility(View.GONE);
        }
        // Also called for add slots, but loadImageViewRect returns early on an empty path, so the
        // hidden thumbnail keeps whatever image it was last given.
        WarningCheckImgAdapter.loadImageViewRect(context, path, holder.iv_thum, 10);
        // Each bind creates new listeners holding the current position. Deletion calls
        // notifyDataSetChanged, which rebinds every row and refreshes those positions.
        holder.iv_thum.setOnClickListener(new PicturesClickListener(position));
        holder.iv_add.setOnClickListener(new PicturesClickListener(position));
        holder.iv_delete.setOnClickListener(new PicturesClickListener(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_check_img_item,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_thum;
        ImageView iv_thum,iv_add,iv_delete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_thum=itemView.findViewById(R.id.iv_thum);
            rl_thum = itemView.findViewById(R.id.rl_thum);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            iv_add = itemView.findViewById(R.id.iv_add);
        }
    }

    /**
     * Center-crops the image, then rounds its corners by radis pixels, and caches both the source
     * and the transformed result on disk. An empty or null path loads nothing and leaves the view
     * as it was.
     */
    public static void loadImageViewRect(Context context, String path, ImageView mImageView, int radis) {
        RoundedCorners roundedCorners = new RoundedCorners(radis);
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(),roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Glide.with(context).load(path).apply(options).into(mImageView);
    }

    private class PicturesClickListener implements View.OnClickListener{
        int position;

        public PicturesClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_delete:
                    // Removes the path at the stored position, then appends an empty entry unless
                    // the last item already is one, so the add tile comes back after a deletion.
                    // For example, deleting b from [a, b, c] gives [a, c, ""], while deleting a
                    // from [a, b, ""] gives [b, ""].
                    getDatas().remove(position);
                    if(!getDatas().get(getDatas().size()-1).equals("")){
                        getDatas().add("");
                    }
                    // Uses a full refresh, so every row's listener gets a new position after the
                    // list shifts.
                    notifyDataSetChanged();
                    break;
                case R.id.iv_add:
                    if(listener!=null){
                        listener.onAdd();
                    }
                    break;
                case R.id.iv_thum:
                    // 显示
                    config.setNowThumbnailIndex(position);
                    config.setSourceImageList(getDatas());
                    transferee.apply(config);
                    transferee.show();
                    break;
            }
        }
    }

    private List<String> getDatas() {
        return selectPath;
    }

    /**
     * The viewer uses the application context for Glide loading. bindRecyclerView links the config
     * to this RecyclerView and the iv_thum view id, which is why the constructor needs the
     * RecyclerView.
     */
    private void initTransfer(RecyclerView recyclerView) {
        transferee = Transferee.getDefault(context);

        TransferConfig.Builder builder = TransferConfig.build();
        builder.setSourceImageList(getDatas());
        builder.setProgressIndicator(new ProgressPieIndicator());
        builder.setIndexIndicator(new NumberIndexIndicator());
        builder.setImageLoader(GlideImageLoader.with(context.getApplicationContext()));
        builder.setJustLoadHitImage(true);
        config = builder.bindRecyclerView(recyclerView, R.id.iv_thum);
    }

    public interface OnRemovePicturesListener {
        void removePic(int position);
    }
}
