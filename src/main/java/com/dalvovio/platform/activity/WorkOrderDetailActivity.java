/*
 * Shows one work order fetched by its id and lets the current user add a processing record to it.
 * The screen has a header, a four-cell thumbnail grid, and two tabs for records and monitoring.
 * Each onResume and reloadInfo calls loadWorkorderDetail, whose success callback stores
 * workorderInfo, refills the grid, binds the header, rebuilds the photo viewer and feeds both
 * fragments. The bottom edit dialog and the more menu read workorderInfo, which only that callback
 * sets. Submitting builds a ProcessWorkOrderBean by user type, uploads any picked images first,
 * then posts the record, sends a list-refresh event and closes the screen.
 */
package com.dalvovio.platform.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.giftedcat.picture.lib.photoview.style.index.NumberIndexIndicator;
import com.giftedcat.picture.lib.photoview.style.progress.ProgressPieIndicator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.giftedcat.picture.lib.photoview.transfer.TransferConfig;
import com.giftedcat.picture.lib.photoview.transfer.Transferee;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.CreateWorkCheckImgAdapter;
import com.dalvovio.platform.adapter.TableLayoutPagerAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.base.CommonAdapter;
import com.dalvovio.platform.base.ViewHolder;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.bean.ProcessWorkOrderBean;
import com.dalvovio.platform.bean.RechargeDetailBean;
import com.dalvovio.platform.bean.UpLoadFileBean;
import com.dalvovio.platform.bean.WorkorderExt;
import com.dalvovio.platform.fragment.WorkOrderRecordFragment;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.AppUtils;
import com.dalvovio.platform.utils.OnAddPicturesListener;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.BtnBottomDialog;
import com.dalvovio.platform.widget.CustomViewPager;
import com.dalvovio.platform.widget.MarginDecoration;
import com.dalvovio.platform.widget.TabLayoutHelper;
import com.dalvovio.platform.widget.SingleOptionPopup;

import app.config.ApiConfig;

import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import util.CropImageUtils;

/**
 * Detail screen built on AppBaseTitleActivity; the people pickers and the image picker report back
 * through onActivityResult by request code.
 */
public class WorkOrderDetailActivity extends AppBaseTitleActivity {
	//工单id
	private long workorderId;
	//选择图片的相关属性
	private static final int REQUEST_CODE_IMAGE = 2;
	/**
	 * Recreated with one empty entry on each dialog opening; a picker result replaces the whole
	 * list, and uploadImagesThenSubmit stops collecting at the first empty entry.
	 */
	private List<String> selectedImagePaths;
	/**
	 * Used both as the add-grid's max size and as the picker's selection count, so the two limits
	 * stay equal.
	 */
	private int maxImageCount = 20;
	//tab标题list 和fragment的 list
	private ArrayList<String> tabTitles;
	/**
	 * Index 0 holds the record fragment and index 1 the monitor fragment; this order fixes the tab
	 * positions and the position 1 check in the page listener.
	 */
	private List<Fragment> tabFragments;
	private TableLayoutPagerAdapter pagerAdapter;
	//工单详细信息返回
	private WorkorderExt workorderInfo;

	//工单记录统计
	private WorkOrderRecordFragment recordFragment;
	//工单监控数据显示
	private GuochengJIankongFragment monitorFragment;

	/**
	 * Created anew on each tap of the process button, wrapping that tap's freshly inflated edit
	 * layout.
	 */
	private BtnBottomDialog editDialog;

	//负责人和抄送人选择布局
	private LinearLayout principalLayout;
	/**
	 * These dialog views stay null until the dialog first opens; each opening replaces them with
	 * the new views, so the update and submit methods always act on the latest dialog.
	 */
	private LinearLayout copyUserLayout;
	private LinearLayout actionLayout;
	private RecyclerView imageRecycler;
	private CreateWorkCheckImgAdapter imageAdapter;
	private TextView principalNameView;
	private TextView copyUserNameView;
	private TextView userTypeLabel;
	private ImageView closeDialogButton;
	private EditText remarkEdit;
	private TextView remarkCounter;
	private CheckBox delayCheckBox;
	private Button submitButton;

	private Button leftActionButton;
	private Button rightActionButton;

	//负责人和抄送人对应的list
	private List<ChooseUserBean> principalUsers = new ArrayList<>();
	/**
	 * Both people lists are replaced on each dialog opening and by picker results 17 and 18;
	 * submitWorkOrderProcess sends a list only while its layout is visible.
	 */
	private List<ChooseUserBean> copyUsers = new ArrayList<>();
	//文件item的adapter
	private CommonAdapter<WorkorderExt.WorkorderFileListDTO> fileAdapter;
	/**
	 * fileList is the full server list; imageList holds at most its first four entries and backs
	 * the grid adapter.
	 */
	private List<WorkorderExt.WorkorderFileListDTO> fileList;
	private List<WorkorderExt.WorkorderFileListDTO> imageList;

	/**
	 * The two dialog buttons keep at most one of these flags true; both false means no action is
	 * chosen.
	 */
	private boolean completeChecked = false;
	private boolean transferChecked = false;

	@BindView(R.id.iv_workorderOrderFlag)
	ImageView iv_workorderOrderFlag;
	@BindView(R.id.iv_workorderStatus)
	ImageView iv_workorderStatus;
	@BindView(R.id.rc_workorder_image)
	RecyclerView rc_workorder_image;
	@BindView(R.id.tv_work_order_do)
	TextView tv_work_order_do;
	@BindView(R.id.tb_bar_work_detail)
	TabLayout tb_bar_work_detail;
	@BindView(R.id.vp_work_detail)
	CustomViewPager vp_work_detail;
	@BindView(R.id.tv_workorderName)
	TextView tv_workorderName;
	@BindView(R.id.tv_workorderDesc)
	TextView tv_workorderDesc;
	@BindView(R.id.tv_workorderEndTime)
	TextView tv_workorderEndTime;
	@BindView(R.id.tv_workorderSourceName)
	TextView tv_workorderSourceName;
	@BindView(R.id.tv_workorderProjectName)
	TextView tv_workorderProjectName;
	@BindView(R.id.tv_copyUser)
	TextView tv_copyUser;
	@BindView(R.id.tv_createUserName)
	TextView tv_createUserName;
	@BindView(R.id.ns_work_order_detail)
	NestedScrollView ns_work_order_detail;
	/**
	 * Popup created in initMoreMenu; its option opens the work order in edit mode.
	 */
	private SingleOptionPopup moreMenu;
	private View principalDivider;
	private View copyUserDivider;

	/**
	 * Paths handed to the photo viewer, rebuilt by initImagePreview after every load.
	 */
	private List<String> imageUrls;
	private Transferee photoTransferManager;
	private TransferConfig photoTransferHandler;
	private BtnBottomDialog imageDialog;

	@Override
	public int setView() {
		return R.layout.activity_work_order_detail;
	}

	/**
	 * initMoreMenu creates moreMenu, which initAction dereferences when it sets the popup
	 * listener.
	 */
	@Override
	public void initView() {
		setTitle(R.string.work_order_detail);
		setBottomLineVisible(false);
		setBackground(R.color.grayish_yellow);
		//初始化文件列表
		initImageGrid();
		//初始化应用tab
		initTabs();
		initMoreMenu();
	}


	/**
	 * A missing extra leaves workorderId at 0, and that 0 is then sent to the detail query.
	 */
	@SuppressLint("WrongConstant")
	@Override
	public void initData() {
		Intent intent = getIntent();
		//获取工单id
		workorderId = intent.getLongExtra("workorderId", 0);
	}


	@Override
	public void initAction() {
		// Back closes the screen; the right image opens the popup, which loadWorkorderDetail shows
		// only for user type 1.
		setLeftAction(v -> finish());
		setRightImgAction(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 点击显示菜单
				moreMenu.showAt(imgRight);
			}
		});

		// Each tap inflates a new dialog layout, rebinds every dialog field, resets selections and
		// flags, and wires all dialog listeners again.
		tv_work_order_do.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				View inflate = LayoutInflater.from(WorkOrderDetailActivity.this)
						.inflate(R.layout.dialog_view_work_order_edit, null);
				//负责人和抄送人选择布局
				principalLayout = inflate.findViewById(R.id.llPrincipal);
				copyUserLayout = inflate.findViewById(R.id.llCopyUser);
				actionLayout = inflate.findViewById(R.id.llActionButtons);
				//图片选择列表
				imageRecycler = inflate.findViewById(R.id.recyclerPhotos);
				//负责人和抄送人名字textView
				principalNameView = inflate.findViewById(R.id.tvPrincipalNames);
				copyUserNameView = inflate.findViewById(R.id.tvCopyUserNames);
				//负责人人员类型显示
				userTypeLabel = inflate.findViewById(R.id.tvUserTypeLabel);
				closeDialogButton = inflate.findViewById(R.id.btnClose);
				remarkEdit = inflate.findViewById(R.id.etRemark);
				remarkCounter = inflate.findViewById(R.id.tvRemarkCount);
				delayCheckBox = inflate.findViewById(R.id.cbIsDelay);
				submitButton = inflate.findViewById(R.id.btnSubmit);
				leftActionButton = inflate.findViewById(R.id.btnLeftAction);
				rightActionButton = inflate.findViewById(R.id.btnRightAction);
				principalDivider = inflate.findViewById(R.id.divider_principal);
				copyUserDivider = inflate.findViewById(R.id.divider_copy_user);
				//弹框的初始化和点击处理
				editDialog = new BtnBottomDialog(inflate, true);
				editDialog.show(getSupportFragmentManager(), "workorderedit");
				//初始化工单
				updateActionsByUserType(workorderInfo);
				//初始化图片选择
				selectedImagePaths = new ArrayList<>();
				// Starts with a single empty entry; uploadImagesThenSubmit treats one entry or
				// fewer as no images.
				selectedImagePaths.add("");
				imageRecycler.setLayoutManager(new GridLayoutManager(WorkOrderDetailActivity.this, 4));
				imageAdapter = new CreateWorkCheckImgAdapter(WorkOrderDetailActivity.this, selectedImagePaths, imageRecycler);
				imageAdapter.setMaxSize(maxImageCount);
				imageRecycler.setAdapter(imageAdapter);
				imageAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {
					@Override
					public void onAdd() {
						openImagePicker();
					}
				});
				//每次打开弹框重新初始化负责人抄送人列表
				principalUsers = new ArrayList<>();
				copyUsers = new ArrayList<>();
				completeChecked = false;
				transferChecked = false;
				//给负责人抄送人列表赋值
				if (workorderInfo.getWorkorderUserType() == 1) {
					userTypeLabel.setText(R.string.workOrder_PrincipalTitle1);
					principalNameView.setText(workorderInfo.getWorkorderPrincipalName());
					ChooseUserBean user = new ChooseUserBean();
					user.setUserId(workorderInfo.getWorkorderPrincipalId());
					user.setRealName(workorderInfo.getWorkorderPrincipalName());
					user.setWorkorderPrincipalRelations(workorderInfo.getWorkorderPrincipalRelations());
					principalUsers.add(user);
				} else {
					userTypeLabel.setText(R.string.workOrder_PrincipalTitle);
				}
				// Copy users are prefilled only for user type 1 with a non-null list, and each is
				// marked as not deletable.
				if (workorderInfo.getCopyUserList() != null && workorderInfo.getWorkorderUserType() == 1) {
					for (int i = 0; i < workorderInfo.getCopyUserList().size(); i++) {
						ChooseUserBean user = new ChooseUserBean();
						user.setUserId(workorderInfo.getCopyUserList().get(i).getWorkorderSubUserId());
						user.setCanDelete(false);
						user.setRealName(workorderInfo.getCopyUserList().get(i).getWorkorderSubUserName());
						user.setWorkorderPrincipalRelations(workorderInfo.getCopyUserList().get(i).getWorkorderSubUserRelations());
						copyUsers.add(user);
					}
					copyUserNameView.setText(workorderInfo.getCopyUserName());
				}
				//负责人和抄送人的选择和取消处理
				principalLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Principal picking sends the current copy users as the user list and the
						// current principals as the review list, then waits for request code 17.
						if (workorderInfo.getWorkorderUserType() == 1) {
							showToast("负责人不可更改");
						} else {
							//负责人选择
							List<ChooseUserBean> allPersons = new ArrayList<>();
							ChooseUserSetting setting = new ChooseUserSetting();

							if (copyUsers != null && copyUsers.size() > 0) {
								allPersons.addAll(copyUsers);
							}
							setting.setUsers(allPersons);
							if (principalUsers != null && principalUsers.size() > 0) {
								setting.setUserReview(principalUsers);
							}
							setting.setUserType(2);
							setting.setCanSelf(false);
							setting.setCanDelete(false);
							setting.setEdit(true);
							Bundle bundle = new Bundle();
							bundle.putSerializable("setting", setting);
							startActivityForResult(CheckPersonActivity.class, bundle, 17);
						}
					}
				});

				copyUserLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//抄送人选择
						List<ChooseUserBean> allPersons = new ArrayList<>();
						ChooseUserSetting setting = new ChooseUserSetting();
						// Mirror of the principal picker: principals go in as the user list, copy
						// users as the review list, and the result returns under request code 18.
						if (principalUsers != null && principalUsers.size() > 0) {
							allPersons.addAll(principalUsers);
						}
						setting.setUsers(allPersons);
						if (copyUsers != null && copyUsers.size() > 0) {
							setting.setUserReview(copyUsers);
						}
						setting.setUserType(2);
						setting.setCanSelf(false);
						setting.setCanDelete(false);
						setting.setEdit(true);
						Bundle bundle = new Bundle();
						bundle.putSerializable("setting", setting);
						startActivityForResult(CheckPersonActivity.class, bundle, 18);
					}
				});
				//关闭弹框事件
				closeDialogButton.setOnClickListener(v1 -> editDialog.dismiss()
				);

				//添加工单输入文本监听
				remarkEdit.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

						// Shows the current length against 100, e.g. 37 characters display as
						// 37/100.
						remarkCounter.setText(s.length() + "/" + 100);

						// The listener is removed around setText so the reset does not call
						// onTextChanged again on itself.
						if (s.length() >= 100) {
							remarkEdit.removeTextChangedListener(this);
							remarkEdit.setText(s);
							remarkEdit.addTextChangedListener(this);

						}
					}

					@Override
					public void afterTextChanged(Editable s) {

					}
				});
				//左按钮点击方法，根据点击状态来处理相关事件
				leftActionButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tapping an unselected left button selects it and clears the right one;
						// tapping it again clears both. E.g. complete=false → true, then true →
						// false with transfer false each time.
						if (!completeChecked) {
							completeChecked = true;
							transferChecked = false;
						} else {
							completeChecked = false;
							transferChecked = false;
						}

						refreshToggleButtons(completeChecked, transferChecked);
					}
				});

				rightActionButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!transferChecked) {
							transferChecked = true;
							completeChecked = false;
						} else {
							transferChecked = false;
							completeChecked = false;
						}

						refreshToggleButtons(completeChecked, transferChecked);
					}
				});
				//提交按钮处理方法
				submitButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Dispatches by user type 1 to 4, passing the type as the operator type;
						// any other value submits nothing.
						int userType = workorderInfo.getWorkorderUserType();
						switch (userType) {

							case 1:
								submitPrincipalRecord(1);
								break;
							case 2:
								submitType2Record(2);
								break;
							case 3:
								submitType3Record(3);
								break;
							case 4:
								submitType4Record(4);
								break;
						}
					}
				});
				//页面切换监听
				vp_work_detail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public void onPageSelected(int position) {
						// Selecting the monitor page scrolls the outer NestedScrollView back to
						// the top.
						if (position == 1) {
							ns_work_order_detail.scrollTo(0, 0);
						}
					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
			}
		});

		moreMenu.setListener(new SingleOptionPopup.OnOptionClickListener() {
			@Override
			public void onOptionClick() {
				// Opens the create screen in edit mode with the id passed as a string; onResume
				// reloads the details when this screen returns.
				Bundle bundle = new Bundle();
				bundle.putBoolean("isEdit", true);
				bundle.putString("workorderId", String.valueOf(workorderInfo.getWorkorderId()));
				startActivity(CreateWorkOrderActivity.class, bundle);
			}
		});
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 处理文件选择结果
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CODE_IMAGE:
					// The picker's result replaces the list outright, including the initial empty
					// entry.
					ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
					selectedImagePaths.clear();//清除
					selectedImagePaths.addAll(selectResult);
					imageAdapter.notifyDataSetChanged();
					break;
				case 16:
					RechargeDetailBean recharge = (RechargeDetailBean) data.getSerializableExtra("person");
					String inputPerson_Id = recharge.getRechargeRealName();
					break;
				// 处理负责人选择
				case 17:
					// A null result keeps the previous principals. Names are joined with 、 and the
					// trailing separator is cut, e.g. A and B give "A、B、" then "A、B"; an empty
					// list gives "".
					List<ChooseUserBean> selectedPrincipals = (List<ChooseUserBean>) data.getSerializableExtra("checkPerson");
					if (selectedPrincipals != null) {
						principalUsers = (List<ChooseUserBean>) data.getSerializableExtra("checkPerson");
						String str3 = "";
						for (int i = 0; i < principalUsers.size(); i++) {
							str3 += (principalUsers.get(i).getRealName() + "、");
						}
						principalNameView.setText(str3.length() > 0 ? str3.substring(0, str3.length() - 1) : "");
					}
					break;
				// 处理抄送人选择
				case 18:
					// Same handling as request 17, applied to copy users and their name view.
					List<ChooseUserBean> selectedCopyUsers = (List<ChooseUserBean>) data.getSerializableExtra("checkPerson");
					if (selectedCopyUsers != null) {
						copyUsers = (List<ChooseUserBean>) data.getSerializableExtra("checkPerson");
						String str4 = "";
						for (int i = 0; i < copyUsers.size(); i++) {
							str4 += (copyUsers.get(i).getRealName() + "、");
						}
						copyUserNameView.setText(str4.length() > 0 ? str4.substring(0, str4.length() - 1) : "");
					}
					break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so edits made in other screens show when the user returns.
		loadWorkorderDetail(workorderId);
	}

	//重新加载页面
	@Override
	protected void reloadInfo() {
		loadWorkorderDetail(workorderId);
	}

	//类型3 提交处理记录,成员类型3
	private void submitType3Record(int recordOperatorType) {

		// Only sub-status 10 sets a record type: complete gives 5, transfer gives 7 with delay
		// checked or 4 without. Otherwise the type stays null and submitWorkOrderProcess uses 3.
		ProcessWorkOrderBean processWorkOrderBean = new ProcessWorkOrderBean();
		if (workorderInfo.getWorkorderSubStatus() == 10) {
			if (completeChecked) {
				processWorkOrderBean.setRecordType(5);
			} else if (transferChecked) {
				if (delayCheckBox.isChecked()) {
					processWorkOrderBean.setRecordType(7);
				} else {
					processWorkOrderBean.setRecordType(4);
				}
			}
		}
		processWorkOrderBean.setRecordOperatorType(recordOperatorType);
		uploadImagesThenSubmit(selectedImagePaths, processWorkOrderBean);
	}

	private void notifyMediaScan(String filePath) {
		// Broadcasts a media scanner request for the saved file's Uri so the gallery lists it,
		// then confirms with a toast.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		File file = new File(filePath);
		Uri uri = Uri.fromFile(file);
		intent.setData(uri);
		this.sendBroadcast(intent);
		showToast("保存成功");
	}

	//类型4  隐藏了所有布局
	private void hideActionViews() {
		// Used for user type 4, which hides every section; its submission carries only the remark
		// and images, with record type 3.
		copyUserLayout.setVisibility(View.GONE);
		principalLayout.setVisibility(View.GONE);
		actionLayout.setVisibility(View.GONE);
		delayCheckBox.setVisibility(View.GONE);
		principalDivider.setVisibility(View.GONE);
		copyUserDivider.setVisibility(View.GONE);
	}


	private void initMoreMenu() {
		// 创建弹出菜单
		List<Integer> optionMenus = new ArrayList<>();
		optionMenus.add(R.drawable.icon_edit);
		optionMenus.add(R.string.edit_work_order);
		optionMenus.add(R.drawable.close);
		moreMenu = new SingleOptionPopup(this, optionMenus, 100);
	}

	// 初始化图片预览
	private void initImagePreview() {
		// With more than four files, imageList holds four and the last cell is the more button, so
		// only three URLs go in. E.g. 7 files give imageList 4 and 3 URLs; 3 files give 3 URLs; a
		// null fileList gives none and hides the grid.
		imageUrls = new ArrayList<>();
		if (fileList != null) {
			if (fileList.size() > 4) {
				//超过4张时第4格为更多按钮，不加入预览
				for (int i = 0; i < imageList.size() - 1; i++) {
					imageUrls.add(imageList.get(i).getFilePath());
				}
			} else {
				for (int i = 0; i < imageList.size(); i++) {
					imageUrls.add(imageList.get(i).getFilePath());
				}
			}
		}
		if (imageUrls != null && imageUrls.size() > 0) {
			rc_workorder_image.setVisibility(View.VISIBLE);
			// The viewer binds to the grid's image views by id; a long press on a viewed image
			// opens a save dialog for that image's URL.
			photoTransferManager = Transferee.getDefault(this);
			TransferConfig.Builder builder = TransferConfig.build();
			builder.setSourceImageList(imageUrls);
			builder.setProgressIndicator(new ProgressPieIndicator());
			builder.setIndexIndicator(new NumberIndexIndicator());
			builder.setImageLoader(com.giftedcat.picture.lib.photoview.GlideImageLoader.with(this));
			builder.setJustLoadHitImage(true);
			photoTransferHandler = builder.bindRecyclerView(rc_workorder_image, R.id.iv_workorder_image);
			photoTransferHandler.setLongClickListener(new Transferee.OnTransfereeLongClickListener() {
				@Override
				public void onLongClick(ImageView view, String imageUrl, int position) {
					View inflate = LayoutInflater.from(WorkOrderDetailActivity.this)
							.inflate(R.layout.photo_viewpager_dialog_layout, null);
					RelativeLayout rl_save_image = inflate.findViewById(R.id.rl_save_image);
					imageDialog = new BtnBottomDialog(inflate, false);
					imageDialog.show(getSupportFragmentManager(), "workorder");
					rl_save_image.setOnClickListener(v -> {
						downloadImage(imageUrl, photoTransferManager);
					});
				}
			});
		} else {
			rc_workorder_image.setVisibility(View.GONE);
		}
	}

	// 初始化tab
	private void initTabs() {
		//创建tab的页面文件
		recordFragment = new WorkOrderRecordFragment();//工单流程统计
		monitorFragment = new GuochengJIankongFragment();//过程监控
		// 将 Fragment 添加到 List 中
		tabFragments = new ArrayList<>();
		// Fragment order here must match the title order below, because the pager adapter pairs
		// them by index.
		tabFragments.add(recordFragment);
		tabFragments.add(monitorFragment);
		tabTitles = new ArrayList<>();
		tabTitles.add(getResources().getString(R.string.store_tab_title_01));
		tabTitles.add(getResources().getString(R.string.guochengJiankong));
		//设置tab的模式
		tb_bar_work_detail.setTabMode(TabLayout.MODE_FIXED);
		// setupWithViewPager later removes these tabs and rebuilds them from the pager adapter.
		tb_bar_work_detail.addTab(tb_bar_work_detail.newTab().setText(tabTitles.get(0)));
		tb_bar_work_detail.addTab(tb_bar_work_detail.newTab().setText(tabTitles.get(1)));
		// 创建适配器(页面切换)
		pagerAdapter = new TableLayoutPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
		// 将适配器设置给 ViewPager
		vp_work_detail.setAdapter(pagerAdapter);
		// 关联 ViewPager 和 TabLayout
		tb_bar_work_detail.setupWithViewPager(vp_work_detail);
		// 设置预加载页面数量
		vp_work_detail.setOffscreenPageLimit(2);
		// Tab padding and the selected and unselected styling are delegated to TabLayoutHelper,
		// which the tab listener calls on each change.
		TabLayoutHelper tabLayoutHelper = new TabLayoutHelper(this, tb_bar_work_detail, tabTitles);
		tabLayoutHelper.adjustTabPadding(tb_bar_work_detail);
		tabLayoutHelper.updateTabs();
		// 监听 Tab 的切换事件
		tb_bar_work_detail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				tabLayoutHelper.selectTab(tab);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				tabLayoutHelper.unselectTab(tab);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

	}

	// 初始化文件列表
	private void initImageGrid() {
		// 创建 GridLayoutManager，设置每行显示的列数
		GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
			// Scrolling is disabled in both directions so the grid lays out at full height inside
			// the NestedScrollView, which handles all scrolling.
			@Override
			public boolean canScrollHorizontally() {
				return false;
			}

			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		// 初始化图片列表
		imageList = new ArrayList<>();
		// The adapter is built on the same imageList instance that loadWorkorderDetail clears and
		// refills, then sets again.
		fileAdapter = createFileAdapter(imageList);
		layoutManager.setOrientation(GridLayoutManager.VERTICAL);
		rc_workorder_image.addItemDecoration(new MarginDecoration(this, 4));
		rc_workorder_image.setLayoutManager(layoutManager);
		rc_workorder_image.setAdapter(fileAdapter);
		rc_workorder_image.setNestedScrollingEnabled(false);
	}

	// 打开图片选择器
	private void openImagePicker() {
		// Passes the current selection as origin so the picker opens with it pre-selected; the
		// result returns under REQUEST_CODE_IMAGE.
		com.giftedcat.picture.lib.selector.MultiImageSelector creator = com.giftedcat.picture.lib.selector.MultiImageSelector.create(mContext);
		creator.showCamera(true);
		creator.count(maxImageCount);
		creator.multi();
		// The cast holds because selectedImagePaths is only ever assigned a new ArrayList.
		creator.origin((java.util.ArrayList<String>) selectedImagePaths);
		creator.start(WorkOrderDetailActivity.this, REQUEST_CODE_IMAGE);
	}

	//类型2 提交处理记录
	private void submitType2Record(int recordOperatorType) {
		// Same as type 3 without the delay option: at sub-status 10, complete gives 5 and transfer
		// gives 4; otherwise the default 3 applies later.
		ProcessWorkOrderBean processWorkOrderBean = new ProcessWorkOrderBean();
		if (workorderInfo.getWorkorderSubStatus() == 10) {
			if (completeChecked) {
				processWorkOrderBean.setRecordType(5);
			} else if (transferChecked) {
				processWorkOrderBean.setRecordType(4);
			}
		}
		processWorkOrderBean.setRecordOperatorType(recordOperatorType);
		uploadImagesThenSubmit(selectedImagePaths, processWorkOrderBean);
	}

	private void submitType4Record(int orderType) {
		//类型4 提交处理记录
		ProcessWorkOrderBean processWorkOrderBean = new ProcessWorkOrderBean();
		// Type 4 always sends record type 3, since it has no action buttons.
		processWorkOrderBean.setRecordType(3);
		processWorkOrderBean.setRecordOperatorType(orderType);
		uploadImagesThenSubmit(selectedImagePaths, processWorkOrderBean);
	}

	//提交负责人的处理记录
	private void submitPrincipalRecord(int orderType) {

		ProcessWorkOrderBean processWorkOrderBean = new ProcessWorkOrderBean();
		// Principals act on the main status rather than the sub-status. Status 10 sets nothing; at
		// status 20, complete gives 6 and transfer gives 8; anything unset falls back to 3.
		if (workorderInfo.getWorkorderStatus() == 10) {

		} else if (workorderInfo.getWorkorderStatus() == 20) {
			if (completeChecked) {
				processWorkOrderBean.setRecordType(6);
			} else if (transferChecked) {
				processWorkOrderBean.setRecordType(8);
			}

		}
		processWorkOrderBean.setRecordOperatorType(orderType);
		uploadImagesThenSubmit(selectedImagePaths, processWorkOrderBean);
	}

	//更新底部按钮显示
	private void updateSubStatusForType2(WorkorderExt wo) {
		// Sub-status 10 shows the complete and transfer buttons with the people sections hidden
		// until transfer is toggled. 20 and 30 hide everything; other values leave the layout as
		// inflated.
		switch (wo.getWorkorderSubStatus()) {
			case 10: // 显示完成和转派按钮
				actionLayout.setVisibility(View.VISIBLE);
				delayCheckBox.setVisibility(View.GONE);
				leftActionButton.setText("完成工单");
				rightActionButton.setText("转派工单");

				copyUserLayout.setVisibility(View.GONE);
				principalLayout.setVisibility(View.GONE);
				principalDivider.setVisibility(View.GONE);
				copyUserDivider.setVisibility(View.GONE);
				break;

			case 20: // 隐藏所有操作
			case 30: // 隐藏所有操作
				copyUserLayout.setVisibility(View.GONE);
				principalLayout.setVisibility(View.GONE);
				actionLayout.setVisibility(View.GONE);
				delayCheckBox.setVisibility(View.GONE);
				principalDivider.setVisibility(View.GONE);
				copyUserDivider.setVisibility(View.GONE);
				break;
		}
	}

	//根据类型判断 显示 隐藏
	private void updateActionsByUserType(WorkorderExt wo) {
		// Type 1 follows the main status, types 2 and 3 the sub-status, and type 4 hides all
		// sections; other types keep the inflated layout.
		int workorderUserType = wo.getWorkorderUserType();
		switch (workorderUserType) {

			case 1://负责人人员
				updateButtonsByStatus(wo);
				break;
			case 2:
				updateSubStatusForType2(wo);
				break;
			case 3:
				updateSubStatusForType3(wo);
				break;
			case 4:
				hideActionViews();
				break;
		}
	}

	//填充工单详情数据
	private void bindWorkorderInfo(WorkorderExt wo) {
		//设置工单标记
		switch (wo.getWorkorderOrderFlag()) {
			// Flags 1 and 2 each pick an icon; any other flag leaves the view's current image.
			case 1:
				iv_workorderOrderFlag.setImageResource(R.mipmap.icon_danger);
				break;
			case 2:
				iv_workorderOrderFlag.setImageResource(R.mipmap.icon_fixed);
				break;
		}

		//设置工单状态
		switch (wo.getWorkorderStatus()) {
			// Only statuses 20 and 30 have an icon; other statuses leave the current image.
			case 20:
				iv_workorderStatus.setImageResource(R.mipmap.icon_ongoing);
				break;
			case 30:
				iv_workorderStatus.setImageResource(R.mipmap.icon_completed);
				break;
		}

		//绑定工单信息到界面控件
		tv_workorderName.setText(wo.getWorkorderName());
		tv_workorderDesc.setText(wo.getWorkorderDesc());
		// A blank end time hides the view; a non-blank one only sets the text.
		if (StringUtils.isBlank(wo.getWorkorderEndTimeStr())) {
			tv_workorderEndTime.setVisibility(View.GONE);
		} else {
			tv_workorderEndTime.setText(wo.getWorkorderEndTimeStr());
		}


		if (StringUtils.isBlank(wo.getWorkorderSourceName())) {
			tv_workorderSourceName.setVisibility(View.GONE);
		} else {
			tv_workorderSourceName.setText(wo.getWorkorderSourceName());
		}
		// Name, time and the created suffix are joined with no separator between them.
		tv_createUserName.setText(wo.getCreateUserName() + wo.getCreateTime() + "创建");
		//项目名称
		if (!AppUtils.isNullOrEmpty(wo.getWorkorderProjectName())) {
			tv_workorderProjectName.setText(wo.getWorkorderProjectName());
		}
		if (!AppUtils.isNullOrEmpty(wo.getWorkorderClassName())) {
			tv_workorderProjectName.setText(wo.getWorkorderClassName());
		}


		//处理抄送人
		if (StringUtils.isBlank(wo.getCopyUserName())) {
			tv_copyUser.setVisibility(View.GONE);
		} else {
			tv_copyUser.setText("抄送人：" + wo.getCopyUserName());
		}

	}

	//类型3  成员更新底部按钮显示
	private void updateSubStatusForType3(WorkorderExt wo) {

		// Same layout as type 2; refreshToggleButtons differs by also showing the delay checkbox
		// on transfer for type 3.
		switch (wo.getWorkorderSubStatus()) {
			case 10: // 显示完成和转派按钮
				actionLayout.setVisibility(View.VISIBLE);
				delayCheckBox.setVisibility(View.GONE);
				leftActionButton.setText("完成工单");
				rightActionButton.setText("转派工单");

				copyUserLayout.setVisibility(View.GONE);
				principalLayout.setVisibility(View.GONE);
				principalDivider.setVisibility(View.GONE);
				copyUserDivider.setVisibility(View.GONE);

				break;

			case 20: // 隐藏所有操作
			case 30: // 隐藏所有操作
				copyUserLayout.setVisibility(View.GONE);
				principalLayout.setVisibility(View.GONE);
				actionLayout.setVisibility(View.GONE);
				delayCheckBox.setVisibility(View.GONE);
				principalDivider.setVisibility(View.GONE);
				copyUserDivider.setVisibility(View.GONE);
				break;
		}
	}

	//刷新按钮
	private void refreshToggleButtons(boolean completeChecked, boolean transferChecked) {
		// The parameters shadow the fields with the same values. The selected button gets the
		// solid background and white text, the other the outline style.
		if (completeChecked) {
			leftActionButton.setBackground(getResources().getDrawable(R.drawable.btn_solid_normal));
			leftActionButton.setTextColor(getResources().getColor(R.color.color_white));
		} else {
			leftActionButton.setBackground(getResources().getDrawable(R.drawable.btn_stroke_normal));
			leftActionButton.setTextColor(getResources().getColor(com.hyphenate.easeui.R.color.color_black_333333));
		}

		if (transferChecked) {
			rightActionButton.setBackground(getResources().getDrawable(R.drawable.btn_solid_normal));
			rightActionButton.setTextColor(getResources().getColor(R.color.color_white));
		} else {
			rightActionButton.setBackground(getResources().getDrawable(R.drawable.btn_stroke_normal));
			rightActionButton.setTextColor(getResources().getColor(com.hyphenate.easeui.R.color.color_black_333333));
		}

		// Section visibility follows the chosen action. Type 1 at status 20, type 3 at sub-status
		// 10 and other types at sub-status 10 show the people sections on transfer and hide them
		// on complete. With both flags false, the sections keep their current visibility.
		int workorderUserType = workorderInfo.getWorkorderUserType();
		// 负责人工单只判断工单状态
		if (workorderUserType == 1) {
			// 当前是负责人工单
			if (workorderInfo.getWorkorderStatus() == 20) {
				if (completeChecked) {
					// 关闭工单时隐藏所有选择相关内容
					principalLayout.setVisibility(View.GONE);
					copyUserLayout.setVisibility(View.GONE);
					principalDivider.setVisibility(View.GONE);
					copyUserDivider.setVisibility(View.GONE);
				}
				if (transferChecked) {
					// 重新打开时显示负责人和抄送人选择
					principalLayout.setVisibility(View.VISIBLE);
					copyUserLayout.setVisibility(View.VISIBLE);
					principalDivider.setVisibility(View.VISIBLE);
					copyUserDivider.setVisibility(View.VISIBLE);
				}
			}
		} else if (workorderUserType == 3) {
			if (workorderInfo.getWorkorderSubStatus() == 10) {
				if (completeChecked) {
					// 完成工单时隐藏所有选择相关内容
					principalLayout.setVisibility(View.GONE);
					copyUserLayout.setVisibility(View.GONE);
					delayCheckBox.setVisibility(View.GONE);
					principalDivider.setVisibility(View.GONE);
					copyUserDivider.setVisibility(View.GONE);
				}
				if (transferChecked) {
					// 转派工单时显示负责人和抄送人选择
					delayCheckBox.setVisibility(View.VISIBLE);
					principalLayout.setVisibility(View.VISIBLE);
					copyUserLayout.setVisibility(View.VISIBLE);
					principalDivider.setVisibility(View.VISIBLE);
					copyUserDivider.setVisibility(View.VISIBLE);
				}
			}
		} else {
			// 其他用户类型
			if (workorderInfo.getWorkorderSubStatus() == 10) {
				if (completeChecked) {
					// 完成工单时隐藏所有选择相关内容
					principalLayout.setVisibility(View.GONE);
					copyUserLayout.setVisibility(View.GONE);
					principalDivider.setVisibility(View.GONE);
					copyUserDivider.setVisibility(View.GONE);
				}
				if (transferChecked) {
					// 转派工单时显示负责人和抄送人选择
					principalLayout.setVisibility(View.VISIBLE);
					copyUserLayout.setVisibility(View.VISIBLE);
					principalDivider.setVisibility(View.VISIBLE);
					copyUserDivider.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	//提交单个的记录
	public void submitWorkOrderProcess(List<UpLoadFileBean > uploadedFiles, ProcessWorkOrderBean processWorkOrderBean) {
		// The sub-id is unboxed here, so workorderInfo must carry one.
		processWorkOrderBean.setWorkorderId(workorderId);
		processWorkOrderBean.setWorkorderSubId(workorderInfo.getWorkorderSubId().longValue());

		// A record type left null by the type-specific methods defaults to 3 here.
		if (processWorkOrderBean.getRecordType() == null) {
			processWorkOrderBean.setRecordType(3);
		}
		// An empty trimmed remark shows a toast and sends nothing.
		if (AppUtils.isNullOrEmpty(remarkEdit.getText().toString().trim())) {
			showToast("请输入处理内容");
			return;
		}
		//处理人
		if (principalUsers != null && principalUsers.size() > 0 && principalLayout.getVisibility() == View.VISIBLE) {
			List<ProcessWorkOrderBean.WorkorderProcessUserDTO> workorderProcessUserDTOList = new ArrayList<>();
			for (int i = 0; i < principalUsers.size(); i++) {
				ProcessWorkOrderBean.WorkorderProcessUserDTO workorderProcessUserDTO = new ProcessWorkOrderBean.WorkorderProcessUserDTO();
				workorderProcessUserDTO.setUserId(principalUsers.get(i).getUserId());
				workorderProcessUserDTO.setUsername(principalUsers.get(i).getRealName());
				workorderProcessUserDTO.setWorkorderSubUserRelations(principalUsers.get(i).getUserType() != null ? AppUtils.getWorkorderPrincipalRelations(principalUsers.get(i).getUserType()) : principalUsers.get(i).getWorkorderPrincipalRelations());
				workorderProcessUserDTOList.add(workorderProcessUserDTO);
			}
			processWorkOrderBean.setOperatorList(workorderProcessUserDTOList);
		} else {
			// Operator types 2 and 3 must pick a principal whenever the section is visible; types
			// 1 and 4 may continue without operators.
			if (processWorkOrderBean.getRecordOperatorType() == 2 || processWorkOrderBean.getRecordOperatorType() == 3) {
				//类型2和类型3，显示处理人选择时，必须选择处理人
				if (principalLayout.getVisibility() == View.VISIBLE) {
					showToast("请选择处理人");
					return;
				}
			}
		}
		//抄送人
		if (copyUsers != null && copyUsers.size() > 0 && copyUserLayout.getVisibility() == View.VISIBLE) {
			List<ProcessWorkOrderBean.WorkorderParamUser> copyUserList = new ArrayList<>();
			for (int i = 0; i < copyUsers.size(); i++) {
				ProcessWorkOrderBean.WorkorderParamUser workorderParamUser = new ProcessWorkOrderBean.WorkorderParamUser();
				workorderParamUser.setUserId(copyUsers.get(i).getUserId());
				workorderParamUser.setUsername(copyUsers.get(i).getRealName());
				workorderParamUser.setWorkorderSubUserRelations(copyUsers.get(i).getUserType() != null ? AppUtils.getWorkorderPrincipalRelations(copyUsers.get(i).getUserType()) : copyUsers.get(i).getWorkorderPrincipalRelations());
				copyUserList.add(workorderParamUser);
			}

			processWorkOrderBean.setCopyUserList(copyUserList);
		}
		processWorkOrderBean.setRecordContent(remarkEdit.getText().toString().trim());
		// uploadedFiles is null when no images were picked; each uploaded file becomes an entry
		// with file type 2 and its original name and URL.
		if (uploadedFiles != null) {
			List<ProcessWorkOrderBean.WorkorderFileDTO> workorderFileDTOList = new ArrayList<>();
			for (int i = 0; i < uploadedFiles.size(); i++) {
				ProcessWorkOrderBean.WorkorderFileDTO workorderFileDTO = new ProcessWorkOrderBean.WorkorderFileDTO();
				workorderFileDTO.setFileName(uploadedFiles.get(i).getFileOriginalName());
				workorderFileDTO.setFilePath(uploadedFiles.get(i).getFileUrl());
				workorderFileDTO.setFileType(2);
				workorderFileDTOList.add(workorderFileDTO);
			}
			processWorkOrderBean.setWorkorderFileList(workorderFileDTOList);
		}
		String json = new Gson().toJson(processWorkOrderBean);
		// The record is posted as JSON. Success shows the server message, posts
		// WORK_ORDER_LIST_UPDATE for the list screen and closes this one; failures only show a
		// toast.
		OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "workorder/api/v1/workorder/process")
				.upJson(json)
				.execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
					@Override
					public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
						showToast(msg);
						//刷新前一个页面
						EventBus.getDefault().post(new BaseEventMessage("WORK_ORDER_LIST_UPDATE"));
						finish();
					}

					@Override
					public void onFail(int errorRet, String errorMsg) {
						super.onFail(errorRet, errorMsg);
						showToast(errorMsg);
					}

					@Override
					public void onError(String errorMsg) {
						super.onError(errorMsg);
						showToast(errorMsg);
					}
				});
	}

	//负责人员
	private void updateButtonsByStatus(WorkorderExt wo) {
		// For principals, status 10 and 30 hide every section; status 20 offers close and reopen,
		// with the people sections hidden until reopen is toggled.
		switch (wo.getWorkorderStatus()) {
			case 10: // 隐藏所有操作
				copyUserLayout.setVisibility(View.GONE);
				principalLayout.setVisibility(View.GONE);
				principalDivider.setVisibility(View.GONE);
				copyUserDivider.setVisibility(View.GONE);

				actionLayout.setVisibility(View.GONE);
				delayCheckBox.setVisibility(View.GONE);
				break;
			case 20: // 只显示关闭和重新打开
				actionLayout.setVisibility(View.VISIBLE);
				delayCheckBox.setVisibility(View.GONE);
				leftActionButton.setText("关闭工单");
				rightActionButton.setText("重新打开");

				copyUserLayout.setVisibility(View.GONE);
				principalLayout.setVisibility(View.GONE);

				principalDivider.setVisibility(View.GONE);
				copyUserDivider.setVisibility(View.GONE);
				break;
			case 30: // 隐藏所有操作
				copyUserLayout.setVisibility(View.GONE);
				principalLayout.setVisibility(View.GONE);
				actionLayout.setVisibility(View.GONE);
				delayCheckBox.setVisibility(View.GONE);

				principalDivider.setVisibility(View.GONE);
				copyUserDivider.setVisibility(View.GONE);
				break;
		}
	}

	private void downloadImage(String imageUrl, Transferee photoTransfer) {
		// Glide loads the full image as a Bitmap in the background and saves it once ready.
		RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
		requestBuilder.load(imageUrl);
		requestBuilder.into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				saveBitmapToGallery(resource, photoTransfer);
			}
		});
	}

	private void saveBitmapToGallery(Bitmap bitmap, Transferee photoTransfer) {
		// The name carries the save time in milliseconds, so each save gets its own file.
		String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";  //创建文件名
		// The directory path is the public Pictures path with "test" appended directly to it.
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
				+ "test";  //创建目录
		File dir = new File(path);
		// An existing directory counts as ready; if mkdirs fails, nothing is saved and no message
		// appears.
		boolean isDirectoryCreated = true;
		if (!dir.exists()) {
			isDirectoryCreated = dir.mkdirs();
		}
		if (isDirectoryCreated) {
			File file = new File(dir, fileName);
			String fileAbsolutePath = file.getAbsolutePath();
			try {
				OutputStream outputStream = new FileOutputStream(file);
				// JPEG at quality 100. Any write error prints a trace and returns with both
				// dialogs still open.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
				outputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			//通知系统相册刷新
			notifyMediaScan(fileAbsolutePath);
			imageDialog.dismiss();
			photoTransfer.dismiss();
		}
	}


	public void loadWorkorderDetail(long workorderId) {
		HttpParams httpParams = new HttpParams();
		httpParams.put("workorderId", workorderId);
		OkGo.<QueryVoLzyResponse<WorkorderExt>>get(ApiConfig.BASE_URL + "workorder/api/v1/workorder/query/info")
				.params(httpParams)
				.execute(new QueryVoDialogCallback<QueryVoLzyResponse<WorkorderExt>>(this, true, getLoadService()) {
					@Override
					public void onSuccess(Response<QueryVoLzyResponse<WorkorderExt>> response, String msg) {
						super.onSuccess(response, msg);
						workorderInfo = response.body().getData();
						fileList = workorderInfo.getWorkorderFileList();
						// Clearing first stops repeated loads from onResume piling up entries.
						imageList.clear();
						if (fileList != null && fileList.size() > 0) {
							// Keeps at most four files for the grid, e.g. 6 files show 4 cells
							// with the fourth drawn as the more icon.
							if (fileList.size() > 4) {
								imageList.addAll(fileList.subList(0, 4));
							} else {
								imageList.addAll(fileList);
							}
						}
						fileAdapter.setData(imageList);
						bindWorkorderInfo(workorderInfo);
						//加载图片
						initImagePreview();
						recordFragment.setRecords(workorderInfo);
						monitorFragment.refreshMonitor(workorderInfo.getWorkorderId());
						// 处理右上角的菜单按钮
						if (workorderInfo.getWorkorderUserType() == 1) {
							setRightImageBtn(R.drawable.icon_more_02);
						} else {
							setRightImageBtnVisible(false);
						}
					}

					@Override
					public void onFail(int errorRet, String errorMsg) {
						super.onFail(errorRet, errorMsg);
						showToast(errorMsg);
					}

					@Override
					public void onError(String errorMsg) {
						super.onError(errorMsg);
						showToast(errorMsg);
					}
				});
	}

	@Override
	protected boolean isBindEventBus() {
		// This screen posts EventBus messages but does not subscribe to any.
		return false;
	}

	@Override
	protected boolean isStartLoadSir() {
		return true;
	}
	//item显示布局
	protected CommonAdapter<WorkorderExt.WorkorderFileListDTO> createFileAdapter(List<WorkorderExt.WorkorderFileListDTO> data) {
		CommonAdapter<WorkorderExt.WorkorderFileListDTO> imgAdapter = new CommonAdapter<WorkorderExt.WorkorderFileListDTO>(WorkOrderDetailActivity.this, R.layout.gridview_history_item_image, data) {
			@Override
			public void convert(ViewHolder holder, WorkorderExt.WorkorderFileListDTO item, List<WorkorderExt.WorkorderFileListDTO> mDatas, int position) {
				ImageView imageview = (ImageView) holder.getView(R.id.iv_workorder_image);
				ViewGroup.LayoutParams layoutParams = imageview.getLayoutParams();
				// Cell height is a quarter of the screen width minus 75dp. E.g. width 1080px with
				// 75dp as 225px gives (1080-225)/4 = 213 after integer division.
				layoutParams.height = (AppUtils.getScreenWidth() - AppUtils.dp2px(mContext, 75.0F)) / 4;
				imageview.setLayoutParams(layoutParams);
				imageview.setScaleType(ImageView.ScaleType.FIT_XY);
				RoundedCorners roundedCorners = new RoundedCorners(4);
				RequestOptions options = new RequestOptions()
						.transforms(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), roundedCorners})
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.skipMemoryCache(false);
				// With more than four files, cell 3 shows the more-points icon instead of its
				// image.
				if (fileList.size() > 4) {
					if (position == 3) {
						Glide.with(mContext)
								.load(R.drawable.icon_more_points)
								.apply(options)
								.into(imageview);
					} else {
						Glide.with(mContext)
								.load(item.getFilePath())
								.apply(options)
								.into(imageview);
					}
				} else {
					Glide.with(mContext)
							.load(item.getFilePath())
							.apply(options)
							.into(imageview);

				}
			}
		};
		imgAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<WorkorderExt.WorkorderFileListDTO>() {
			@Override
			public void onItemClick(View view, ViewHolder holder, WorkorderExt.WorkorderFileListDTO item, int position, List<WorkorderExt.WorkorderFileListDTO> mDatas) {
				// Cells other than 3 open the viewer at that index, which matches the viewer list
				// because it holds the first three or all images.
				if (position != 3) {
					photoTransferHandler.setNowThumbnailIndex(position);
					Transferee photoTransfer = photoTransferManager;
					photoTransfer.apply(photoTransferHandler);
					photoTransfer.show();
				} else {
					// With more than four files, cell 3 opens the all-images screen with every
					// file path; otherwise it opens the viewer like the other cells.
					if (fileList.size() > 4) {
						ArrayList<String> imageUrls = new ArrayList<>();
						for (int i = 0; i < fileList.size(); i++) {
							imageUrls.add(fileList.get(i).getFilePath());
						}
						Bundle bundle = new Bundle();
						bundle.putStringArrayList("imageUrls", imageUrls);
						startActivity(WorkOrderAllImagesActivity.class, bundle);
					} else {
						photoTransferHandler.setNowThumbnailIndex(position);
						Transferee photoTransfer = photoTransferManager;
						photoTransfer.apply(photoTransferHandler);
						photoTransfer.show();
					}
				}
			}

			@Override
			public boolean onItemLongClick(View view, ViewHolder holder, WorkorderExt.WorkorderFileListDTO item) {
				return false;
			}
		});
		return imgAdapter;
	}

	/**
	 * 上传图片然后提交数据
	 */
	public void uploadImagesThenSubmit(List<String> imagePaths, ProcessWorkOrderBean processWorkOrderBean) {
		// A list of at most one entry skips the upload and submits with no files.
		if (imagePaths.size() <= 1) {
			submitWorkOrderProcess(null, processWorkOrderBean);
			return;
		}

		List<File> files = new ArrayList<>();
		for (int i = 0; i < imagePaths.size(); i++) {
			try {
				// Collection stops at the first empty entry. Each path is compressed before
				// upload, and any failure aborts the whole submission with a toast.
				if (imagePaths.get(i).equals("")) {
					break;
				}
				File compressedFile = CropImageUtils.compress(imagePaths.get(i));
				files.add(compressedFile);
			} catch (Exception e) {
				e.printStackTrace();
				showToast("上传图片存在异常，请重新上传");
				return;
			}
		}


		// All files go in one multipart request under "fileList"; on success the returned file
		// list and the same bean go to submitWorkOrderProcess, and failures only show a toast.
		PostRequest<QueryVoLzyResponse<List<UpLoadFileBean>>> postRequest = OkGo.<QueryVoLzyResponse<List<UpLoadFileBean>>>post(ApiConfig.BASE_URL + "file/api/v1/fileUpload/fileList")
				.addFileParams("fileList", files);

		postRequest.execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UpLoadFileBean>>>(WorkOrderDetailActivity.this, true) {
			@Override
			public void onSuccess(Response<QueryVoLzyResponse<List<UpLoadFileBean>>> response, String msg) {
				List<UpLoadFileBean> uploadedFiles = response.body().getData();
				// 上传成功后提交其他数据
				submitWorkOrderProcess(uploadedFiles, processWorkOrderBean);
			}

			@Override
			public void onFail(int errorRet, String errorMsg) {
				super.onFail(errorRet, errorMsg);
				showToast(errorMsg);
			}

			@Override
			public void onError(String errorMsg) {
				super.onError(errorMsg);
				showToast(errorMsg);
			}
		});


	}

}
