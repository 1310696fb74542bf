// Stand-in for the contrarywind WheelView library's com.contrarywind.interfaces.IPickerViewData (wheelview 4.1.x):
// an item that gives the text a wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
