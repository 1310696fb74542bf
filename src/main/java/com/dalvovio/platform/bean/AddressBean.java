/*
 * Models three levels of a region list, each level a label plus its child list, with only the
 * lowest level carrying a value. getPickerViewText lets the top level fill a picker wheel.
 */
package com.dalvovio.platform.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of the area tree (province > city > district), each level a label with its children;
 * a district also has its area code as value. The picker's first wheel shows the province label.
 */
public class AddressBean implements IPickerViewData {

    private String label;
    private List<ChildrenBeanX> children;

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return label;
    }

    /**
     * The middle level has no picker text of its own, since it does not implement IPickerViewData.
     */
    public static class ChildrenBeanX {

        private String label;
        private List<ChildrenBean> children;

        public String getLabel() {
            return label;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * The lowest level has a value besides its label and no children.
         */
        public static class ChildrenBean {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
