/*
 * Feeds a RecyclerView with a list of posts behind one header row, so row 0 is always the header
 * and row n shows post n−1. The header takes one of two forms chosen by type: with type 1 a
 * profile header is filled from the first post's author; otherwise the header's views are
 * collected into a SparseArray and handed to the fragment. Each post row shows the author's
 * avatar, name and group, a relative time, collapsible text and an image grid. Tapping an image
 * opens a full-screen pager, and a long press there offers to save the picture to shared storage
 * and register it with the media scanner. Avatar and delete-icon clicks go to an
 * OnItemClickListener set by the caller.
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.giftedcat.picture.lib.photoview.transfer.TransferConfig;
import com.giftedcat.picture.lib.photoview.transfer.Transferee;
import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.FriendMessageActivity;
import com.dalvovio.platform.activity.MainActivity;
import com.dalvovio.platform.activity.PersonHomepageActivity;
import com.dalvovio.platform.bean.DongTaiListBean;
import com.dalvovio.platform.fragment.RenMaiFragment;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.ExpandableTextView;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.HeaderCircleView;
import com.dalvovio.platform.widget.MarginDecoration;

import app.config.ApiConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import utils.ConfigUtils;

public class RenmainRefreshlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private View headerView;
    private ImageView iv_fabu;
    /**
     * Holder created most recently for a post row; it is replaced on each creation, so it is not
     * tied to any particular position.
     */
    private RemainViewHodler remaiViewHodler;
    private HeaderCircleView iv_icon;
    private Button bt_renmai_renzheng;
    private TextView tv_renmai_qunliao;
    private TextView tv_myfriends;
    private TextView tv_newfriends;
    private TextView tv_num;
    private TextView tv_renmai_kehu;
    private TextView tv_renmai_gongyongshang;
    private TextView tv_renmai_xiangmu;
    private TextView tv_renmai_company;
    private RelativeLayout rl_renzheng;
    private RelativeLayout rl_weirenzheng;
    private BtnBottomDialog btnBottomDialog;
    private View.OnClickListener clickListener;
    /**
     * Header views keyed by their resource id; filled when the non-profile header is created and
     * then passed to the fragment as a lookup table.
     */
    private SparseArray<View> views;

    private Context mContext;
    private List<DongTaiListBean.ListBean> mDatalist;
    private HashMap<Integer, Boolean> decorationMap;
    private RenMaiFragment renMaiFragment;
    /**
     * Selects the header form and the delete-icon rule: 1 gives the profile header and shows the
     * delete icon on the signed-in user's own posts; any other value gives the fragment-driven
     * header.
     */
    private int type;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Row kinds matched in onCreateViewHolder to choose a layout.
     */
    private int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_HEADER = 2;
    private int VIEW_TYPE_NORMAL = 3;

    public RenmainRefreshlistAdapter(Context mContext, List<DongTaiListBean.ListBean> mDatalist,
                                     RenMaiFragment renMaiFragment, int type) {
        this.mContext = mContext;
        this.mDatalist = mDatalist;
        this.renMaiFragment = renMaiFragment;
        views = new SparseArray<>();
        this.type = type;
        decorationMap = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row at position 0, which getItemViewType reports
        // as the header and which binding leaves unfilled. Example: three posts give four rows.
        if (isEmpty()) {
            return 1;
        }
        return mDatalist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
            // Position 0 is the header whatever the list holds; every later position is a post.
            if (position == 0) {//第一条数据
                return VIEW_TYPE_HEADER;
            }
            return VIEW_TYPE_NORMAL;
    }


    public RemainViewHodler getWorkGongGaoViewHodler() {
        return remaiViewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs on every bind of any row, and before the empty check, so the fragment refreshes its
        // header and listeners each time a row comes into view.
        if(renMaiFragment!=null){
            renMaiFragment.refreshUserHeader();
            renMaiFragment.initListener();
        }

        if (isEmpty()) {
            return;
        }
        if (position == 0)  { //第一项：个人信息
            // The profile header shows the author of the post at index 0, which exists here
            // because the empty check above has already returned for an empty list.
            if(type==1){
                DongTaiListBean.ListBean listBean = mDatalist.get(0);

                if(holder instanceof PersonHeadViewHolder){
                    PersonHeadViewHolder baseViewHolder = (PersonHeadViewHolder) holder;
                    ((PersonHeadViewHolder) holder).ll_person_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping does nothing when the first post's author is the signed-in
                            // user. The casts require the context to be a PersonHomepageActivity
                            // whenever type is 1.
                            if (!((PersonHomepageActivity) mContext).getActiveUser().getUserInfo().getUserId().equals(listBean.getUserId())) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("userId", listBean.getUserId());
                                mBundle.putString("groupId", ((PersonHomepageActivity) mContext).getActiveUser().getUserInfo().getGroupId());
                                mBundle.putInt("friendtype",2);
                                ((PersonHomepageActivity) mContext).startActivity(FriendMessageActivity.class, mBundle);
                            }

                        }
                    });

                    setDataMessage(((PersonHeadViewHolder) holder).tv_name,((PersonHeadViewHolder) holder).tv_groupName, ((PersonHeadViewHolder) holder).iv_header, listBean.getUserPortrait(), listBean.getUserId(), listBean.getRealName(), listBean.getGroupCompany());

                }

            }
        } else {
            // Post rows are offset by the header, so position 3 reads index 2.
            RemainViewHodler viewHolder = (RemainViewHodler) holder;
            DongTaiListBean.ListBean dongtaiListBean =mDatalist.get(position-1);
            //设置头像，昵称，时间
            setView( viewHolder,position,dongtaiListBean);
           //设置itemView点击事件和删除监听
            setListener(viewHolder);
            //设置文本内容
            if (StringUtils.isNotBlank(dongtaiListBean.getNewsContent())) {
               // A reused row may carry a height from an earlier bind, so the height is reset to
               // wrap before new text is set. Blank content clears the earlier text.
               viewHolder.expanded_text.getLayoutParams().height= ViewGroup.LayoutParams.WRAP_CONTENT;
                setTextView( viewHolder.expanded_text,dongtaiListBean.getNewsContent());
            } else {
                setTextView( viewHolder.expanded_text,"");
            }
            // The single-image view is hidden on every bind, so a reused row never keeps one;
            // images are shown through the grid below.
            viewHolder.iv_singleImg.setVisibility(View.GONE);
            //设置图片内容
            setDongTaiImage(viewHolder,dongtaiListBean.getMedias(),position);
        }

    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout only carries a message, so it is wrapped in an anonymous holder with
        // nothing to bind.
        if (viewType ==VIEW_TYPE_EMPTY) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.include_empty, parent, false);
            TextView text = itemView.findViewById(R.id.tv_empty);
            text.setText(R.string.renmaidongtaiisempty);
            return new RecyclerView.ViewHolder(itemView) {
            };
        } else if (viewType == VIEW_TYPE_HEADER) {
            // The profile header gets its own holder class, which lets the instanceof check in
            // onBindViewHolder pick it out.
            if(type==1){//个人主页
                View  headerView = LayoutInflater.from(mContext).inflate(R.layout.header_person_homepage, parent, false);
                return new PersonHeadViewHolder(headerView);
            }else {//人脉
                // The header is inflated into the shared headerView field, and each child is kept
                // both in a field and in the SparseArray. The fragment receives the array without
                // a null check, so renMaiFragment must be set whenever type is not 1.
                headerView = LayoutInflater.from(mContext).inflate(R.layout.recycleview_header, parent, false);
                iv_fabu = headerView.findViewById(R.id.iv_fabu);
                rl_renzheng = headerView.findViewById(R.id.rl_renzheng);
                rl_weirenzheng = headerView.findViewById(R.id.rl_weirenzheng);
                iv_icon = headerView.findViewById(R.id.iv_icon);
                bt_renmai_renzheng = headerView.findViewById(R.id.bt_renmai_renzheng);
                tv_renmai_qunliao = headerView.findViewById(R.id.tv_renmai_qunliao);
                tv_myfriends = headerView.findViewById(R.id.tv_myfriends);
                tv_newfriends = headerView.findViewById(R.id.tv_newfriends);
                tv_num = headerView.findViewById(R.id.tv_num);
                tv_renmai_kehu = headerView.findViewById(R.id.tv_renmai_kehu);
                tv_renmai_gongyongshang = headerView.findViewById(R.id.tv_renmai_gongyongshang);
                tv_renmai_xiangmu = headerView.findViewById(R.id.tv_renmai_xiangmu);
                tv_renmai_company = headerView.findViewById(R.id.tv_renmai_company);
                // rl_dongtai is kept in a field but is not added to the array the fragment
                // receives.
                rl_dongtai = headerView.findViewById(R.id.rl_dongtai);

                views.put(R.id.iv_fabu, iv_fabu);
                views.put(R.id.rl_renzheng, rl_renzheng);
                views.put(R.id.rl_weirenzheng, rl_weirenzheng);
                views.put(R.id.iv_icon, iv_icon);
                views.put(R.id.bt_renmai_renzheng, bt_renmai_renzheng);
                views.put(R.id.tv_renmai_qunliao, tv_renmai_qunliao);
                views.put(R.id.tv_myfriends, tv_myfriends);
                views.put(R.id.tv_newfriends, tv_newfriends);
                views.put(R.id.tv_num, tv_num);
                views.put(R.id.tv_renmai_kehu, tv_renmai_kehu);
                views.put(R.id.tv_renmai_gongyongshang, tv_renmai_gongyongshang);
                views.put(R.id.tv_renmai_xiangmu, tv_renmai_xiangmu);
                views.put(R.id.tv_renmai_company, tv_renmai_company);
                renMaiFragment.setViewsById(views);

                // The header is wrapped in a post holder, whose lookups for post views may come
                // back null. onBindViewHolder binds nothing at position 0 unless type is 1.
                return new RemainViewHodler(headerView);
            }

        } else {
            // Each new post holder is also stored in remaiViewHodler, which
            // getWorkGongGaoViewHodler returns.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dongtai_height, parent, false);
            remaiViewHodler = new RemainViewHodler(itemView);
            return remaiViewHodler;
        }
    }

    private  RelativeLayout rl_dongtai;

    /**
     * Fresh listeners replace the previous ones on every bind. Each click reads the position at
     * click time rather than bind time, and a click on a row that reports NO_POSITION is ignored.
     */
    protected void setListener( RemainViewHodler viewHolder) {
        //用户头像的点击事件
        viewHolder.iv_head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    DongTaiListBean.ListBean bean = null;
                    // Position 0 is the header, and positions 1..size map to indexes 0..size−1;
                    // with four posts, position 4 reads index 3. Outside that range bean stays
                    // null.
                    if(position< mDatalist.size()+1)
                        bean = mDatalist.get(position-1);
                    mOnItemClickListener.onItemClick(view, viewHolder, bean, position);
                }
            }
        });
        //动态删除图标的点击事件
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                DongTaiListBean.ListBean bean = null;
                if(position< mDatalist.size()+1)
                    bean = mDatalist.get(position-1);
                // Unlike the avatar click, this one calls the listener without a null check, so a
                // listener must be set whenever the delete icon can appear (type 1, own posts).
                mOnItemClickListener.onItemDelete(view, viewHolder, bean, position);
            }
        });
    }

    /**
     * The adapter passes DongTaiListBean.ListBean or null as T, and the position passed is the
     * adapter position, which counts the header.
     */
    public interface OnItemClickListener<T> {

        void onItemClick(View view, RemainViewHodler viewHolder, T data, int mPosition);
        void onItemDelete(View view, RemainViewHodler viewHolder, T bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Every setting is reapplied on each call because rows are reused; the text is set last, after
     * the width and styling.
     */
    public void setTextView(ExpandableTextView expandableTextView, String str) {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
       // Example: if dp2px converts 60 dp at density 3.0 to 180 px, a 1080 px wide screen leaves
       // 900 px for measuring lines.
       int width = wm.getDefaultDisplay().getWidth()- AppUtils.dp2px(mContext,60);  // 屏幕宽度减去60dp（像素）
        expandableTextView.initWidth(width);
        // Collapsed text shows at most three lines, and the open and close suffixes are drawn in
        // the main blue colour.
        expandableTextView.setMaxLines(3);
        expandableTextView.setHasAnimation(true);
        expandableTextView.setCloseInNewLine(true);
        expandableTextView.setOpenSuffixColor(mContext.getResources().getColor(R.color.main_blue));
        expandableTextView.setCloseSuffixColor(mContext.getResources().getColor(R.color.main_blue));
        expandableTextView.setOriginalText(str);
    }

    /**
     * This inner class is non-static because its constructor needs the adapter's mContext for the
     * grid decoration. It wraps both post rows and the non-profile header.
     */
    public class RemainViewHodler extends RecyclerView.ViewHolder {
        View itemView;       //整个item的布局
        ExpandableTextView expanded_text;
        ImageView iv_fabu;
        ImageView iv_singleImg;
        RecyclerView rc_dongtai_image_list;

        HeaderCircleView iv_head_img;  //头像
        TextView tv_userName;   //姓名
        TextView tv_groupCompany; //个人属性
        TextView tv_dongtai_time;//时间
        ImageView iv_delete;


        public RemainViewHodler(View convertView) {
            super(convertView);
            itemView = convertView;
            expanded_text = itemView.findViewById(R.id.expanded_text);
            iv_fabu= itemView.findViewById(R.id.iv_fabu);
            iv_singleImg= itemView.findViewById(R.id.iv_singleImg);
            rc_dongtai_image_list = itemView.findViewById(R.id.rc_dongtai_image_list);

            iv_head_img = itemView.findViewById(R.id.iv_head_img);
            tv_userName = itemView.findViewById(R.id.tv_userName);
            tv_groupCompany = itemView.findViewById(R.id.tv_groupcompany);
            tv_dongtai_time = itemView.findViewById(R.id.tv_dongtai_time);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            // The decoration is added once per holder at creation, so rebinding does not stack
            // margins. The null check lets the holder wrap a layout that has no image grid.
            if (rc_dongtai_image_list!=null){
                rc_dongtai_image_list.addItemDecoration(new MarginDecoration(mContext,3));
            }

        }
        public View getConvertView() {
            return itemView;
        }
    }

    /**
     * A new grid adapter and layout manager are built on every bind and replace those of the
     * earlier bind.
     */
    private void setDongTaiImage(RemainViewHodler viewHodler, List<DongTaiListBean.ListBean.MediasBean> mediasBeans,int mPosition){
        DongTaiImageListAdapater adapter = new DongTaiImageListAdapater(mContext, R.layout.item_dongtai_image_list);
        int spanCount;
        // One image gets one full-width column. Any other count, zero included, gets three
        // columns; for example, two images fill two cells of the first row.
        if (mediasBeans.size()==1){
            spanCount=mediasBeans.size();
        }else {
            spanCount = 3;
        }
        // Scrolling is disabled in both directions, and nested scrolling is turned off below, so
        // the grid moves only with the outer list.
        GridLayoutManager manager = new GridLayoutManager(mContext,spanCount) {@Override
            public boolean canScrollVertically() {
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

       if(viewHodler.rc_dongtai_image_list.getTag()==null||!(Boolean) viewHodler.rc_dongtai_image_list.getTag()){
           viewHodler.rc_dongtai_image_list.setTag(Boolean.valueOf(true));
        }
        viewHodler.rc_dongtai_image_list.setLayoutManager(manager);
        viewHodler.rc_dongtai_image_list.setNestedScrollingEnabled(false);
        viewHodler.rc_dongtai_image_list.setAdapter(adapter);
        adapter.setDataList(mediasBeans);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new DongTaiImageListAdapater.OnItemClickListener() {
            @Override
            public void onGridItemClick(DongTaiListBean.ListBean.MediasBean mediasBean, int position) {
                List<String> listurl = new ArrayList<>();
                // The paths are rebuilt from the entry at the bind-time position minus one, the
                // same entry whose medias fill this grid.
                List<DongTaiListBean.ListBean.MediasBean> listbean=mDatalist.get(mPosition-1).getMedias();
                for (int e=0;e<listbean.size();e++){
                    listurl.add(listbean.get(e).getMediaPath());
                }
                TransferConfig.Builder builder = TransferConfig.build();
                builder.setSourceImageList(listurl);
                builder.setProgressIndicator(new ProgressPieIndicator());
                builder.setIndexIndicator(new NumberIndexIndicator());
                builder.setImageLoader(com.giftedcat.picture.lib.photoview.GlideImageLoader.with(mContext.getApplicationContext()));
                builder.setJustLoadHitImage(true);

                // 绑定图片列表，第二个参数为列表项中图片控件的id
                TransferConfig photoPager = builder.bindRecyclerView(viewHodler.rc_dongtai_image_list, R.id.iv_image);
                // The pager opens at the index of the tapped cell.
                photoPager.setNowThumbnailIndex(position);
                final Transferee transferee = Transferee.getDefault(mContext);
                transferee.apply(photoPager);
                transferee.show();
                photoPager.setLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int position) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.bottom_deletegroup, null);
                        RelativeLayout whole_project = view.findViewById(R.id.rl_save);
                        // Each long press creates a new dialog and stores it in btnBottomDialog;
                        // saveImageFile dismisses whichever dialog is stored at that time.
                        btnBottomDialog = new BtnBottomDialog(view, false);
                        // The dialog is shown only when the context is one of these two
                        // activities; in any other context it is created but never shown.
                        if (mContext instanceof MainActivity) {
                            btnBottomDialog.show(((MainActivity) mContext).getSupportFragmentManager(), "tag");
                        } else if (mContext instanceof PersonHomepageActivity) {
                            btnBottomDialog.show(((PersonHomepageActivity)mContext).getSupportFragmentManager(), "tag");
                        }
                       // Tapping the save row downloads the long-pressed image by its URI and
                       // passes along the pager so it can be closed afterwards.
                       whole_project.setOnClickListener(v -> saveImage(imageUri,transferee));
                    }

                });
            }
        });
    }

    private void setView(RemainViewHodler viewHolder , final int mPosition ,DongTaiListBean.ListBean listBean){
        setDataMessage(viewHolder.tv_userName,viewHolder.tv_groupCompany, viewHolder.iv_head_img,  listBean.getUserPortrait(),  listBean.getUserId(),  listBean.getRealName(),  listBean.getGroupCompany());
        try {
            // Yesterday is checked before today, and createTime is parsed as yyyy-MM-dd HH:mm:ss.
            // A post at 14:05:33 yesterday shows "昨天14:05", one from today shows "今天14:05", and an
            // older one shows its date with hours and minutes.
            if(AppUtils.IsYesterday(listBean.getCreateTime())){
                viewHolder.tv_dongtai_time.setText("昨天"+AppUtils.formatDate(listBean.getCreateTime(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
            }else if(AppUtils.IsToday(listBean.getCreateTime())){
                viewHolder.tv_dongtai_time.setText("今天"+AppUtils.formatDate(listBean.getCreateTime(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
            }else {
                viewHolder.tv_dongtai_time.setText( AppUtils.formatDate(listBean.getCreateTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        //用于个人主页中查看自己才可以删除自己
        if(listBean.getUserId().equals(ConfigUtils.getUserId())&&type==1){
            viewHolder.iv_delete.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_delete.setVisibility(View.GONE);
        }
    }

    private void setDataMessage(TextView tv_name, TextView tv_groupcompany, HeaderCircleView iv_header, String userPortrait, String userId, String nickName, String groupcompany) {
        // Only a userPortrait of "1" builds a URL, from the base plus userId plus ".png"; userId
        // 42 gives base + "42.png". Any other value passes "0" to load together with the name.
        String headerUrl = userPortrait.equals("1") ? ApiConfig.HEADER_IMAGE_URL+ userId+".png" : "0";//通过Url方式拿头像

        iv_header.textSize(11.0F)
                .load(nickName,headerUrl );
        tv_name.setText(nickName);
        // A blank group hides the view rather than leaving it empty, which also clears text left
        // on a reused row.
        if (StringUtils.isNotBlank(groupcompany)) {
            tv_groupcompany.setVisibility(View.VISIBLE);
            tv_groupcompany.setText(groupcompany);
        }else {
            tv_groupcompany.setVisibility(View.GONE);
        }
    }

    //个人信息
    public static  class PersonHeadViewHolder extends RecyclerView.ViewHolder{
        View itemView;
        HeaderCircleView iv_header;
        TextView tv_name,tv_groupName;
        LinearLayout ll_person_info;
        /**
         * This holder is static and needs no adapter state; it is created only for the type 1
         * header.
         */
        public PersonHeadViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_header=(HeaderCircleView)itemView.findViewById(R.id.iv_header);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_groupName = itemView.findViewById(R.id.tv_groupName);
            ll_person_info = itemView.findViewById(R.id.ll_person_info);
        }

        public View getConvertView() {
            return itemView;
        }
    }

    /**
     * Glide loads the bitmap asynchronously, and the file is written only in onResourceReady. If
     * the load fails, nothing is written and the dialog stays open.
     */
    private void saveImage(String url,Transferee transferee){
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(mContext).asBitmap();
        bitmapRequestBuilder.load(url);
        bitmapRequestBuilder.into(new SimpleTarget<Bitmap>(){
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                saveImageFile(resource,transferee);
            }
        });
    }

    private void saveImageFile(Bitmap image,Transferee transferee){
        FileOutputStream fos;
        String format = ".jpg";
        // The name carries the save time in milliseconds, so each save gets its own file.
        String name = "JPEG_down"+System.currentTimeMillis();
        // The folder name is appended to the Pictures path with no separator, so the folder sits
        // beside Pictures with "test" added to the end of its name.
        File path = new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "test");
        // 如果指定的文件路径对应的文件夹不存在，就新建文件夹
        if(!path.exists()) {
            // If the folder cannot be created, the method returns without a message and both the
            // dialog and the pager stay open.
            if(!path.mkdirs()) {
                return;
            }
        }
        File imageFile = new File(path,name+format);
        String path0 = imageFile.getAbsolutePath();
        try
        {
            fos = new FileOutputStream(imageFile);
            // The image is written as a JPEG at quality 100, the highest setting.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e)
        {
            // After a failed write nothing is scanned, no toast appears, and both the dialog and
            // the pager stay open.
            e.printStackTrace();
            return;
        }
        //保存图片后发送广播通知更新数据库
        galleryAddPic(path0);
        // The dialog and then the pager are closed only after a successful write and scan request.
        btnBottomDialog.dismiss();
        transferee.dismiss();
    }
    //把图片更新到媒体库
    private void galleryAddPic(String s) {
        // Broadcasting the file URI asks the media scanner to index the new file so that galleries
        // can list it; the toast then confirms the save.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(s);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 当前数据是否为空
     */
    private boolean isEmpty() {
        // A null list counts as empty, so callers never call size() on null.
        return mDatalist == null || mDatalist.isEmpty();
    }
}
