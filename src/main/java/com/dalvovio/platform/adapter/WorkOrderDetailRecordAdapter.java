/*
 * Binds a list of work-order records into a RecyclerView, and shows a single empty-state row when
 * the list is null or empty. Each record row gets its text fields and a non-scrolling five-column
 * image grid built from at most five of its files. When a record has more than five files, the
 * fifth cell becomes a "more" tile that opens another activity listing every file path. The other
 * thumbnails open a Transferee full-screen viewer bound to that grid. A long press in the viewer
 * offers a dialog that downloads the image with Glide, writes it as a JPEG and broadcasts a media
 * scan.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator;
import com.giftedcat.picture.lib.photoview.style.progress.ProgressPieIndicator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.giftedcat.picture.lib.photoview.transfer.TransferConfig;
import com.giftedcat.picture.lib.photoview.transfer.Transferee;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.WorkOrderAllImagesActivity;
import com.dalvovio.platform.activity.WorkOrderDetailActivity;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.WorkorderExt;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.MarginDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetailRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static so that the static holder class below can read it when it adds its decoration. Each
     * constructor call overwrites it, so all instances share the context passed most recently.
     */
    private static Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Replaced on every image-grid bind. Each grid keeps its own adapter through setAdapter, so
     * this field only holds the most recent one.
     */
    private CommonAdapter<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> workorderFileCommonAdapter;
    /**
     * The two view types are 1 and 2. Only the fact that they differ matters to getItemViewType
     * and onCreateViewHolder.
     */
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL = VIEW_TYPE_EMPTY + 1;

    /**
     * May be null; isEmpty treats null like an empty list. The caller's list is kept as it is, not
     * copied.
     */
    private List<WorkorderExt.WorkorderRecordListDTO> mListData;


    public WorkOrderDetailRecordAdapter(Context context, List<WorkorderExt.WorkorderRecordListDTO> mListData) {
        mContext = context;
        this.mListData = mListData;
    }

    /**
     * Set in initBiImageView on each record bind. The thumbnail click handlers and the save flow
     * read it, so they act on whichever Transferee was fetched last.
     */
    private Transferee imageTransfer;
    /**
     * File paths given to the viewer: the first four when a record has more than five files,
     * otherwise all of them. Rebuilt on every bind.
     */
    private List<String> imageUrls;
    /**
     * Created anew on each long press in the viewer, and dismissed only after a successful save.
     */
    private BtnBottomDialog btnBottomDialog;

    /**
     * Looks up the record row's views once. The image grid gets its 5-unit MarginDecoration here
     * in the constructor, so the spacing is added once per holder and does not stack up on
     * rebinds.
     */
    public static class WorkOrderDetailRecordViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tv_work_order_base;

        RecyclerView rc_workorder_image;
        TextView tv_recordTypeName;
        TextView tv_recordContent;

        public WorkOrderDetailRecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rc_workorder_image = itemView.findViewById(R.id.rc_workorder_image);
            tv_work_order_base = itemView.findViewById(R.id.tv_work_order_base);
            tv_recordTypeName = itemView.findViewById(R.id.tv_recordTypeName);
            tv_recordContent = itemView.findViewById(R.id.tv_recordContent);
            rc_workorder_image.addItemDecoration(new MarginDecoration(mContext, 5));
        }

        public View getConvertView() {
            return itemView;
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list still reports one item, so that the empty-state row appears.
        if (isEmpty()) {
            return 1;
        }
        return mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type, because the list is either wholly empty (one
        // placeholder) or wholly records.
        return isEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;
    }

    private boolean isEmpty() {
        return mListData == null || mListData.isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has no data to bind.
        if (isEmpty()) {
            return;
        }
        WorkorderExt.WorkorderRecordListDTO workorderRecordListDTO = mListData.get(position);

        // The cast holds because a non-empty list yields only VIEW_TYPE_NORMAL, and
        // onCreateViewHolder turns that type into this holder class. The listener, grid and text
        // are all set again because holders are recycled across records.
        WorkOrderDetailRecordViewHolder viewHolder = (WorkOrderDetailRecordViewHolder) holder;
        setListener(viewHolder);
        initBiImageView(viewHolder, workorderRecordListDTO);

        setVIew(viewHolder, workorderRecordListDTO);


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.no_data_view, parent, false);
            ImageView imageView = emptyView.findViewById(R.id.empty_image);
            imageView.setBackgroundResource(R.mipmap.icon_empty_notice);
            TextView textView = emptyView.findViewById(R.id.tv_msg);
            textView.setText(R.string.work_order_empty);
            // A bare anonymous holder is enough, since onBindViewHolder returns early for it.
            return new RecyclerView.ViewHolder(emptyView) {

            };

        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_work_order_details_record_item, parent, false);
        return new WorkOrderDetailRecordViewHolder(view);
    }

    /**
     * Builds per-record grid data. imageData holds the first five files for the cells. imageUrls,
     * given to the viewer, leaves out the fifth file when there are more than five, so the viewer
     * pages only through thumbnails that show real images.
     */
    private void initBiImageView(WorkOrderDetailRecordViewHolder holder, WorkorderExt.WorkorderRecordListDTO data) {
        List<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> workorderFileList = data.getWorkorderFileList();
        // A record without a file list gets no image grid. Any grid a recycled holder had before
        // is cleared.
        if (workorderFileList == null) {
            holder.rc_workorder_image.setAdapter(null);
            return;
        }

        List<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> imageData = new ArrayList<>();

        if (workorderFileList.size() > 5) {
            imageData.addAll(workorderFileList.subList(0, 5));
        } else {
            imageData.addAll(workorderFileList);
        }

        //设置图片
        imageUrls = new ArrayList<>();
        // Example: 8 files give imageData indexes 0 to 4 but only four URLs, and cell 4 becomes
        // the more tile. With 5 files, all five paths go into imageUrls.
        if (workorderFileList.size() > 5) {
            //如果图片大于5，添加前4张显示出来，把最后一张换成所有图片的标识
            for (int i = 0; i < imageData.size() - 1; i++) {
                imageUrls.add(imageData.get(i).getFilePath());
            }
        } else {
            for (int i = 0; i < imageData.size(); i++) {
                imageUrls.add(imageData.get(i).getFilePath());
            }
        }

        // The config ties the URL list, the progress and index indicators and a Glide loader to
        // this holder's grid. bindRecyclerView names R.id.iv_image, the ImageView that each grid
        // cell fills in initRecyclerViewAdapter.
        TransferConfig.Builder builder = TransferConfig.build();

        // 设置图片集合
        builder.setSourceImageList(imageUrls);
        builder.setProgressIndicator(new ProgressPieIndicator());
        builder.setIndexIndicator(new NumberIndexIndicator());

        builder.setImageLoader(com.giftedcat.picture.lib.photoview.GlideImageLoader.with(mContext));

        builder.setJustLoadHitImage(true);
        imageTransfer = Transferee.getDefault(mContext);

        TransferConfig config = builder.bindRecyclerView(holder.rc_workorder_image, R.id.iv_image);


        // Each long press inflates a fresh dialog layout and shows it through the host activity's
        // fragment manager. The context must therefore be a WorkOrderDetailActivity, or the cast
        // throws ClassCastException.
        config.setLongClickListener(new Transferee.OnTransfereeLongClickListener() {
            @Override
            public void onLongClick(ImageView imageView, String url, int pos) {
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_show_image_btn, null);
                RelativeLayout rl_save_image = view1.findViewById(R.id.rl_save_image);
                btnBottomDialog = new BtnBottomDialog(view1, false);
                btnBottomDialog.show(((WorkOrderDetailActivity) mContext).getSupportFragmentManager(), "workorder");
                rl_save_image.setOnClickListener(v -> {
                    saveImage(url, imageTransfer);
                });
            }
        });

        // The grid is set up last, once the config has its listener, because the cell click
        // handlers built from it capture this config.
        setImages(holder, data, imageData, workorderFileList, config);
    }


    /**
     * Loads the URL as a Bitmap through Glide asynchronously. The file is written only once the
     * bitmap is ready. Only onResourceReady is handled, so a failed load leaves the dialog and the
     * viewer open.
     */
    private void saveImage(String url, Transferee imageTransfer) {
        //获得glide对象
        RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext).asBitmap();
        //传入要下载的图片地址
        requestBuilder.load(url);
        requestBuilder.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                //将内存中的bitmap输出到本地文件中
                saveImageFile(resource, imageTransfer);
            }
        });
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a folder whose path string is the public
     * Pictures directory path followed by "test", creating the folder if needed. If the folder
     * can't be made or the write throws, the method returns and the dialog and viewer stay up.
     */
    private void saveImageFile(Bitmap bitmap, Transferee imageTransfer) {
        // The name carries the current time in milliseconds, so later saves get new files.
        String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        File myDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        // exists() is checked first, so an existing folder is used without calling mkdirs.
        if (myDirectory.exists() || myDirectory.mkdirs()) {
            //在指定的文件夹中创建文件
            File myCaptureFile = new File(myDirectory, fileName);
            String absolutePath = myCaptureFile.getAbsolutePath();
            try {

                FileOutputStream out = new FileOutputStream(myCaptureFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);        //压缩文件
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Reached only after the file was written, because the catch block returns early. The
            // scan runs first, then both overlays close.
            galleryAddPic(absolutePath);
            btnBottomDialog.dismiss();
            imageTransfer.dismiss();
        }
    }

    /**
     * Sends ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI so the media scanner indexes the new
     * image, then shows a success toast.
     */
    private void galleryAddPic(String imageFilePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(imageFilePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }


    /**
     * Reads the holder's adapter position when the click happens, not the position it was bound
     * at. A position at or past the list size passes a null record to the listener.
     */
    protected void setListener(final WorkOrderDetailRecordViewHolder viewHolder) {

        viewHolder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            int position = viewHolder.getAdapterPosition();
                            WorkorderExt.WorkorderRecordListDTO dto = position < mListData.size() ? mListData.get(position) : null;
                            mOnItemClickListener.onItemClick(v, viewHolder, dto, position);


                        }
                    }
                });

    }


    private void setView(WorkOrderDetailRecordViewHolder viewHolder, int position, WorkorderExt workorderExt) {

    }


    /**
     * Gives the holder's grid a fresh five-column GridLayoutManager with both scroll directions
     * turned off and nested scrolling disabled, so the grid does not scroll on its own inside the
     * record list.
     */
    private void setImages(WorkOrderDetailRecordViewHolder holder, WorkorderExt.WorkorderRecordListDTO
            workorderRecordListDTO, List<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> imageData, List<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> workorderFileList, TransferConfig config) {


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // A new adapter on each bind captures this record's lists and config.
        workorderFileCommonAdapter = initRecyclerViewAdapter(imageData, workorderFileList, config);

        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.rc_workorder_image.setLayoutManager(gridLayoutManager);
        holder.rc_workorder_image.setAdapter(workorderFileCommonAdapter);
        holder.rc_workorder_image.setNestedScrollingEnabled(false);
        workorderFileCommonAdapter.setData(imageData);
    }


    protected CommonAdapter<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> initRecyclerViewAdapter(List<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> imageData, List<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> workorderFileList
            , TransferConfig config
    ) {
        // workorderFileList is used only to decide whether cell 4 is the more tile and to gather
        // every path for the all-images screen.
        CommonAdapter<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> adapter = new CommonAdapter<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO>(mContext, R.layout.item_view_moments_picture, imageData) {
            @Override
            public void convert(ViewHolder holder, final WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO data, List<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> imageData, final int position) {

                final ImageView dragGridView = (ImageView) holder.getView(R.id.iv_image);
                ViewGroup.LayoutParams layoutParams = dragGridView.getLayoutParams();
                // Each cell's height is one fifth of the screen width minus 100dp, matching the
                // five columns. Example: a 1080px-wide screen at density 3 gives (1080 - 300) / 5
                // = 156px.
                int imSize = (AppUtils.getScreenWidth() - AppUtils.dp2px(mContext, 100)) / 5;
                layoutParams.height = imSize;
                dragGridView.setLayoutParams(layoutParams);
                dragGridView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Glide applies the centre crop first and then 4px rounded corners.
                // DiskCacheStrategy.ALL caches both the source and the transformed image on disk,
                // and the memory cache stays on.
                RoundedCorners roundedCorners
                        = new RoundedCorners(4);
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().

                        transforms(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), roundedCorners}).diskCacheStrategy
                        (DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);

                if (workorderFileList.size() > 5) {

                    // Index 4 is the last of the five cells. With more than five files it shows
                    // the img_more drawable instead of the fifth file.
                    if (position == 4) {
                        Glide.with(mContext).load(R.mipmap.img_more).apply((options)).into(dragGridView);
                    } else {
                        Glide.with(mContext).load(data.getFilePath()).apply((options)).into(dragGridView);
                    }


                } else {
                    Glide.with(mContext).load(data.getFilePath()).apply((options)).into(dragGridView);
                }


            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO>() {


            // Cells 0 to 3 always open the viewer at their own index. Cell 4 opens the all-images
            // activity when there are more than five files, and otherwise opens the viewer like
            // the rest. Example: with 5 files, tapping cell 4 sets index 4, which exists because
            // imageUrls holds all five paths.
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO workorderFileListDTO, int position, List<WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO> imageData) {
                if (position != 4) {
                    // 开始加载图片
                    config.setNowThumbnailIndex(position);

                    // The config is applied to the Transferee, together with the chosen thumbnail
                    // index, before the viewer is shown.
                    imageTransfer.apply(config);
                    imageTransfer.show();
                } else {
                    if (workorderFileList.size() > 5) {
                        //跳转显示所有业务图片
                        ArrayList<String> imageUrls = new ArrayList<>();
                        for (int i = 0; i < workorderFileList.size(); i++) {
                            imageUrls.add(workorderFileList.get(i).getFilePath());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imageUrls", imageUrls);
                        ((WorkOrderDetailActivity) mContext).startActivity(WorkOrderAllImagesActivity.class, bundle);
                    } else {
                        // 开始加载图片
                        config.setNowThumbnailIndex(position);
                        imageTransfer.apply(config);
                        imageTransfer.show();
                    }
                }
            }

            // Grid cells take no long-press action. Saving is offered only from the viewer's
            // long-press listener.
            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, WorkorderExt.WorkorderRecordListDTO.WorkorderFileListDTO workorderRecordFileDTO) {
                return false;
            }


        });
        return adapter;

    }

    /**
     * The header joins operator time, operator name and record type with no separator. Null or
     * empty content hides the content view. The other branch sets VISIBLE again, because a
     * recycled holder may still be hidden from an earlier record.
     */
    private void setVIew(WorkOrderDetailRecordViewHolder viewHolder, WorkorderExt.WorkorderRecordListDTO workorderRecordListDTO) {
        viewHolder.tv_work_order_base.setText(
                workorderRecordListDTO.getRecordOperatorTimeStr() + workorderRecordListDTO.
                        getRecordOperatorName() + workorderRecordListDTO.getRecordTypeName());
        viewHolder.tv_recordTypeName.setText(workorderRecordListDTO.getRecordTypeName());

        if (AppUtils.isNullOrEmpty(workorderRecordListDTO.getRecordContent())) {
            viewHolder.tv_recordContent.setVisibility(View.GONE);
        } else {
            viewHolder.tv_recordContent.setText(workorderRecordListDTO.getRecordContent());
            viewHolder.tv_recordContent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The listener gets the record DTO at the clicked position, or null, from setListener.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickListener<T> {
        public void onItemClick(View view, WorkOrderDetailRecordViewHolder holder, T data, int paramInt);
    }
}
