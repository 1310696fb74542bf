/*
 * Adapts groups of company contacts to an animated expandable list. Group 0 is headed "企业联系人(n)"
 * with its add button hidden, and every other group is headed "我方对接人(n)" with the add button
 * shown. Each group's children are its contact rows, or one placeholder row when its contact list
 * is null. The add button opens CheckPersonActivity with the current members preselected. A
 * child's status icon forwards to the ShowPopViewDow callback and its name area to the
 * OnItemClickListener. All view access goes through the ViewHolder helper from
 * ViewHolder.getInstance().
 */
package com.dalvovio.platform.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.CheckPersonActivity;
import com.dalvovio.platform.base.EluBaseActivity;
import com.dalvovio.platform.bean.ChooseUserBean;
import com.dalvovio.platform.bean.CostomerMemberGroupBean;
import com.dalvovio.platform.bean.DoubleCompanyUserItemBean;
import com.dalvovio.platform.model.ChooseUserSetting;
import com.dalvovio.platform.utils.ViewHolder;
import com.dalvovio.platform.widget.AnchoredMenuPopup;
import com.dalvovio.platform.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MyExpandableAdapter extends AnimatedExpandableListView.ExpandableBaseAdapter {

	private List<CostomerMemberGroupBean> mExpandableModeList;
	private Context mContext;
	private AnchoredMenuPopup popWindow;
	private View convertViewEmpty;
	private AnimatedExpandableListView mExpandableListView;
	private ViewHolder mViewHolder;
	private ShowPopViewDow showPopViewDow;

	/**
	 * The list view is kept so that getGroupView can ask it directly whether a group is expanded.
	 */
	public MyExpandableAdapter(List<CostomerMemberGroupBean> mExpandableModeList, Context mContext, AnchoredMenuPopup popWindow, AnimatedExpandableListView expandableListView) {
		this.mExpandableModeList = mExpandableModeList;
		this.mContext = mContext;
		this.popWindow = popWindow;
		this.mExpandableListView = expandableListView;
		mViewHolder = ViewHolder.getInstance();
	}



	/**
	 * Registers the callback for status-icon taps; while none is set, those taps do nothing.
	 */
	public void showPop(ShowPopViewDow showPopViewDow){
		this.showPopViewDow = showPopViewDow;

	}
	@Override
	public CostomerMemberGroupBean getGroup(int groupPosition) {
		// Returns null when there is no list, but an out-of-range position still throws from
		// List.get.
		return mExpandableModeList == null ? null : mExpandableModeList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return mExpandableModeList == null ? 0 : mExpandableModeList
				.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Every group and child id is 0, which is consistent with hasStableIds returning false.
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if(convertView == null)
			convertView = LayoutInflater.from(mContext).inflate(R.layout.itemgroup, parent, false);

		// The arrow follows the list view's current expansion state for this group rather than the
		// isExpanded argument.
		if(mExpandableListView.isGroupExpanded(groupPosition)) {
			mViewHolder.setImage(convertView, R.id.iconExpandImageView, mContext.getResources().getDrawable(R.drawable.arrow_up));
		}else {
			mViewHolder.setImage(convertView, R.id.iconExpandImageView, mContext.getResources().getDrawable(R.drawable.arrow_down));
		}
		// No null check is needed on the list here, because getGroupCount reports 0 groups when it
		// is null.
		CostomerMemberGroupBean  costomerMemberGroupBean = mExpandableModeList.get(groupPosition);
		// The header shows the member count, for example group 1 with 3 contacts gives "我方对接人(3)";
		// a null contact list shows (0).
		if (costomerMemberGroupBean.getCostomer()!=null){
			if (groupPosition==0){
				mViewHolder.setText(convertView,R.id.lblListHeader,"企业联系人("+costomerMemberGroupBean.getCostomer().size()+")");
				mViewHolder.setVisible(convertView,R.id.tv_addPerson,false);
			}else {
				mViewHolder.setText(convertView,R.id.lblListHeader,"我方对接人("+costomerMemberGroupBean.getCostomer().size()+")");
				mViewHolder.setVisible(convertView,R.id.tv_addPerson,true);
			}
		}else {
			if (groupPosition==0){
				mViewHolder.setText(convertView,R.id.lblListHeader,"企业联系人(0)");
				mViewHolder.setVisible(convertView,R.id.tv_addPerson,false);
			}else {
				mViewHolder.setText(convertView,R.id.lblListHeader,"我方对接人(0)");
				mViewHolder.setVisible(convertView,R.id.tv_addPerson,true);
			}


		}

		// The listener is attached on every bind, so it captures the group bean and position
		// currently shown in this header.
		mViewHolder.get(convertView,R.id.tv_addPerson).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle  bundle = new Bundle();
				bundle.putInt("relationsId",costomerMemberGroupBean.getRelationsId());

				ChooseUserSetting setting = new ChooseUserSetting();

				List<ChooseUserBean>  list = new ArrayList<>();

				// Only the user ids of the group's current members are copied, so the chooser can
				// start from them. If there are none, setUsers is never called.
				if (mExpandableModeList!=null && mExpandableModeList.size()>0){

					if (mExpandableModeList.get(groupPosition).getCostomer()!=null){
						for (int i = 0; i < mExpandableModeList.get(groupPosition).getCostomer().size(); i++) {
							ChooseUserBean  chooseUserBean = new ChooseUserBean();
							chooseUserBean.setUserId(mExpandableModeList.get(groupPosition).getCostomer().get(i).getUserId());
							list.add(chooseUserBean);
						}
					}

				}

				if (list.size()>0){
					setting.setUsers(list);
				}
				// The fixed codes 4, 2 and 1 are passed as they stand, and the relations id comes
				// from this group's bean.
				setting.setFromPageType(4);
				setting.setRelationsId(costomerMemberGroupBean.getRelationsId());
				setting.setUserType(2);//联系人类型
				setting.setEspecially(1);
				setting.setCanSelf(true);
				setting.setCanDelete(true);
				// The setting travels serialized in the bundle. mContext must be an
				// EluBaseActivity for the start call that follows, or the cast throws
				// ClassCastException.
				bundle.putSerializable("setting",setting);

				((EluBaseActivity)mContext).startActivity(CheckPersonActivity.class,bundle);
			}
		});
		return convertView;
	}

	public interface ShowPopViewDow<T>{
		void onShowPop(View anchor , T bean, View finalConvertView);
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		CostomerMemberGroupBean costomerMemberGroupBean = mExpandableModeList.get(groupPosition);
		// A null contact list always gets a freshly inflated placeholder tagged "empty", so that
		// later contact rows can tell it apart and inflate their own layout instead of reusing it.
		if (costomerMemberGroupBean.getCostomer()==null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_relation_company_user, parent, false);
			convertView.setTag("empty");
		}else {
			//            如果为孩子没有对象，则创建
			if(convertView == null || convertView.getTag().equals("empty"))
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_relation_compan_user, parent, false);
		}

		if (costomerMemberGroupBean.getCostomer()!=null){
			// childPosition indexes directly into the group's contact list, which
			// getRealChildrenCount sized.
			DoubleCompanyUserItemBean childDataBean = costomerMemberGroupBean.getCostomer().get(childPosition);
			mViewHolder.setText(convertView, R.id.tv_realname,childDataBean.getRealName());
			mViewHolder.setIcon(convertView, R.id.logo, String.valueOf(childDataBean.getUserPortrait()), childDataBean.getUserId(), childDataBean.getRealName());

			// A relations-user flag of 1 shows the relation-type label; any other value hides it.
			if (childDataBean.getRelationsUserFlag()==1){
				mViewHolder.setVisible(convertView, R.id.tv_relationUserType, true);
			}else {
				mViewHolder.setVisible(convertView, R.id.tv_relationUserType, false);
			}


			final View finalConvertView = convertView;
			// The lambda captures this child's bean and the finished row view, and both are handed
			// to the popup callback.
			mViewHolder.get(convertView, R.id.volunteer_status).setOnClickListener(v -> showPopWinDow(childDataBean,v,childPosition, finalConvertView));
			// The status icon is shown only when target is 0, but its listener is attached either
			// way.
			if (childDataBean.getTarget()==0){
				mViewHolder.setVisible(convertView, R.id.volunteer_status, true);
			}else {
				mViewHolder.setVisible(convertView, R.id.volunteer_status, false);
			}

			//item_click
			mViewHolder.get(convertView, R.id.statue_name).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Checked on each tap, so a listener set later still applies; the bean reaches
					// it through a raw type.
					if (onItemCLickListener!=null){
						onItemCLickListener.onItemClick(childDataBean);
					}

				}
			});

		}

		return convertView;
	}
	public interface OnItemClickListener<T>{
		void onItemClick(T modle);
	}
	public void setOnItemCLickListener(OnItemClickListener onItemCLickListener){
		this.onItemCLickListener = onItemCLickListener;

	}
	private OnItemClickListener onItemCLickListener;
	private void showPopWinDow(DoubleCompanyUserItemBean childDataBean,View v, int childPosition, View finalConvertView) {
		if (showPopViewDow !=null){
			showPopViewDow.onShowPop(v,childDataBean,finalConvertView);
		}

	}

	/**
	 * Resolves a mipmap by name through getIdentifier, which returns 0 when no such resource
	 * exists.
	 */
	public int getImageMipmapRes(Context context,String icon){
		return context.getResources().getIdentifier(icon,"mipmap",context.getPackageName());
	}


	@Override
	public int getRealChildrenCount(int groupPosition) {
		if (mExpandableModeList==null){
			return 0;
		}
		CostomerMemberGroupBean costomerMemberGroupBean = mExpandableModeList.get(groupPosition);
		// A null contact list counts as one child so that the placeholder row appears. A non-null
		// empty list gives zero children and no placeholder.
		return costomerMemberGroupBean.getCostomer() == null ? 1 : costomerMemberGroupBean
				.getCostomer().size();
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		if (mExpandableModeList==null){
			return null;
		}
		CostomerMemberGroupBean costomerMemberGroupBean = mExpandableModeList.get(groupPosition);
		// Returns null for the placeholder child of a group whose contact list is null.
		return costomerMemberGroupBean.getCostomer() == null ? null : costomerMemberGroupBean
				.getCostomer().get(childPosition);
	}
}
