/*
 * Shows the image URLs passed in the imageUrls extra as a four-column grid of square thumbnails;
 * tapping one opens a full-screen viewer at that index. The grid adapter and the viewer config
 * share the same URL list, so grid positions and viewer indices line up. A long press inside the
 * viewer opens a save sheet. The save path downloads the image as a bitmap through Glide, writes a
 * JPEG under the public Pictures directory and asks the media scanner to index it. That sheet and
 * the viewer close only after a successful write.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.giftedcat.picture.lib.photoview.GlideImageLoader;
import com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator;
import com.giftedcat.picture.lib.photoview.style.progress.ProgressPieIndicator;
import com.giftedcat.picture.lib.photoview.transfer.TransferConfig;
import com.giftedcat.picture.lib.photoview.transfer.Transferee;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.MarginDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

public class WorkOrderAllImagesActivity extends AppBaseTitleActivity {

    @BindView(R.id.rc_all_images)
    RecyclerView rc_all_images;
    /**
     * Read once from the intent; serves both as the adapter's data and as the viewer's source
     * list.
     */
    private List<String> imageUrls;
    private CommonAdapter<String> adapter;
    private TransferConfig imageTransfer;
    private Transferee photoTransfer;
    /**
     * The save sheet from the latest long press; saveBitmap dismisses it after a successful write.
     */
    private BtnBottomDialog imageDialog;

    @Override
    public int setView() {
        return R.layout.activity_all_images;
    }

    @Override
    public void initAction() {
        setLeftAction(v -> {
            finish();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initView() {
        setTitle("全部图片");
        setBackground(R.color.color_white);
        setBottomLineVisible(false);
        // Callers must supply imageUrls. If the intent carries no extras at all, getExtras returns
        // null and this line throws.
        Bundle extras = getIntent().getExtras();
        imageUrls = extras.getStringArrayList("imageUrls");

        // Scrolling is disabled in both directions, and nested scrolling is turned off below, so
        // the grid never handles scroll gestures itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止RecycleView滚动
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        adapter = createAdapter(imageUrls);

        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_all_images.addItemDecoration(new MarginDecoration(this, 4));
        rc_all_images.setLayoutManager(gridLayoutManager);
        rc_all_images.setAdapter(adapter);
        rc_all_images.setNestedScrollingEnabled(false);

        // Runs after the grid has its adapter, because the viewer config is bound to this
        // RecyclerView.
        initImageTransfer();
    }


    protected CommonAdapter<String> createAdapter(List<String> list) {
        CommonAdapter<String> adapter = new CommonAdapter<String>(this, R.layout.item_work_order_images, list) {
            @Override
            public void convert(ViewHolder holder, String imgUrl, List<String> list, int position) {
                ImageView imageView = holder.getView(R.id.iv_images);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Cell height is the screen width minus 65dp, split over four columns. For
                // example, a 1080px screen at 3x density gives (1080 - 195) / 4 = 221px, with
                // integer division.
                int width = (AppUtils.getScreenWidth() - AppUtils.dp2px(WorkOrderAllImagesActivity.this, 65)) / 4;
                params.height = width;
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                RoundedCorners roundedCorners = new RoundedCorners(4);


                // The image is center-cropped first and its corners are rounded after that, with a
                // 4px radius; disk caching keeps both the source and the transformed result.
                RequestOptions requestOptions = new RequestOptions()
                        .transforms(new Transformation[]{new CenterCrop(), roundedCorners});
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).
                        skipMemoryCache(false);
                Glide.with(mContext).load(imgUrl).apply(requestOptions).into(imageView);
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, ViewHolder holder, String str, int pos, List<String> list) {
                // The tapped position becomes the viewer's starting index; this is valid because
                // the viewer uses the same imageUrls list.
                imageTransfer.setNowThumbnailIndex(pos);
                photoTransfer.apply(imageTransfer);
                photoTransfer.show();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, String str) {
                return false;
            }
        });
        return adapter;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }


    private void initImageTransfer() {
        photoTransfer = Transferee.getDefault(this);
        TransferConfig.Builder fileListBuilder = TransferConfig.build();
        fileListBuilder.setSourceImageList(imageUrls);
        fileListBuilder.setProgressIndicator(new ProgressPieIndicator());
        fileListBuilder.setIndexIndicator(new NumberIndexIndicator());
        fileListBuilder.setImageLoader(GlideImageLoader.with(this));
        fileListBuilder.setJustLoadHitImage(true);
        imageTransfer = fileListBuilder.bindRecyclerView(rc_all_images, R.id.iv_images);
        // Each long press in the viewer builds a new save sheet and stores it in imageDialog.
        imageTransfer.setLongClickListener(new Transferee.OnTransfereeLongClickListener() {
            @Override
            public void onLongClick(ImageView view, String url, int position) {
                View inflate = LayoutInflater.from(WorkOrderAllImagesActivity.this).inflate(R.layout.dl_image, null);
                RelativeLayout rl_save_imager = inflate.findViewById(R.id.rl_save_imager);
                imageDialog = new BtnBottomDialog(inflate, false);
                imageDialog.show(getSupportFragmentManager(), "workorder");
                rl_save_imager.setOnClickListener(v -> {
                    saveImageFromUrl(url, photoTransfer);
                });

            }
        });
    }

    /**
     * The download runs asynchronously and saving starts in onResourceReady. No failure callback
     * is overridden, so a failed download shows nothing to the user.
     */
    private void saveImageFromUrl(String url, Transferee photoTransfer) {
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(this).asBitmap();
        bitmapRequestBuilder.load(url);
        bitmapRequestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                saveBitmap(bitmap, photoTransfer);
            }
        });

    }

    /**
     * The file name comes from the current time in milliseconds, e.g. 1234 gives
     * JPEG_down1234.jpg.
     */
    private void saveBitmap(Bitmap bitmap, Transferee photoTransfer) {
        //创建文件名称
        String timeStamp = "JPEG_down" + System.currentTimeMillis();
        String fileName = timeStamp + ".jpg";
        File pictureFile = null;
        OutputStream out = null;
        //创建文件目录，目录为test文件夹
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        // The directory is created only if it is missing; if mkdirs fails, nothing is written, no
        // message appears and the dialogs stay open.
        boolean dirReady = true;
        //如果文件夹不存在则创建文件夹
        if (!path.exists()) {
            dirReady = path.mkdirs();
        }

        if (dirReady) {
            /** 创建图片文件 */
            pictureFile = new File(path, fileName);
            String absolutePath = pictureFile.getAbsolutePath();
            try {
                out = new FileOutputStream(pictureFile);
                // 把图片写入到预先设置的图片路径中
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Runs only when the write above did not throw, so the scan request and the "保存成功"
            // toast happen only in that case.
            notifyMediaScan(absolutePath);

            imageDialog.dismiss();
            photoTransfer.dismiss();
        }
    }

    /**
     * Broadcasts a scan request for the saved file so gallery apps can list it, then shows the
     * success toast.
     */
    private void notifyMediaScan(String dirPath) { // 这里path是图片路径
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(dirPath);//dirPath是你的照片路径
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        this.sendBroadcast(intent);
        showToast("保存成功");
    }

}
