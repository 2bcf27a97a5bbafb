// Stand-in for the contrarywind WheelView library (not served): an item that names its own text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
