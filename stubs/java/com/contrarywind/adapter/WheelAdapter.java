// Stand-in for the contrarywind WheelView library's com.contrarywind.adapter.WheelAdapter (wheelview 4.1.x).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
