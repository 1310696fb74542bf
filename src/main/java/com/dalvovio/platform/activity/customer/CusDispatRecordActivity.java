/*
 * Shows a paged list of shipping records from the server, with tabs that set the query's type, a
 * search box for a shipping code, and a right-side drawer of time and address filters. Every
 * trigger in initData (pull to refresh, load more, tab change, search, delete, drawer confirm)
 * sets or keeps the shared page counter before calling loadShippingList, which also reads type and
 * shippingCode from fields. A successful load replaces the adapter's rows on page 1, appends them
 * on later pages, and turns off load-more once the adapter holds the server's total. The drawer's
 * address picker reads the nested province, city and area lists that initAddressData builds from
 * "data.json" in a posted handler callback.
 */
package com.dalvovio.platform.activity.customer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.CustomerWayBIllAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.AddressBean;
import com.dalvovio.platform.bean.CusShippingTakeBean;
import com.dalvovio.platform.bean.ShippingTakeBean;
import com.dalvovio.platform.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import util.DateFormatUtils;
import util.GetJsonDataUtil;
import util.ViewUtil;

import utils.TextUtil;

import view.DateTimePickerDialog;

import widget.CommonToolbar;

/**
@des 收货记录
**/
public class CusDispatRecordActivity extends BaseActivity {
	@BindView(R.id.ctl_bar)
	CommonToolbar ctlBar;
	/**
	 * Given to the adapter when it is created; onSuccessNotData clears this same list and sets it
	 * back on the adapter.
	 */
	private List<ShippingTakeBean> shippingList = new ArrayList<>();
	private LinearLayoutManager layoutManager;
	private CustomerWayBIllAdapter adapter;
	@BindView(R.id.iv_cus_search)
	ImageView ivCusSearch;
	@BindView(R.id.et_search)
	EditText etSearch;
	@BindView(R.id.iv_cus_del)
	ImageView ivCusDel;
	@BindView(R.id.tv_cus_search)
	TextView tvCusSearch;
	@BindView(R.id.rlv_cus)
	RecyclerView rlvCus;
	@BindView(R.id.srf)
	SmartRefreshLayout srf;
	@BindView(R.id.tv_cus_start_time)
	TextView tvCusStartTime;
	@BindView(R.id.tv_cus_start_time_sel)
	TextView tvCusStartTimeSel;
	@BindView(R.id.tv_cus_end_time)
	TextView tvCusEndTime;
	@BindView(R.id.tv_cus_end_time_sel)
	TextView tvCusEndTimeSel;
	@BindView(R.id.tv_cus_start_add)
	TextView tvCusStartAdd;
	@BindView(R.id.tv_cus_start_add_sel)
	TextView tvCusStartAddSel;
	@BindView(R.id.tv_cus_end_add)
	TextView tvCusEndAdd;
	@BindView(R.id.tv_cus_end_add_sel)
	TextView tvCusEndAddSel;
	@BindView(R.id.tv_cus_sel_re)
	TextView tvCusSelRe;
	@BindView(R.id.tv_cus_sel_sure)
	TextView tvCusSelSure;
	@BindView(R.id.dl)
	DrawerLayout dl;
	/**
	 * Index of the most recently selected tab, set only by the tab listener.
	 */
	private int tabPosition = 0;
	/**
	 * Sent as the "type" query parameter and passed to the adapter: 1 for the first tab, 2 for any
	 * other tab.
	 */
	private int type = 1;
	/**
	 * Next page to request; 1 means the result replaces the shown rows. It advances only after a
	 * load that returned rows.
	 */
	private int page = 1;
	// Time and address filters sent with the last page-1 load, repeated by load-more.
	private String[] lastFilters = {"", "", "", ""};
	String[] tabTitles; // 选项卡头部标题数组
	@BindView(R.id.tb)
	TabLayout tb;
	/**
	 * Last searched code, sent with every load until the delete button clears it.
	 */
	private String shippingCode = "";
	/**
	 * Id of the address field that the picker's selection is written into.
	 */
	private int addressSelectId;
	
	//省份、地级选择器相关变量
	public List<AddressBean> addressTree;
	/**
	 * These lists are index-aligned: provinces[i], cityNames[i][j] and areaNames[i][j][k] match
	 * the address picker's three columns.
	 */
	public ArrayList<AddressBean> provinces;
	public ArrayList<ArrayList<String>> cityNames;
	public ArrayList<ArrayList<AddressBean.ChildrenBeanX>> cityBeans;
	public ArrayList<ArrayList<ArrayList<String>>> areaNames;
	public ArrayList<ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>>> areaBeans;
	
	/**
	 * Id of the time field that the open time picker writes into.
	 */
	private int timeSelectId;
	
	/**
	 * Created while the activity is constructed, so posted work runs on that thread's looper.
	 */
	private Handler handler=new Handler();
	
	/**
	 * Builds, for each province i, its city beans and names, and for each city j its area beans
	 * and names. For example, a province with two cities, the first having three areas, gives
	 * cityNames[i] size 2 and areaNames[i][0] size 3.
	 */
	private void initAddressData() {
		addressTree = new ArrayList<>();
		provinces = new ArrayList<>();
		cityNames = new ArrayList<>();
		cityBeans = new ArrayList<>();
		areaNames = new ArrayList<>();
		areaBeans = new ArrayList<>();
		String json = new GetJsonDataUtil().getJson(this, "data.json");
		ArrayList<AddressBean> addressBeans = parseAddressJson(json);
		provinces.addAll(addressBeans);
		addressTree = addressBeans;
		for (int i = 0; i < addressBeans.size(); i++) {
			ArrayList<AddressBean.ChildrenBeanX> tempCityBeans = new ArrayList<>();
			// This local shadows the cityNames field, which is why the field is reached below
			// through the qualified this.
			ArrayList<String> cityNames = new ArrayList<>();
			tempCityBeans.addAll(addressBeans.get(i).getChildren());
			cityBeans.add(tempCityBeans);
			ArrayList<ArrayList<String>> tempCityNames = new ArrayList<>();//各城市下的区域名称(县、市级)
			ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>> tempAreaBeans = new ArrayList<>();//区域(县、市级)
			for (int j = 0; j < tempCityBeans.size(); j++) {
				cityNames.add(tempCityBeans.get(j).getLabel());
				ArrayList<String> areaName = new ArrayList<>();//区域名称(县、市级)
				ArrayList<AddressBean.ChildrenBeanX.ChildrenBean> areaBean = new ArrayList<>();//区域(县、市级)
				areaBean.addAll(tempCityBeans.get(j).getChildren());
				for (int k = 0; k < areaBean.size(); k++) {
					areaName.add(areaBean.get(k).getLabel());
				}
				tempCityNames.add(areaName);
				tempAreaBeans.add(areaBean);
			}
			areaBeans.add(tempAreaBeans);
			areaNames.add(tempCityNames);
			CusDispatRecordActivity.this.cityNames.add(cityNames);
		}
	}
	
	@Override
	protected boolean isBindEventBus() {
		return false;
	}
	
	@Override
	protected boolean isStartLoadSir() {
		return true;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public int setView() {
		return R.layout.activity_cus_dispat_record;
	}
	
	/**
	 * The adapter is created before the first load at the end. The address data is only parsed
	 * later, once the posted callback runs.
	 */
	@Override
	public void initData() {
		// Posted rather than called, so parsing runs after initData returns and the first list
		// load has been started.
		handler.post(() -> initAddressData());
		dl.setScrimColor(Color.TRANSPARENT); // 遮罩层颜色设为透明
		ctlBar.getBtnRight().setCompoundDrawables(ViewUtil.getDrawble(this, R.mipmap.ic_view_util), null, null, null);
		ctlBar.getBtnRight().setCompoundDrawablePadding(10);
		ctlBar.getBtnRight().setOnClickListener(v -> {
			// The filter drawer opens only once the address data holds at least one province.
			if (areaBeans.size() > 0) {
				toggleDrawer();
			}
		});
		srf.setRefreshHeader(new ClassicsHeader(this));
		srf.setEnableLoadMore(true);
		srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) { // 加载更多触发
				// Load-more uses the current page, which the last successful load already
				// advanced. It repeats the filters sent with the first page of the current list.
				loadShippingList(lastFilters[0], lastFilters[1], lastFilters[2], lastFilters[3]);
			}
			
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) { // 刷新触发
				// Refresh restarts at page 1 and sends empty time and address filters, so any
				// drawer filters are dropped. The searched shippingCode is kept.
				page = 1;
				srf.setNoMoreData(false);
				loadShippingList("", "", "", "");
			}
		});
		
		tabTitles = getResources().getStringArray(R.array.array_cus_dispat_record_tabs);
		// One tab per string in the resource array, each with a custom view from ViewUtil.
		for (int i = 0; i < tabTitles.length; i++) {
			tb.addTab(tb.newTab().setCustomView(ViewUtil.getTabView(this, i, tabTitles)));
		}
		// The listener is added after the tabs, so the automatic selection of the first tab does
		// not start a load. The call at the end of initData does the first load.
		tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				tabPosition = tab.getPosition();
				page = 1;
				srf.setNoMoreData(false);
				// The first tab uses type 1 and every other tab uses type 2. Each switch restarts
				// at page 1 with empty filters.
				if (tabPosition == 0) {
					type = 1;
					adapter.setType(type);
					loadShippingList("", "", "", "");
				} else {
					type = 2;
					adapter.setType(type);
					loadShippingList("", "", "", "");
				}
			}
			
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			
			}
			
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			
			}
		});
		
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rlvCus.setLayoutManager(layoutManager);
		adapter = new CustomerWayBIllAdapter(this, shippingList);
		rlvCus.setAdapter(adapter);
		adapter.setOnItemClickListener(position -> {
		});
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// Only the keyboard's search action is handled and consumed. Other actions return
				// false and get default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					hideKeyboard(etSearch);
					// shippingCode is overwritten before the blank check, so a blank entry is
					// still what later refresh or tab loads send.
					shippingCode = etSearch.getText().toString();
					if (StringUtils.isNotBlank(shippingCode)) {
						page = 1;
						srf.setNoMoreData(false);
						loadShippingList("", "", "", "");
					} else {
						showToast("\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
					}
					return true;
				}
				return false;
			}
		});
		
		// First load: page 1, type 1 and no filters.
		loadShippingList("", "", "", "");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any callback still queued, such as an address parse that has not run yet.
		handler.removeCallbacksAndMessages(null);
		handler=null;
	}
	
	/**
	 * 隐藏系统键盘
	 */
	public void hideKeyboard(View v) {
		// Hides the soft keyboard for the window that holds the given view.
		InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	
	@OnClick({R.id.iv_cus_del, R.id.tv_cus_search, R.id.tv_cus_start_time_sel, R.id.tv_cus_end_time_sel, R.id.tv_cus_start_add_sel, R.id.tv_cus_end_add_sel, R.id.tv_cus_sel_re, R.id.tv_cus_sel_sure})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_cus_start_time_sel:
				showTimePicker(R.id.tv_cus_start_time_sel);
				break;
			case R.id.tv_cus_end_time_sel:
				showTimePicker(R.id.tv_cus_end_time_sel);
				break;
			case R.id.tv_cus_start_add_sel:
				addressSelectId = R.id.tv_cus_start_add_sel;
				showAddressPicker();
				break;
			case R.id.tv_cus_end_add_sel:
				addressSelectId = R.id.tv_cus_end_add_sel;
				showAddressPicker();
				break;
			// Reset only clears the four drawer fields. Nothing reloads until confirm is pressed.
			case R.id.tv_cus_sel_re:
				tvCusStartTimeSel.setText("");
				tvCusEndTimeSel.setText("");
				tvCusStartAddSel.setText("");
				tvCusEndAddSel.setText("");
				break;
			case R.id.tv_cus_sel_sure: //筛选确定
				toggleDrawer();
				// Confirm restarts at page 1 so the filtered result replaces the current rows.
				page = 1;
				srf.setNoMoreData(false);
				// The only request that carries the drawer's time and address filters. Later
				// refresh and tab loads send them as empty; load-more repeats them.
				loadShippingList(tvCusStartTimeSel.getText().toString(), tvCusEndTimeSel.getText().toString(), tvCusStartAddSel.getText().toString(), tvCusEndAddSel.getText().toString());
				break;
			case R.id.iv_cus_del:
				// 清空输入框的内容（查询条件）
				etSearch.setText("");
				// Clearing the code and reloading page 1 brings back the unsearched list.
				shippingCode = "";
				page = 1;
				srf.setNoMoreData(false);
				loadShippingList("", "", "", "");
				break;
			case R.id.tv_cus_search:
				// If TextUtil.isEtNull reports the field empty, the click returns with no toast
				// and no reload.
				if (TextUtil.isEtNull(etSearch)) {
					return;
				} else {
					shippingCode = etSearch.getText().toString();
					if (StringUtils.isNotBlank(shippingCode)) {
						page = 1;
						srf.setNoMoreData(false);
						loadShippingList("", "", "", "");
					} else {
						showToast("\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
					}
				}
				break;
			default:
				break;
		}
	}
	
	/**
	 * Records which field was tapped so the shared callback knows where to write. The dialog opens
	 * at the current time, and the picked value is formatted into the matching field.
	 */
	private void showTimePicker(int paramId) {
		timeSelectId = paramId;
		String currentTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
		DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(CusDispatRecordActivity.this, selectedTime -> {
			if (timeSelectId == tvCusStartTimeSel.getId()) {
				tvCusStartTimeSel.setText(DateFormatUtils.long2Str(selectedTime, false));
			} else if (timeSelectId == tvCusEndTimeSel.getId()) {
				tvCusEndTimeSel.setText(DateFormatUtils.long2Str(selectedTime, false));
			}
		}, "2019-01-01 00:00", "2039-12-31 23:59");
		dateTimePickerDialog.setCancelable(false);
		dateTimePickerDialog.setCanShowPreciseTime(false);
		dateTimePickerDialog.setScrollLoop(true);
		dateTimePickerDialog.setCanShowAnim(true);
		dateTimePickerDialog.show(currentTime);
	}
	
	/**
	 * Builds a three-column picker over the index-aligned lists. On selection, the chosen
	 * province, city and area labels are joined with no separator. For indexes (0, 1, 2) the text
	 * is addressTree[0]'s label, then cityNames[0][1], then areaNames[0][1][2]. Each empty level
	 * adds "".
	 */
	private void showAddressPicker() {
		OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(CusDispatRecordActivity.this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				String tx = (addressTree.size() > 0 ? addressTree.get(options1).getPickerViewText() : "")
						+ (cityNames.size() > 0 && cityNames.get(options1).size() > 0 ? cityNames.get(options1).get(option2) : "")
						+ ((cityNames.size() > 0 && areaNames.get(options1).size() > 0 && areaNames.get(options1).get(option2).size() > 0) ? areaNames.get(options1).get(option2).get(options3) : "");
				// Both checks use the same recorded id, so at most one field receives the text.
				if (addressSelectId == R.id.tv_cus_start_add_sel) {
					tvCusStartAddSel.setText(tx);
				}
				if (addressSelectId == R.id.tv_cus_end_add_sel) {
					tvCusEndAddSel.setText(tx);
				}
			}
		});
		optionsPickerBuilder.setTitleText("\u57ce\u5e02\u9009\u62e9");
		optionsPickerBuilder.setSubmitColor(0xFF000000);
		optionsPickerBuilder.setCancelColor(0xFF000000);
		optionsPickerBuilder.setContentTextSize(20);
		optionsPickerBuilder.isCenterLabel(true);
		OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
		//三级数据设置
		optionsPickerView.setPicker(addressTree, cityNames, areaNames);
		optionsPickerView.show();
	}
	
	// 打开或关闭右侧筛选抽屉
	private void toggleDrawer() {
		// Opens the right drawer when closed and closes it when open.
		if (!dl.isDrawerOpen(Gravity.RIGHT)) {
			dl.openDrawer(Gravity.RIGHT);
		} else {
			dl.closeDrawer(Gravity.RIGHT);
		}
	}
	
	@Override
	protected void reloadInfo() {
		loadShippingList("", "", "", "");
	}
	
	/**
	 * Converts each element of the JSON array to an AddressBean with Gson. Any exception, such as
	 * malformed JSON or a non-object element, is printed and ends parsing, so the beans read so
	 * far are returned, possibly none.
	 */
	public ArrayList<AddressBean> parseAddressJson(String json) {
		ArrayList<AddressBean> addressBeanArrayList = new ArrayList<>();
		try {
			JSONArray data = new JSONArray(json);
			Gson gson = new Gson();
			for (int i = 0; i < data.length(); i++) {
				AddressBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddressBean.class);
				addressBeanArrayList.add(entity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return addressBeanArrayList;
	}
	
	// 加载列表
	private void loadShippingList(String loadStartTime, String loadEndTime, String loadAddress, String unloadAddress) {
		HttpParams params = new HttpParams();
		// Only page-1 loads record their filters, so every load-more page repeats the filters that
		// started the current list.
		if (page == 1) {
			lastFilters = new String[]{loadStartTime, loadEndTime, loadAddress, unloadAddress};
		}
		params.put("type", type);
		params.put("startTime", loadStartTime);
		params.put("endTime", loadEndTime);
		params.put("loadAddress", loadAddress);
		params.put("unloadAddress", unloadAddress);
		params.put("shippingCode", shippingCode);
		params.put("page", page);
		// Fixed page size of 10. With a total of 25, pages 1 to 3 return 10, 10 and 5 rows, and
		// after the third page the adapter holds 25.
		params.put("rows", 10);
		GetRequest<QueryVoLzyResponse<CusShippingTakeBean>> getRequest = OkGo.<QueryVoLzyResponse<CusShippingTakeBean>>get(ApiConfig.BASE_URL + "order/api/v1/shipping/isReceivedShippings")
				.params(params);
		getRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<CusShippingTakeBean>>(this, true, getLoadService()) {
			@Override
			public void onError(String info) {
				super.onError(info);
				finishRefreshing(false);
				showToast(info);
			}
			
			@Override
			public void onFail(int code, String msg) {
				super.onFail(code, msg);
				finishRefreshing(false);
				showToast(msg);
			}
			
			@Override
			public void onSuccess(Response<QueryVoLzyResponse<CusShippingTakeBean>> response, String info) {
				super.onSuccess(response, info);
				// The page's rows and the server's total both come from the data object of the
				// response body.
				CusShippingTakeBean body = response.body().getData();
				List<ShippingTakeBean> list = body.getList();
				if (list != null && list.size() > 0) {
					// Page 1 replaces the adapter's rows and later pages append to them.
					if (page == 1) {  // 加载最新数据
						adapter.setList(list);
					} else {
						adapter.addList(list);
					}
					// Load-more is turned off only when the adapter's row count equals the
					// reported total exactly, as in the 25-row example.
					if (body.getTotal() == adapter.getList().size()) {
						srf.setNoMoreData(true);
					}
					// The page only advances here, so a failed or empty load leaves it unchanged
					// for the next attempt.
					page++;
				} else {
					// On page 1 the adapter gets the empty result in place of the old rows. On
					// later pages the shown rows stay.
					if (page == 1) {  //从第一页重新加载，但是没有数据
						adapter.setList(list);
					}
					showToast("\u6682\u65e0\u6570\u636e");
				}
				adapter.notifyDataSetChanged();
				finishRefreshing(true);
			}
			
			@Override
			public void onSuccessNotData(Response<QueryVoLzyResponse<CusShippingTakeBean>> response, String info) {
				super.onSuccessNotData(response, info);
				showToast("\u6682\u65e0\u6570\u636e");
				shippingList.clear();
				adapter.setList(shippingList);
				adapter.notifyDataSetChanged();
				finishRefreshing(true);
			}
		});
	}
	
	/**
	 * Ends both the refresh and the load-more animation, since callers do not track which gesture
	 * started the load.
	 */
	private void finishRefreshing(boolean isHaveData) {
		srf.finishRefresh();
		srf.finishLoadMore();
	}
}
