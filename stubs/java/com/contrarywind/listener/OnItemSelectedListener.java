// Stand-in for the contrarywind WheelView library's com.contrarywind.listener.OnItemSelectedListener (wheelview 4.1.x).
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
