/*
 * Connects each view field of CusDispatRecordActivity to its view under the given root and sends
 * clicks on eight views to onViewClicked. Each lookup goes through ButterKnife's Utils, which
 * fails when the id is missing or the view has another type, so a layout change shows up at
 * construction. The click views are also kept in fields of their own. unbind then nulls the
 * activity's fields and detaches those listeners. unbind works only once, because it clears target
 * first.
 */
package com.dalvovio.platform.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvovio.platform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import widget.CommonToolbar;

public class CusDispatRecordActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity; null once unbind has run.
	 */
	private CusDispatRecordActivity target;
	
	/**
	 * Views that received a click listener, kept so unbind can remove it.
	 */
	private View viewIvCusDel;
	private View viewTvCusSearch;
	private View viewTvCusStartTimeSel;
	private View viewTvCusEndTimeSel;
	private View viewTvCusStartAddSel;
	private View viewTvCusEndAddSel;
	private View viewTvCusSelRe;
	private View viewTvCusSelSure;

	@UiThread
	public CusDispatRecordActivity_ViewBinding(final CusDispatRecordActivity target, View source) {
		this.target = target;

		View view;
		target.ctlBar = Utils.findRequiredViewAsType(source, R.id.ctl_bar, "field 'ctlBar'", CommonToolbar.class);
		target.ivCusSearch = Utils.findRequiredViewAsType(source, R.id.iv_cus_search, "field 'ivCusSearch'", ImageView.class);
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_cus_del, "field 'ivCusDel' and method 'onViewClicked'");
		target.ivCusDel = Utils.castView(view, R.id.iv_cus_del, "field 'ivCusDel'", ImageView.class);
		viewIvCusDel = view;
		// ButterKnife's debouncing listener collapses rapid repeated clicks into one call. It
		// captures the activity through the final constructor parameter.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cus_search, "field 'tvCusSearch' and method 'onViewClicked'");
		target.tvCusSearch = Utils.castView(view, R.id.tv_cus_search, "field 'tvCusSearch'", TextView.class);
		viewTvCusSearch = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Views without a click binding are found and type-checked in one call.
		target.rlvCus = Utils.findRequiredViewAsType(source, R.id.rlv_cus, "field 'rlvCus'", RecyclerView.class);
		target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
		target.tvCusStartTime = Utils.findRequiredViewAsType(source, R.id.tv_cus_start_time, "field 'tvCusStartTime'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_cus_start_time_sel, "field 'tvCusStartTimeSel' and method 'onViewClicked'");
		target.tvCusStartTimeSel = Utils.castView(view, R.id.tv_cus_start_time_sel, "field 'tvCusStartTimeSel'", TextView.class);
		viewTvCusStartTimeSel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvCusEndTime = Utils.findRequiredViewAsType(source, R.id.tv_cus_end_time, "field 'tvCusEndTime'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_cus_end_time_sel, "field 'tvCusEndTimeSel' and method 'onViewClicked'");
		target.tvCusEndTimeSel = Utils.castView(view, R.id.tv_cus_end_time_sel, "field 'tvCusEndTimeSel'", TextView.class);
		viewTvCusEndTimeSel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvCusStartAdd = Utils.findRequiredViewAsType(source, R.id.tv_cus_start_add, "field 'tvCusStartAdd'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_cus_start_add_sel, "field 'tvCusStartAddSel' and method 'onViewClicked'");
		target.tvCusStartAddSel = Utils.castView(view, R.id.tv_cus_start_add_sel, "field 'tvCusStartAddSel'", TextView.class);
		viewTvCusStartAddSel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvCusEndAdd = Utils.findRequiredViewAsType(source, R.id.tv_cus_end_add, "field 'tvCusEndAdd'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_cus_end_add_sel, "field 'tvCusEndAddSel' and method 'onViewClicked'");
		target.tvCusEndAddSel = Utils.castView(view, R.id.tv_cus_end_add_sel, "field 'tvCusEndAddSel'", TextView.class);
		viewTvCusEndAddSel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The reset and confirm buttons use the same handler as the other click views.
		// onViewClicked tells them apart by view id.
		view = Utils.findRequiredView(source, R.id.tv_cus_sel_re, "field 'tvCusSelRe' and method 'onViewClicked'");
		target.tvCusSelRe = Utils.castView(view, R.id.tv_cus_sel_re, "field 'tvCusSelRe'", TextView.class);
		viewTvCusSelRe = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cus_sel_sure, "field 'tvCusSelSure' and method 'onViewClicked'");
		target.tvCusSelSure = Utils.castView(view, R.id.tv_cus_sel_sure, "field 'tvCusSelSure'", TextView.class);
		viewTvCusSelSure = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The drawer and tab layout are bound last and get no listener here.
		target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
		target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", TabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CusDispatRecordActivity target = this.target;
		// A second call finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ctlBar = null;
		target.ivCusSearch = null;
		target.etSearch = null;
		target.ivCusDel = null;
		target.tvCusSearch = null;
		target.rlvCus = null;
		target.srf = null;
		target.tvCusStartTime = null;
		target.tvCusStartTimeSel = null;
		target.tvCusEndTime = null;
		target.tvCusEndTimeSel = null;
		target.tvCusStartAdd = null;
		target.tvCusStartAddSel = null;
		target.tvCusEndAdd = null;
		target.tvCusEndAddSel = null;
		target.tvCusSelRe = null;
		target.tvCusSelSure = null;
		target.dl = null;
		target.tb = null;

		// Removing the listeners releases the activity that each listener captured.
		viewIvCusDel.setOnClickListener(null);
		viewIvCusDel = null;
		viewTvCusSearch.setOnClickListener(null);
		viewTvCusSearch = null;
		viewTvCusStartTimeSel.setOnClickListener(null);
		viewTvCusStartTimeSel = null;
		viewTvCusEndTimeSel.setOnClickListener(null);
		viewTvCusEndTimeSel = null;
		viewTvCusStartAddSel.setOnClickListener(null);
		viewTvCusStartAddSel = null;
		viewTvCusEndAddSel.setOnClickListener(null);
		viewTvCusEndAddSel = null;
		viewTvCusSelRe.setOnClickListener(null);
		viewTvCusSelRe = null;
		viewTvCusSelSure.setOnClickListener(null);
		viewTvCusSelSure = null;
	}
}
