/*
 * Shows a paged list of warning records, with a right-hand drawer of filters for products,
 * projects and warning items that narrows the query. initData wires the views, fires the first
 * loadRecords(true), builds the product and project lists, and then calls loadConditions.
 * loadConditions fills the three filter lists, each led by an "all" entry with id 0. loadRecords
 * turns the check flags of those lists into a JSON body and appends each returned page to records,
 * carrying page and hasNextPage between calls. Pull-down, the drawer's submit button and the first
 * load restart from page 1, while pull-up asks for the next page.
 */
package com.dalvovio.platform.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.WarningAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.base.ListBaseAdapter;
import com.dalvovio.platform.base.SuperViewHolder;
import com.dalvovio.platform.bean.WarningItem;
import com.dalvovio.platform.bean.WarningProduct;
import com.dalvovio.platform.bean.WarningProject;
import com.dalvovio.platform.bean.WarningQueryConditionBean;
import com.dalvovio.platform.bean.WarningRecordExt;
import com.dalvovio.platform.bean.WarningRecordExtListBean;
import com.dalvovio.platform.widget.LabelsView;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.dalvovio.platform.widget.SingleOptionPopup;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatusBarUtily;

/**
 * 报警查询页面
 */
public class WarningActivity extends BaseActivity {

	@BindView(R.id.ll_imgbtn_app_titlebar_left)
	LinearLayout ll_imgbtn_app_titlebar_left;
	@BindView(R.id.imgbtn_app_titlebar_right2)
	ImageView imgbtn_app_titlebar_right2;
	@BindView(R.id.imgbtn_app_titlebar_right)
	ImageView imgbtn_app_titlebar_right;
	@BindView(R.id.tv_app_titlebar_mid)
	TextView tv_app_titlebar_mid;
	@BindView(R.id.rc_warn)
	PullToRefreshRecyclerView rc_warn;
	@BindView(R.id.rv_yingyong)
	RecyclerView rv_yingyong;
	@BindView(R.id.labelsView)
	LabelsView labelsView;
	@BindView(R.id.rv_groupProject)
	RecyclerView rv_groupProject;
	@BindView(R.id.tv_reset)
	TextView tv_reset;
	@BindView(R.id.tv_submit)
	TextView tv_submit;
	@BindView(R.id.dl_warning)
	DrawerLayout dl_warning;

	@BindView(R.id.v_status)
	View v_status;

	/**
	 * Rows shown by warningAdapter; loadRecords empties it on a restart and appends each returned
	 * page, notifying the adapter after each change.
	 */
	private List<WarningRecordExt> records = new ArrayList<>();
	private WarningAdapter warningAdapter;
	/**
	 * Page number sent with the next request; reset to 1 on a restart and advanced by one only
	 * after a page is appended.
	 */
	private int page;
	/**
	 * Set to true on a restart so the first page is appended; after that it holds the server's
	 * hasNextPage from the last response and decides whether the next response is appended.
	 */
	private boolean hasNextPage;//是否有下一页 默认初始值为false

	private ProductAdapter productAdapter;
	/**
	 * Product filter entries: index 0 is the "all" entry added in loadConditions and the rest come
	 * from the server. The list is empty until the conditions load, and loadRecords then sends no
	 * product filter.
	 */
	private List<WarningProduct> products = new ArrayList<>();

	/**
	 * Project filter entries, laid out the same way as products with "all" at index 0.
	 */
	private List<WarningProject> projects = new ArrayList<>();
	private ProjectAdapter projectAdapter;

	/**
	 * Warning-item entries behind labelsView, also with "all" at index 0; the label listener in
	 * initData keeps their check flags in step with the label selection.
	 */
	private List<WarningItem> items = new ArrayList<>();

	private SingleOptionPopup menuPopup;

	/**
	 * 设置某一个布局的layoutManager和适配器
	 */
	private void setupProjectList() {
		// A single vertical column, so project rows stack one per line.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		rv_groupProject.setOverScrollMode(View.OVER_SCROLL_NEVER);
		rv_groupProject.setLayoutManager(layoutManager);
		projectAdapter = new ProjectAdapter(this);
		rv_groupProject.setAdapter(projectAdapter);
	}

	private void setupMenuPopup(){
		List<Integer> nameList= new ArrayList<>();
		nameList.add(0);
		nameList.add(R.string.warning_name_list);
		nameList.add(R.drawable.app_pop_bg1);
		// menuPopup stays null until this runs, which is why the title-bar click checks it before
		// showing.
		menuPopup = new SingleOptionPopup(this,nameList,105);

	}

	private void loadConditions(){
		// Called once from initData, after both filter adapters exist, because onSuccess writes
		// into productAdapter and projectAdapter; one bean carries the product, item and project
		// lists.
		OkGo.<QueryVoLzyResponse<WarningQueryConditionBean>>get(ApiConfig.BASE_URL + "riskcontrol/api/v1/warning/query/listCondition")
				.execute(new QueryVoDialogCallback<QueryVoLzyResponse<WarningQueryConditionBean>>(this,false) {
					@Override
					public void onError(String msg) {
						super.onError(msg);
						showToast(msg);
					}

					@Override
					public void onFail(int code, String msg) {
						super.onFail(code, msg);
						showToast(msg);
					}

					@Override
					public void onSuccess(Response<QueryVoLzyResponse<WarningQueryConditionBean>> response, String msg) {
						WarningQueryConditionBean wqc = response.body().getData();
						//产品列表
						WarningProduct product0 = new WarningProduct();
						product0.setProductName("全部");
						product0.setProductId(0);
						product0.setCheck(true);

						products.add(product0);
						products.addAll(wqc.getProductList());
						productAdapter.setDataList(products);
						productAdapter.notifyDataSetChanged();

						//预警指标列表
						WarningItem item0 = new WarningItem();
						item0.setItemId(0);
						item0.setItemName("全部");

						items.add(item0);
						items.addAll(wqc.getItemList());
						labelsView.setLabels(items, new LabelsView.LabelTextProvider<WarningItem>() {
							@Override
							public CharSequence getLabelText(TextView label, int position, WarningItem data) {
								return data.getItemName();
							}
						});
						labelsView.setSelects(new int[]{0});

						//归属项目
						WarningProject project0 = new WarningProject();
						project0.setProjectName("全部");
						project0.setProjectId(0);
						project0.setCheck(true);

						projects.add(project0);
						projects.addAll(wqc.getProjectList());
						projectAdapter.setDataList(projects);
						projectAdapter.notifyDataSetChanged();
					}
				});

	}

	private void toggleDrawer(){
		// Opens the right-edge drawer when it is closed and closes it otherwise; the filter icon
		// and the submit button both use it.
		if (!dl_warning.isDrawerOpen(Gravity.RIGHT))
			dl_warning.openDrawer(Gravity.RIGHT); //打开
		else
			dl_warning.closeDrawer(Gravity.RIGHT);

	}

	@Override
	protected boolean isStartLoadSir() {
		return true;
	}

	@Override
	protected void reloadInfo() {

	}

	@Override
	protected boolean isBindEventBus() {
		return false;
	}



	@Override
	public int setView() {
		return R.layout.activity_warning;
	}

	public void initView() {
		imgbtn_app_titlebar_right2.setImageResource(R.drawable.icon_gdrw_sx_white);
		imgbtn_app_titlebar_right.setImageResource(R.drawable.icon_llyj_white);
		tv_app_titlebar_mid.setText(R.string.warning_tv_app_titlebar_mid);

		// Sizes the placeholder view to the status-bar height so the title bar sits below the
		// status bar.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtily.getStatusBarHeight(this));
		v_status.setLayoutParams(layoutParams);

	}

	@Override
	public void initData() {
		// Order matters: warningAdapter must exist before the first loadRecords, the product and
		// project adapters before loadConditions, and menuPopup before its listener is set.
		initView();
		// BOTH enables pull-down and pull-up; a pull up loads the next page without clearing, a
		// pull down clears and reloads from page 1.
		rc_warn.setMode(PullToRefreshBase.Mode.BOTH);
		rc_warn.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
		warningAdapter = new WarningAdapter(this,records,1);

		rc_warn.getRefreshableView().setAdapter(warningAdapter);

		rc_warn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>(){
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				loadRecords(false);
			}

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				loadRecords(true);
			}
		});

		warningAdapter.setOnItemClickListener(new WarningAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View itemView, WarningAdapter.WarningViewHodler viewHolder, final Object object, int position) {
				// Each row's object is a WarningRecordExt; only its recordId is passed on to the
				// detail screen.
				final WarningRecordExt wre = (WarningRecordExt)object;
				Bundle bundle = new Bundle();
				bundle.putInt("recordId",wre.getRecordId());
				startActivity(WarningDetailActivity.class, bundle);
			}
		});

		ll_imgbtn_app_titlebar_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		imgbtn_app_titlebar_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is built at the end of initData, after this listener is attached, so
				// it may still be null.
				if(menuPopup!=null)
					menuPopup.showAt(imgbtn_app_titlebar_right);
			}
		});

		imgbtn_app_titlebar_right2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleDrawer();
			}
		});

		tv_reset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns products, and then projects, to only "all" checked; it sends no new
				// query until submit is pressed and leaves the warning-item labels as they are.
				resetProductChecks();
			}
		});

		tv_submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//根据条件刷新数据
				loadRecords(true);
				toggleDrawer();
			}
		});

		// Runs before the filter lists are filled, so with products, projects and items still
		// empty the first request carries no filter lists.
		loadRecords(true);

		setupProductList();
		setupProjectList();

		loadConditions();

		labelsView.setOnLabelSelectChangeListener(new LabelsView.LabelSelectListener() {
			@Override
			public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {

				// Copies the label state into items so that loadRecords sees it. Picking label 0
				// keeps only "all" selected, and picking any other label drops "all". Example:
				// with "all" on, tapping label 3 leaves label 3 selected and label 0 unselected.
				items.get(position).setCheck(isSelect);
				if(position==0){
					labelsView.selectOnlyFirst();
				}else {
					items.get(0).setCheck(false);
					labelsView.unselectFirst();
				}

			}
		});

		setupMenuPopup();
		menuPopup.setListener(new SingleOptionPopup.OnOptionClickListener() {
			@Override
			public void onOptionClick() {
				startActivity(WarningHistroyActivity.class);
			}
		});
	}

	/**
	 * 全部，取消掉所有项目的选中状态
	 */
	private void resetProjectChecks() {
		// Leaving only index 0 checked means loadRecords sends no project filter.
		for(int i=0;i<projects.size();i++){
			WarningProject temp = projects.get(i);
			if(i==0){
				temp.setCheck(true);
			}else {
				temp.setCheck(false);
			}
		}

		projectAdapter.notifyDataSetChanged();
	}

	private void resetProductChecks() {
		for(int i=0;i<products.size();i++){
			WarningProduct temp = products.get(i);
			if(i==0){
				temp.setCheck(true);
			}else {
				temp.setCheck(false);
			}
		}

		productAdapter.notifyDataSetChanged();
		// Resetting products also resets projects, so the reset button clears both filters.
		resetProjectChecks();
	}

	/**
	 * 设置某一个布局的layoutManager和适配器
	 */
	private void setupProductList() {
		// Three product chips per row.
		GridLayoutManager layoutManager = new GridLayoutManager(this,3);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		rv_yingyong.setLayoutManager(layoutManager);
		productAdapter = new ProductAdapter(this);
		rv_yingyong.setAdapter(productAdapter);
	}

	/**
	 * Binds the product chips in the drawer; a checked chip gets the theme background and text
	 * color, and an unchecked one gets the grey style.
	 */
	class ProductAdapter extends ListBaseAdapter<WarningProduct> {

		public ProductAdapter(Context context) {
			super(context);
		}

		@Override
		public void onBindItemHolder(SuperViewHolder holder, final int position) {
			TextView tv_itemContent = holder.getView(R.id.tv_tips);
			tv_itemContent.setText(mDataList.get(position).getProductName());

			final WarningProduct temp = mDataList.get(position);
			if(temp.isCheck()){
				tv_itemContent.setBackgroundResource(R.drawable.edeer_button);
				tv_itemContent.setTextColor(getResources().getColor(R.color.color_theme));
			}else {
				tv_itemContent.setBackgroundResource(R.drawable.corner_form_f5f6f7);
				tv_itemContent.setTextColor(getResources().getColor(R.color.text_color_unselected));
			}

			tv_itemContent.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping a checked chip only unchecks it, so every chip, "all" included, can
					// end up unchecked. Checking "all" unchecks the others, and checking any other
					// chip unchecks "all". Example: [all on, A off, B off], tap B, gives [all off,
					// A off, B on].
					if(temp.isCheck()){
						temp.setCheck(false);
					}else {
						temp.setCheck(true);

						if(position==0){
							for(int i=1;i<mDataList.size();i++)
								mDataList.get(i).setCheck(false);
						}else {
							mDataList.get(0).setCheck(false);
						}
					}
					// Redraws every chip, since one tap can change several entries.
					notifyDataSetChanged();
				}
			});
		}

		@Override
		public int getLayoutId() {
			return R.layout.item_warning_product;
		}
	}

	/**
	 * Same selection rules as ProductAdapter, shown as a check icon and text color on project rows
	 * instead of chip styles.
	 */
	class ProjectAdapter extends ListBaseAdapter<WarningProject> {

		public ProjectAdapter(Context context) {
			super(context);
		}

		@Override
		public void onBindItemHolder(SuperViewHolder holder, final int position) {
			TextView tv_item_intro = holder.getView(R.id.tv_item_intro);
			ImageView img_check = holder.getView(R.id.img_check);
			tv_item_intro.setText(mDataList.get(position).getProjectName());

			final WarningProject temp = mDataList.get(position);
			if(temp.isCheck()){
				tv_item_intro.setTextColor(getResources().getColor(R.color.text_color_selected));
				img_check.setVisibility(View.VISIBLE);
			}else {
				tv_item_intro.setTextColor(getResources().getColor(R.color.text_color_unselected));
				img_check.setVisibility(View.GONE);
			}

			// The whole row takes the tap, not only its text.
			holder.itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if(temp.isCheck()){
						temp.setCheck(false);
					}else {
						temp.setCheck(true);

						if(position==0){
							for(int i=1;i<mDataList.size();i++)
								mDataList.get(i).setCheck(false);
						}else {
							mDataList.get(0).setCheck(false);
						}
					}
					notifyDataSetChanged();
				}
			});

		}

		@Override
		public int getLayoutId() {
			return R.layout.item_warning_project;
		}
	}





	/**
	 * 加载记录数据
	 * @param nextPage true 清空旧数据并从第一页重新加载，false 加载下一页
	 */
	public void loadRecords(boolean nextPage){
		// Restart path: empty the list and show it empty at once, go back to page 1, and set
		// hasNextPage so the first response is appended.
		if(nextPage){//如果刷新，就把旧的数据清空，以新查询条件去查
			records.clear();
			warningAdapter.notifyDataSetChanged();
			page = 1;
			hasNextPage = true;
		}

		Map<String, Object> map = new HashMap();
		// Fixed in every request: warningStatus 0 and 20 rows per page.
		map.put("warningStatus", 0);
		map.put("page", page);
		map.put("rows", 20);

		//产品List
		if(products.size()>0 && !products.get(0).isCheck()){
			List<Integer> productIdList = new ArrayList<>();
			//products.get(0) 是代表全部，不用处理
			for(int i=1;i<products.size();i++){
				if(products.get(i).isCheck())
					productIdList.add(products.get(i).getProductId());
			}

			if(productIdList.size()>0)
				map.put("productIdList", productIdList);
		}


		//归属项目List
		if(projects.size()>0 && !projects.get(0).isCheck()){
			List<Integer> projectIdList = new ArrayList<>();
			//projects.get(0) 是代表全部，不用处理
			for(int i=1;i<projects.size();i++){
				if(projects.get(i).isCheck())
					projectIdList.add(projects.get(i).getProjectId());
			}

			if(projectIdList.size()>0)
				map.put("projectIdList", projectIdList);
		}


		//预警指标List
		if(items.size()>0 && !items.get(0).isCheck()){
			List<Integer> itemIdList = new ArrayList<>();
			//items.get(0) 是代表全部，不用处理
			for(int i=1;i<items.size();i++){
				if(items.get(i).isCheck())
					itemIdList.add(items.get(i).getItemId());
			}

			if(itemIdList.size()>0)
				map.put("itemIdList", itemIdList);
		}



		// The whole map, including the id lists, goes out as the JSON body of the POST.
		String postData = new Gson().toJson(map);
		OkGo.<QueryVoLzyResponse<WarningRecordExtListBean>>post(ApiConfig.BASE_URL + "riskcontrol/api/v1/warning/query/list")
				.upJson(postData)
				.execute(new QueryVoDialogCallback<QueryVoLzyResponse<WarningRecordExtListBean>>(this, true,getLoadService()) {
					@Override
					public void onSuccess(Response<QueryVoLzyResponse<WarningRecordExtListBean>> response, String msg) {
						super.onSuccess(response, msg);
						WarningRecordExtListBean data = response.body().getData();
						// hasNextPage still holds its value from before this response: true after
						// a restart, or when the previous page reported more. When it is false,
						// the returned rows are dropped and only a toast is shown.
						if(hasNextPage){
							records.addAll(data.getList());
							warningAdapter.notifyDataSetChanged();
							//页数加一
							page++;
						}else{
							showToast("暂无更多数据");
						}

						//执行完后将是否有下一页的标志更换掉
						hasNextPage = response.body().getData().isHasNextPage();

						// Stops the pull-to-refresh spinner; onFinish stops it as well.
						rc_warn.onRefreshComplete();
					}

					@Override
					public void onFail(int code, String msg) {
						super.onFail(code, msg);
						showToast(msg);
						rc_warn.onRefreshComplete();
					}

					@Override
					public void onError(String msg) {
						super.onError(msg);
						showToast(msg);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						rc_warn.onRefreshComplete();
					}
				});
	}

}
