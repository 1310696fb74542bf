// Stand-in for SwipeMenuRecyclerView (com.yanzhenjie:recyclerview-swipe, not served for androidx): a RecyclerView;
// nothing here gives it swipe menus.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
