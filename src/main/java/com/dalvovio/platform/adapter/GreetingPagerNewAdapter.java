/*
 * Builds guide pages for AppGreetingActivity, one page per drawable resource id in the list,
 * inflating a fresh layout for each page and using the id as the logo background. Only the page at
 * index 3 listens for touches on its logo. That listener compares the finger's starting and
 * current horizontal positions in the x and newX fields and calls enterApp on the activity when
 * the gesture matches.
 */
package com.dalvovio.platform.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalvovio.platform.R;
import com.dalvovio.platform.activity.AppGreetingActivity;

import java.util.List;

public class GreetingPagerNewAdapter extends PagerAdapter {


    private AppGreetingActivity mContext;

    private List<Integer> mData;

    public GreetingPagerNewAdapter(AppGreetingActivity context, List<Integer> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Shared with the touch listener: x holds the position at ACTION_DOWN, and newX holds the
     * latest move or release position.
     */
    float x = 0;
    float newX = 0;

    @Override
    public int getCount() {//Viewpager控件绑定的view数量
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {//判断滑动的viewpager的page和需要加载view是否是同一个
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {//销毁当前view，从容器中删除view
        container.removeView((View) object);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.greeting_guide, null);
        ImageView mLogo = view.findViewById(R.id.guide_logo);
        mLogo.setBackgroundResource(mData.get(position));
        if (position == 3) {
            mLogo.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:// 按下
                            x = event.getX();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            newX = event.getX();
                            // A move more than 10 pixels left of the press point calls enterApp on
                            // that move event; for example, a press at 200 followed by a move to
                            // 185 gives 15.
                            if (x - newX > 10) {
                                // 向左滑动进入应用
                                mContext.enterApp();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            newX = event.getX();
                            // The first clause is true whenever x - newX is below 5, so a tap or a
                            // rightward drag calls enterApp; for example, a press at 100 and a
                            // release at 98 give 2.
                            if (x - newX < 5 || x - newX < -5) {
                                mContext.enterApp();
                            }
                            break;
                    }
                    // Returning true consumes the events, so ACTION_MOVE and ACTION_UP keep
                    // arriving after ACTION_DOWN.
                    return true;
                }
            });
        }
        container.addView(view);//最后在将view添加到容器
        return view;//返回当前view对象
    }
}
