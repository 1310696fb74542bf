/*
 * Lays out a list of items as swipeable pages of grids inside a ViewPager, with a dot indicator
 * that follows the selected page. Each setup method splits the list into consecutive sublists of a
 * fixed size and builds one StaticGridView, with its own adapter, per sublist. It then wraps the
 * grids in a GridViewPageAdapter and moves the indicator on page changes. setupGuanliPages also
 * keeps its sublists and adapters, so setAllHidden can later flip the hide flag on every item and
 * refresh every page. setupMenuPages routes item clicks to a WorkPlatformAdapter according to
 * product mode.
 */
package com.dalvovio.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.GridViewPageAdapter;
import com.dalvovio.platform.adapter.GuanliGridAdapter;
import com.dalvovio.platform.adapter.MenuGridAdapter;
import com.dalvovio.platform.adapter.WorkPlatformAdapter;
import com.dalvovio.platform.bean.AppResourceBean;
import com.dalvovio.platform.bean.DescoverAppListBean;

import java.util.ArrayList;
import java.util.List;

public class IndicateGridViewPager extends RelativeLayout {
    /**
     * Replaced by each setup call; only the newest one is attached to the pager.
     */
    private GridViewPageAdapter pageAdapter;
    private ViewPager viewPager;
    private ViewPagerIndicator indicator;
    private Context context;
    /**
     * One adapter per page from the last setupGuanliPages call, kept in the same order as
     * appLists.
     */
    private List<GuanliGridAdapter> guanliAdapters;
    /**
     * Page sublists from the last setupGuanliPages call; they hold the same item objects as the
     * caller's list, so setAllHidden changes the caller's items too.
     */
    private List<List<AppResourceBean.AppResourceItem>> appLists;
    /**
     * Holds only the adapter of the last page built; the per-page adapters are kept in
     * guanliAdapters.
     */
    private GuanliGridAdapter guanliGridAdapter;
    /**
     * Holds only the adapter of the most recently built menu page; no list of menu adapters is
     * kept.
     */
    private MenuGridAdapter menuGridAdapter;

    public IndicateGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as root attaches the layout, so the pager and indicator can be
        // looked up immediately.
        LayoutInflater.from(context).inflate(R.layout.view_indicate_grid_view_pager, this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (ViewPagerIndicator) findViewById(R.id.indicator);
        guanliAdapters = new ArrayList<>();
        appLists = new ArrayList<>();
    }

    /**
     * 设置指示器属性
     *
     * @param shape        形状
     * @param currentColor 选中颜色
     */
    public void setIndicatorStyle(int shape, int currentColor) {
        indicator.setPiontShape(shape);
        indicator.setCurrentColor(currentColor);
    }


    public void setupGuanliPages(final List<AppResourceBean.AppResourceItem> lists,
                                 final int itemsPerPage,
                                 final int columns,
                                 final boolean hide) {
        final List<View> viewList = new ArrayList<View>();
        appLists.clear();
        guanliAdapters.clear();
        // Ceiling division: 10 items with 8 per page gives 10 / 8 = 1, plus 1 for the remainder,
        // so 2 pages. An itemsPerPage of zero throws ArithmeticException, and an empty list gives
        // zero pages.
        int pageCount = lists.size() / itemsPerPage;
        if (lists.size() % itemsPerPage != 0) {
            pageCount += 1;
        }

        for (int i = 0; i < pageCount; i++) {
            StaticGridView gridView = new StaticGridView(context);
            gridView.setNumColumns(columns);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setSelector(R.drawable.grid_item_selector);
            gridView.setFocusable(false);
            List<AppResourceBean.AppResourceItem> sublist;

            // The last page takes whatever remains, e.g. items 8 to 9 of 10, while every earlier
            // page takes exactly itemsPerPage items.
            if (i == pageCount - 1) {
                //当前页是最后一页
                sublist = lists.subList(i * itemsPerPage, lists.size());
                guanliGridAdapter = new GuanliGridAdapter(context, R.layout.view_guanli_grid, sublist, hide);
                gridView.setAdapter(guanliGridAdapter);
            } else {
                sublist = lists.subList(i * itemsPerPage, (i + 1) * itemsPerPage);
                guanliGridAdapter = new GuanliGridAdapter(context, R.layout.view_guanli_grid, sublist, hide);
                gridView.setAdapter(guanliGridAdapter);
            }
            // Sublists and adapters are kept so that setAllHidden can update every page later;
            // calling this method again replaces them rather than appending to them.
            appLists.add(sublist);

            guanliAdapters.add(guanliGridAdapter);
            viewList.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AppResourceBean.AppResourceItem appResourceItem = (AppResourceBean.AppResourceItem) parent.getAdapter().getItem(position);
                }
            });
        }

        //设置指示器
        if (pageCount == 1) {
            indicator.setVisibility(GONE);
        } else if (pageCount == 2) {
            indicator.setVisibility(VISIBLE);
            indicator.setPointCount(2);
            indicator.setCurrentPoint(0);
        } else {
            // Reached for three or more pages and also for an empty list, where the point count
            // becomes zero.
            indicator.setVisibility(VISIBLE);
            indicator.setPointCount(pageCount);
            indicator.setCurrentPoint(0);
        }

        //设置适配器
        pageAdapter = new GridViewPageAdapter(viewList);
        viewPager.setAdapter(pageAdapter);
        // addOnPageChangeListener adds rather than replaces, so listeners from earlier setup calls
        // stay registered and all of them set the same indicator to the selected position.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentPoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setAllHidden(boolean isHide) {
        // Item flags are set first so the data agrees with each adapter's own hide flag before
        // notifyDataSetChanged redraws the page.
        for (int i = 0; i < appLists.size(); i++) {
            List<AppResourceBean.AppResourceItem> data = appLists.get(i);
            for (int j = 0; j < data.size(); j++) {
                data.get(j).setHide(isHide);
            }
        }

        for (int i = 0; i < guanliAdapters.size(); i++) {
            guanliAdapters.get(i).setHide(isHide);
            guanliAdapters.get(i).notifyDataSetChanged();
        }
    }

    public void setupMenuPages(final List<DescoverAppListBean.ProductListDTO> lists,
                               final int rowCountInOnePage,
                               final int columns,
                               final int backGround,
                               final int textSize,
                               final WorkPlatformAdapter adapter) {

        // Unlike setupGuanliPages, nothing is recorded in appLists or guanliAdapters, so
        // setAllHidden has no effect on these pages.
        final List<View> viewList = new ArrayList<View>();
        // rowCountInOnePage is used as the number of items per page; with the same ceiling
        // division, 7 items at 3 per page give 3 pages holding 3, 3 and 1 items.
        int pageCount = lists.size() / rowCountInOnePage;
        if (lists.size() % rowCountInOnePage != 0) {
            pageCount += 1;
        }

        for (int i = 0; i < pageCount; i++) {
            StaticGridView gridView = new StaticGridView(context);
            gridView.setNumColumns(columns);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setSelector(R.drawable.grid_item_selector);
            gridView.setFocusable(false);
            List<DescoverAppListBean.ProductListDTO> sublist;

            if (i == pageCount - 1) {
                //当前页是最后一页
                sublist = lists.subList(i * rowCountInOnePage, lists.size());
                menuGridAdapter = new MenuGridAdapter(context, R.layout.view_menu_grid, sublist, backGround);
                gridView.setAdapter(menuGridAdapter);
            } else {
                sublist = lists.subList(i * rowCountInOnePage, (i + 1) * rowCountInOnePage);
                menuGridAdapter = new MenuGridAdapter(context, R.layout.view_menu_grid, sublist, backGround);
                gridView.setAdapter(menuGridAdapter);
            }

            viewList.add(gridView);
            // Clicks go through the adapter's own listener rather than the grid's: product mode 1
            // calls innerAction, mode 2 calls outerAction, and any other mode is ignored.
            menuGridAdapter.setOnItemClickListener(new MenuGridAdapter.OnItemClickListener() {
                @Override
                public void onGridItemClick(DescoverAppListBean.ProductListDTO productListDTO) {
                    if (productListDTO.getProductMode() == 1) {
                        adapter.innerAction(productListDTO);
                    } else if (productListDTO.getProductMode() == 2) {
                        adapter.outerAction(productListDTO);
                    }
                }
            });
        }

        //设置指示器
        if (pageCount == 1) {
            indicator.setVisibility(GONE);
        } else if (pageCount == 2) {
            indicator.setVisibility(VISIBLE);
            indicator.setPointCount(2);
            indicator.setCurrentPoint(0);
        } else {
            indicator.setVisibility(VISIBLE);
            indicator.setPointCount(pageCount);
            indicator.setCurrentPoint(0);
        }

        //设置适配器
        pageAdapter = new GridViewPageAdapter(viewList);
        // Setting a new pager adapter replaces all the previous pages in one step.
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentPoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
