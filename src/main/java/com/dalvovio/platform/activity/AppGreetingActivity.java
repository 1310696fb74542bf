/*
 * Shows a swipeable intro of four fixed images with a dot indicator; enterApp then leaves for the
 * main screen or the login screen. initData builds the list of image ids and gives it to
 * GreetingPagerNewAdapter on the ViewPager. It sizes the indicator from the same list, so the
 * pages and the dots stay equal in number.
 */
package com.dalvovio.platform.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.GreetingPagerNewAdapter;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.ViewPagerIndicator;

import java.util.ArrayList;

import utils.ConfigUtils;

/**
 * 引导页
 */
public class AppGreetingActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.mIndicator)
    ViewPagerIndicator mIndicator;

    @BindView(R.id.bt_gohome)
    Button btGohome;

    public ArrayList<Integer> guideImageIds;

    @Override
    public int setView() {
        return R.layout.activity_app_greeting;
    }

    /**
     * Copies only the extras of params into a new explicit intent; the action, data and flags of
     * params are dropped. A null params, or one without extras, starts the screen with no extras.
     */
    public static void start(Context context, Intent params) {
        Intent intent = new Intent(context, AppGreetingActivity.class);
        if (params != null && params.getExtras() != null) {
            intent.putExtras(params.getExtras());
        }
        context.startActivity(intent);
    }


    @Override
    public void initData() {

        guideImageIds = new ArrayList<>();
        guideImageIds.add(R.mipmap.greeting_one);
        guideImageIds.add(R.mipmap.greeting_two);
        guideImageIds.add(R.mipmap.greeting_three);
        guideImageIds.add(R.mipmap.greeting_four);

        GreetingPagerNewAdapter mGreetingPagerAdapter = new GreetingPagerNewAdapter(this, guideImageIds);
        mViewPager.setAdapter(mGreetingPagerAdapter);
        mViewPager.setCurrentItem(0);

        // The dot count follows the list size, so adding an image above also adds a dot.
        mIndicator.setPointCount(guideImageIds.size());
        mIndicator.setCurrentPoint(0);

        mViewPager.addOnPageChangeListener(pageChangeListener);
    }


    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }
    };

    /**
     * Goes to MainActivity only when the stored token and the stored user name are both non-blank;
     * if either is blank, the user goes to LoginActivity. finish only marks the activity to close,
     * so the startActivity calls after it still run.
     */
    public void enterApp() {
        finish();
        if (StringUtils.isNotBlank(ConfigUtils.getToken())
                && StringUtils.isNotBlank(ConfigUtils.getUserName())) {
            startActivity(MainActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
        finish();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }
}
