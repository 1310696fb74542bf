/*
 * Drives an image picker grid where each list entry is an image path and an empty string stands
 * for the add-button slot. Binding shows either the rounded thumbnail or the add button and
 * attaches one click handler per view that branches on the view id. Add calls
 * OnAddPicturesListener, a thumbnail opens the Transferee full-screen viewer at that index, and
 * delete removes the path, keeps an add slot at the end, notifies the remove listener and redraws.
 * The viewer config is built once in the constructor for the RecyclerView passed in, and the path
 * list is shared with the caller and edited in place.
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

public class CreateWorkCheckImgAdapter extends RecyclerView.Adapter<CreateWorkCheckImgAdapter.ViewHolder> {


  private Context context;
  /**
   * Entries must be non-null, since onBindViewHolder calls equals on them; delete clicks remove
   * from and append to this same list object.
   */
  List<String> selectPath;

  // 大图预览
  protected Transferee transferee;
  /**
   * Built by initTransfer in the constructor, so setMaxSize and thumbnail clicks can rely on it
   * being non-null.
   */
  protected TransferConfig config;

  public CreateWorkCheckImgAdapter(Context context, List<String> selectPath, RecyclerView rc_plist) {
    this.context = context;
    this.selectPath = selectPath;
    initTransfer(rc_plist);
  }

  private List<String> getDatas() {
    return selectPath;
  }

  /**
   *  加载图片大图预览控件初始化
   */
  private void initTransfer(RecyclerView rc_plist) {
    transferee = Transferee.getDefault(context);
    TransferConfig.Builder builder = TransferConfig.build();
    builder.setSourceImageList(getDatas());
    builder.setProgressIndicator(new ProgressPieIndicator());

    builder.setIndexIndicator(new NumberIndexIndicator());
    builder.setImageLoader(com.giftedcat.picture.lib.photoview.GlideImageLoader.with(context.getApplicationContext()));
    builder.setJustLoadHitImage(true);
    // Ties the config to the grid and to the iv_thum view id inside its rows.
    config = builder.bindRecyclerView(rc_plist, R.id.iv_thum);
  }

  /**
   * When true, onBindViewHolder hides the delete icon.
   */
  boolean isEdit = false;

  OnAddPicturesListener listener;

  public void setMaxSize(int size) {
    config.setMax(size);
  }

  public void setOnAddPicturesListener(OnAddPicturesListener listener) {
    this.listener = listener;
  }
  /**
   * 删除图片
   */
  public interface OnRemovePicturesListener {
    void removePic(int position);
  }

  OnRemovePicturesListener removeImageListener;

  public void setRemoveImageListener(OnRemovePicturesListener removeImageListener) {
    this.removeImageListener= removeImageListener;
  }

  public static void loadImageViewRect(Context context, String path, ImageView imageView, int pixels) {
    RoundedCorners multi = new RoundedCorners(pixels);
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; results
    // are cached on disk and in memory.
    RequestOptions options = new RequestOptions().transforms(new Transformation[]{new CenterCrop(), multi}).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
    // An empty path loads nothing, which is the case for the add slot, whose thumbnail container
    // is hidden anyway.
    if (!TextUtils.isEmpty(path)) {
      Glide.with(context).load(path).apply(options).into(imageView);
    } else {
      return;
    }
  }

  @Override
  public int getItemCount() {
    return selectPath.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_create_work_check_img_view, parent, false);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }

  public void setIsEdit(boolean isEdit) {
    this.isEdit = isEdit;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    String imgPath = selectPath.get(position);
    // An empty entry marks the add slot: the thumbnail container hides and the add button shows.
    if (imgPath.equals("")) {
      holder.rl_thum.setVisibility(View.GONE);
      holder.iv_add.setVisibility(View.VISIBLE);
    } else {
      holder.rl_thum.setVisibility(View.VISIBLE);
      holder.iv_add.setVisibility(View.GONE);
    }
    //圆角加载
    loadImageViewRect(context, imgPath, holder.iv_thum, 10);

    // Each listener captures the bind-time position, which is why a deletion finishes with
    // notifyDataSetChanged so every row is rebound with fresh positions.
    holder.iv_thum.setOnClickListener(new PicturesClickListener(position));
    holder.iv_add.setOnClickListener(new PicturesClickListener(position));
    holder.iv_delete.setOnClickListener(new PicturesClickListener(position));
    if (isEdit) {
      holder.iv_delete.setVisibility(View.GONE);
    }
  }

  private class PicturesClickListener implements View.OnClickListener {

    int position;

    public PicturesClickListener(int position) {
      this.position = position;
    }

    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.iv_add:
          if (listener != null){
            listener.onAdd();
          }
          break;
        case R.id.iv_thum://大图预览
          // The list is set again before showing so the viewer reflects any removals made since
          // the config was built.
          config.setNowThumbnailIndex(position);
          config.setSourceImageList(getDatas());
          transferee.apply(config);
          transferee.show();
          break;
        case R.id.iv_delete://删除
          // e.g. with entries a, b, c and no add slot, deleting position 1 leaves a, c and then
          // appends an empty slot; with a, b and an empty slot, deleting 0 leaves b and the
          // existing slot.
          getDatas().remove(position);
          // After removal, an empty add slot is appended if the last entry is a real path, so the
          // add button returns. An empty list also gets the add slot.
          if (getDatas().isEmpty() || !getDatas().get(getDatas().size() - 1).equals("")) {
            getDatas().add("");
          }
          if (removeImageListener != null){
            // Receives the removed index, which in the updated list now holds the entry that
            // followed the removed one, or is past the end.
            removeImageListener.removePic(position);
          }
          notifyDataSetChanged();
          break;
      }
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    ImageView iv_thum, iv_add;
    RelativeLayout rl_thum;
    ImageView iv_delete;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      iv_thum = itemView.findViewById(R.id.iv_thum);//缩略
      rl_thum = itemView.findViewById(R.id.rl_thum);
      iv_delete = itemView.findViewById(R.id.iv_delete);
      iv_add = itemView.findViewById(R.id.iv_add);
    }
  }
}
