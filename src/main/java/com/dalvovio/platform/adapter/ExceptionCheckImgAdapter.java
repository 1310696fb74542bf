/*
 * Shows a grid of picked image paths as rounded thumbnails, and an empty string in the list marks
 * the add tile instead of a picture. The constructor binds a Transferee full-screen viewer to the
 * RecyclerView, so tapping a thumbnail opens that viewer at its index over the same path list.
 * Tapping the add tile calls the OnAddPicturesListener. Tapping delete removes the path from the
 * shared list in place and refreshes the grid. The caller's list is used directly, so the caller
 * sees every removal and append made here.
 */
package com.dalvovio.platform.adapter;

import com.dalvovio.platform.R;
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
import com.dalvovio.platform.utils.OnAddPicturesListener;

import java.util.List;

public class ExceptionCheckImgAdapter extends RecyclerView.Adapter<ExceptionCheckImgAdapter.ViewHolder> {
    /**
     * This is the caller's own list object. Both the delete handler and the viewer read it and
     * change it.
     */
    List<String> selectPath;
    OnAddPicturesListener listener;
    private Context context;
    /**
     * The viewer and its config are built in the constructor and reused for every preview, and
     * each thumbnail tap updates the config before showing.
     */
    protected Transferee transferee;
    protected TransferConfig config;
    public ExceptionCheckImgAdapter(Context context,List<String> selectPath, RecyclerView recyclerView) {
        this.context = context;
        this.selectPath = selectPath;
        initTransfer(recyclerView);
    }
    private void initTransfer(RecyclerView recyclerView) {
        transferee = Transferee.getDefault(context);
        TransferConfig.Builder builder = TransferConfig.build();
        builder.setSourceImageList(getDatas());
        builder.setProgressIndicator(new ProgressPieIndicator());
        builder.setIndexIndicator(new NumberIndexIndicator());
        builder.setImageLoader(GlideImageLoader.with(context.getApplicationContext()));

        builder.setJustLoadHitImage(true);

        // The viewer is bound to the RecyclerView through the iv_thum id, so each row's thumbnail
        // view must use that id.
        config = builder.bindRecyclerView(recyclerView, R.id.iv_thum);
    }

    private List<String> getDatas(){

        return selectPath;
    }

    /**
     * Center-crops the image and rounds its corners by the given radius in pixels, caching on disk
     * and in memory. An empty or null URL returns before Glide is called, so the view keeps
     * whatever it showed before.
     */
    public static void loadImageViewRect(Context context, String url, ImageView imageView,int corners) {
        RoundedCorners roundedCornersBitmapTransformation = new RoundedCorners(corners);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), roundedCornersBitmapTransformation)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        if (TextUtils.isEmpty(url))
            return;
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return selectPath.size();
    }

    public void setMaxSize(int maxSize){
        // Passes the limit straight to the viewer config that the constructor built.
        config.setMax(maxSize);
    }

    public void setOnAddPicturesListener(OnAddPicturesListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = selectPath.get(position);
        // An empty path is the add tile, so the thumbnail block is hidden and the add button is
        // shown.
        if (path.equals("")){
            holder.rl_thum.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.VISIBLE);
        }else {
            holder.rl_thum.setVisibility(View.VISIBLE);
            holder.iv_add.setVisibility(View.GONE);
        }
        // This also runs for the add tile, where the empty path makes the loader return early.
        loadImageViewRect(context,path,holder.iv_thum,10);
        // Each bind gives the three views new listeners that hold this position.
        holder.iv_thum.setOnClickListener( new PicturesClickListener(position));
        holder.iv_add.setOnClickListener(new PicturesClickListener(position));
        holder.iv_delete.setOnClickListener(new PicturesClickListener(position));
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_create_work_check_img_view,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_thum;
        RelativeLayout rl_thum;
        ImageView iv_add;
        ImageView iv_delete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_thum = itemView.findViewById(R.id.iv_thum);
            rl_thum = itemView.findViewById(R.id.rl_thum);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            iv_add = itemView.findViewById(R.id.iv_add);
        }
    }
    private class PicturesClickListener implements View.OnClickListener{
        int position;

        public PicturesClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_add:
                    if (listener != null){
                        listener.onAdd();
                    }
                    break;
                case R.id.iv_delete:
                    // After removal an add tile is appended unless the last entry already is one.
                    // A list left empty by the removal gets the add tile as well.
                    getDatas().remove(position);
                    if (getDatas().isEmpty() || !getDatas().get(getDatas().size()-1).equals("")){
                        getDatas().add("");
                    }
                    // A full refresh rebinds every row so each listener's stored position matches
                    // the shifted list. For example, deleting b from [a, b, c] gives [a, c, ""],
                    // and c's row then holds position 1.
                    notifyDataSetChanged();
                    break;
                case R.id.iv_thum:
                    // The source list is set again on every tap because deletes may have changed
                    // it. The config is applied before show so the viewer uses the updated values.
                    config.setNowThumbnailIndex(position);
                    config.setSourceImageList(getDatas());
                    transferee.apply(config);
                    transferee.show();
                    break;
            }
        }
    }
}
