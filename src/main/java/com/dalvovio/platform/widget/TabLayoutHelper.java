/*
 * Gives each TabLayout tab a custom title view and restyles it when selection changes. A selected
 * title becomes bold, shows its indicator and animates to about full scale. An unselected title
 * becomes normal weight, hides its indicator and shrinks to 0.9. updateTabs must run once the tabs
 * exist, because it installs the custom views that the select methods later look into, and it
 * records the default title colours they restore. adjustTabPadding reaches into TabLayout's
 * private fields by reflection to size each tab to its text width, with equal margins on both
 * sides.
 */
package com.dalvovio.platform.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.List;

public class TabLayoutHelper {
    /**
     * One title per tab, by position. updateTabs walks this list, so it must not be longer than
     * the layout's tab count.
     */
    private List<String> titles;
    private Context context;
    private TabLayout tabLayout;
    /**
     * Captured from the first title view inflated in createTabView. The select methods reapply it
     * so that a tab regains its original colours after an unselect method set a fixed colour.
     */
    private ColorStateList defaultTitleColors;
    /**
     * Read only by unselectTab and unselectTabWithText. When it is true they leave the colour as
     * it is; when false they set a fixed colour resource.
     */
    boolean grayUnselectedTabs = true; // false时未选中的tab文字置灰

    public TabLayoutHelper(Context context, TabLayout tabLayout, List<String> titles) {
        this.context = context;
        this.tabLayout = tabLayout;
        this.titles = titles;
    }

    public void updateTabs() {
        // TabLayout returns -1 here when no tab is selected; then no index matches and every tab
        // is styled as unselected.
        int selected = tabLayout.getSelectedTabPosition();
        for (int i = 0; i < titles.size(); i++) {
            // getTabAt returns null past the last tab, so each title index needs a matching tab.
            // Each call inflates a new view, replacing the one from any earlier call.
            TabLayout.Tab tab = tabLayout.getTabAt(i).setCustomView(createTabView(i, selected));
            if (i == selected) {
                selectTab(tab);
            } else {
                unselectTab(tab);
            }
        }
    }

    /**
     * 选中item
     *
     */
    public void selectTab(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        TextView tx_title = (TextView) tabView.findViewById(R.id.title);
        if (defaultTitleColors != null) {
            tx_title.setTextColor(defaultTitleColors);
        }
        tx_title.setSelected(true);
        View indicator = tabView.findViewById(R.id.indicator);
        tx_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        indicator.setVisibility(View.VISIBLE);
        // The value runs from 1 to 1.002 over 200 ms, and the update listener copies each value
        // onto both the X and the Y scale. A tab shrunk to 0.9 earlier therefore jumps back to
        // full size.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tabView, "", 1f, 1.002f).setDuration(200);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float scale = (float) valueAnimator.getAnimatedValue();
                tabView.setScaleX(scale);
                tabView.setScaleY(scale);
            }
        });
    }

    //将布局转换成view对象
    private View createTabView(int currPosition, int selectedPosition) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_tab_layout_helper_v, null);

        TextView tx_title = (TextView) v.findViewById(R.id.title);
        tx_title.setText(titles.get(currPosition));
        // The selected state is set before the select or unselect method runs, so a
        // state-dependent text colour is right from the start.
        tx_title.setSelected(currPosition == selectedPosition);
        // Only the first inflated title's colours are kept. Every tab uses the same layout, so
        // these serve as the defaults for all tabs.
        if (defaultTitleColors == null) {
            defaultTitleColors = tx_title.getTextColors();
        }
        return v;
    }

    public void unselectTab(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        TextView tx_title = (TextView) tabView.findViewById(R.id.title);
        tx_title.setSelected(false);
        if (!grayUnselectedTabs) {
            tx_title.setTextColor(context.getResources().getColor(com.hyphenate.easeui.R.color.color_black_999999));
        }
        View indicator = tabView.findViewById(R.id.indicator);
        tx_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        indicator.setVisibility(View.INVISIBLE);
        // Scales from 1 down to 0.9 over 200 ms; a tab 100 px wide ends drawn 90 px wide.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tabView, "", 1f, 0.9f).setDuration(200);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float scale = (float) valueAnimator.getAnimatedValue();
                tabView.setScaleX(scale);
                tabView.setScaleY(scale);
            }
        });
    }

    /**
     * Like selectTab, but it can also replace the title; a null text keeps the current one. Unlike
     * selectTab, it leaves the title's selected state unchanged.
     */
    public void selectTabWithText(TabLayout.Tab tab, String text) {
        View tabView = tab.getCustomView();
        TextView tx_title = (TextView) tabView.findViewById(R.id.title);
        if (text != null) {
            tx_title.setText(text);
        }
        if (defaultTitleColors != null) {
            tx_title.setTextColor(defaultTitleColors);
        }
        View indicator = tabView.findViewById(R.id.indicator);
        tx_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        indicator.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(tabView, "", 1f, 1.002f).setDuration(200);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float scale = (float) valueAnimator.getAnimatedValue();
                tabView.setScaleX(scale);
                tabView.setScaleY(scale);
            }
        });
    }

    /**
     * Like unselectTab, with optional new text (null keeps the title). The title's selected state
     * is left as it was.
     */
    public void unselectTabWithText(TabLayout.Tab tab, String text) {
        View tabView = tab.getCustomView();
        TextView tx_title = (TextView) tabView.findViewById(R.id.title);
        if (text != null) {
            tx_title.setText(text);
        }
        if (!grayUnselectedTabs) {
            tx_title.setTextColor(context.getResources().getColor(com.hyphenate.easeui.R.color.color_black_999999));
        }
        View indicator = tabView.findViewById(R.id.indicator);
        tx_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        indicator.setVisibility(View.INVISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(tabView, "", 1f, 0.9f).setDuration(200);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float scale = (float) valueAnimator.getAnimatedValue();
                tabView.setScaleX(scale);
                tabView.setScaleY(scale);
            }
        });
    }

    /*
     * 调整TabLayout点击后的间隔大小，达到点击占满tab距离
     *
     * */
    public void adjustTabPadding(final TabLayout tabLayout, int padding) {
        // Posted to the view's message queue so it runs after the current pass rather than
        // immediately. A text view that still has zero width at that point is measured below.
        tabLayout.post(new Runnable() {

            @Override
            public void run() {
                try {
                    // Reads TabLayout's private mTabStrip field. If the field is absent, the
                    // exception is printed and no tab is changed.
                    Field mTabStrip = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStrip.setAccessible(true);  //允许访问私有字段
                    LinearLayout mTabStripLayout = (LinearLayout) mTabStrip.get(tabLayout);  //解析tabLayout中的私有属性获得LinerLayout的实例
                    int paddingLength;
                    // A padding of 0 selects the default of 50 px per side, so
                    // adjustTabPadding(tabLayout) gives every tab 50 px margins.
                    if (padding == 0) {
                        paddingLength = 50;
                    } else {
                        paddingLength = padding;
                    }
                    for (int i = 0; i < mTabStripLayout.getChildCount(); i++) {  //遍历每一个自tabItem
                        View tabView = mTabStripLayout.getChildAt(i);  //获得tabItem布局实例
                        // Each tab's private mTextView is read the same way. A failure on any tab
                        // ends the loop, and the tabs before it stay adjusted.
                        Field mTextView = tabView.getClass().getDeclaredField("mTextView");  //解析tabItem中的私有属性获得textView实例
                        mTextView.setAccessible(true);
                        TextView mTextViewLayout = (TextView) mTextView.get(tabView);
                        // Zeroing the padding makes the tab exactly as wide as its text.
                        tabView.setPadding(0, 0, 0, 0);
                        int width = mTextViewLayout.getWidth();    //获得实例的宽
                        // A zero width means the text view has not been laid out yet. measure(0,
                        // 0) measures it with unspecified bounds to get its natural width.
                        if (width == 0) {
                            mTextViewLayout.measure(0, 0);  //测量宽
                            width = mTextViewLayout.getMeasuredWidth();  //重新获得宽
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();  //获得该实例的布局参数
                        // For example, text 120 px wide with the default padding gives a 120 px
                        // tab with 50 px on each side, 220 px in all.
                        params.width = width;  //设置宽
                        params.leftMargin = paddingLength;
                        params.rightMargin = paddingLength;
                        tabView.setLayoutParams(params);  //重新添加参数
                        tabView.invalidate();  //重新绘制
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    public void adjustTabPadding(final TabLayout tabLayout) {
        // Uses the default 50 px margins.
        adjustTabPadding(tabLayout, 0);
    }

    public void setGrayUnselectedTabs(boolean grayUnselectedTabs) {
        this.grayUnselectedTabs = grayUnselectedTabs;
    }

}
