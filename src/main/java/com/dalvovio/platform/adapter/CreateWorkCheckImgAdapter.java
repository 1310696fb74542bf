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

import c.c.a.a.a.c.c.b_2;
import c.c.a.a.a.c.d.a_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.resource.bitmap.g_2;
import com.bumptech.glide.load.resource.bitmap.s;
import com.giftedcat.picture.lib.photoview.transfer.f_2;
import com.giftedcat.picture.lib.photoview.transfer.h;
import com.dalvovio.platform.R;
import com.dalvovio.platform.utils.OnAddPicturesListener;

import java.util.List;

/**
 * Shows picture thumbnails where an empty path marks the add-picture cell; it also supports
 * full-size preview and deletion.
 */
public class CreateWorkCheckImgAdapter extends RecyclerView.Adapter<CreateWorkCheckImgAdapter.ViewHolder> {


  private Context context;
  List<String> selectPath;

  // 大图预览
  protected h transferee;
  protected f_2 config;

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
    transferee = h.a(context);
    f_2.a_2 builder = f_2.u();
    builder.a(getDatas());
    builder.a(new a_2());

    builder.a(new b_2());
    builder.a(c.c.a.a.a.a_2.a(context.getApplicationContext()));
    builder.a(true);
    config = builder.a(rc_plist, R.id.iv_thum);
  }

  boolean isEdit = false;

  OnAddPicturesListener listener;

  public void setMaxSize(int size) {
    config.d(size);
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

  /**
   * Loads the image with rounded corners of the given pixel radius; an empty path loads nothing
   * and leaves the view unchanged.
   */
  public static void loadImageViewRect(Context context, String path, ImageView imageView, int pixels) {
    s multi = new s(pixels);
    com.bumptech.glide.n.f_2 options = new com.bumptech.glide.n.f_2().a(new i[]{new g_2(), multi}).a(j.a).a(false);
    if (!TextUtils.isEmpty(path)) {
      c_2.e(context).a(path).a(options).a(imageView);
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
    View view = LayoutInflater.from(parent.getContext()).inflate(2131493354, parent, false);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }

  public void setIsEdit(boolean isEdit) {
    this.isEdit = isEdit;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    String imgPath = selectPath.get(position);
    // An empty path shows the add button instead of a thumbnail.
    if (imgPath.equals("")) {
      holder.rl_thum.setVisibility(View.GONE);
      holder.iv_add.setVisibility(View.VISIBLE);
    } else {
      holder.rl_thum.setVisibility(View.VISIBLE);
      holder.iv_add.setVisibility(View.GONE);
    }
    //圆角加载
    loadImageViewRect(context, imgPath, holder.iv_thum, 10);

    holder.iv_thum.setOnClickListener(new PicturesClickListener(position));
    holder.iv_add.setOnClickListener(new PicturesClickListener(position));
    holder.iv_delete.setOnClickListener(new PicturesClickListener(position));
    // In edit mode the delete button is hidden, and it is never made visible again here, so a
    // recycled holder keeps it hidden.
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
        // The path list is given again before preview so the preview sees deletions and additions.
        case R.id.iv_thum://大图预览
          config.f(position);
          config.b(getDatas());
          transferee.a(config);
          transferee.c();
          break;
        case R.id.iv_delete://删除
          // The index is the one captured at bind time, which stays valid because
          // notifyDataSetChanged rebinds every row after a delete.
          getDatas().remove(position);
          // After removal, an empty add slot is appended if the last entry is a real path, so the
          // add button returns. This fails if the list is now empty.
          if (!getDatas().get(getDatas().size() - 1).equals("")) {
            getDatas().add("");
          }
          if (removeImageListener != null){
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
