/*
 * Describes a set of app resource entries: a numeric type plus a list of items. Each item carries
 * a title, icon, jump settings, display placement and assorted content and status fields, which
 * other code reads and writes directly through public fields.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

public class AppResourceBean {
    /**
     * NEED_INT and NONEED_INT are the int counterparts of NEED_STR and NONEED_STR, holding 1 and
     * 0.
     */
    public static final int NEED_INT = 1;
    public static final int NONEED_INT = 0;

    public static final String NEED_STR = "1";              // 显示
    public static final String NONEED_STR = "0";            // 隐藏

    /**
     * These values match the displayStyle codes 2 and 3 noted on AppResourceItem.
     */
    public static final int SITE_TAG_HOR = 2;       // 水平标签
    public static final int SITE_TAG_VER = 3;       // 垂直标签

    public Integer type;
    public List<AppResourceItem> datalist;

    /**
     * Every field type here is a String, a primitive or a boxed number, so an item can be
     * serialized as a whole; the outer bean is not Serializable.
     */
    public static class AppResourceItem implements Serializable {

        public String title;
        public int defaultImageId;
        public Integer jump_type;    //jump_type:0表示默认跳转 ,值为1时H5跳转,值为2时立即执行switchAction
        public String resource_id;
        public String url;
        public boolean isHide;
        public Integer useIdentity;
        public String BelongsTitleSource;  //所属模块ID
        public String img_src;  //后台返回的icon链接
        public Integer displayStyle;  //1=横向顶部  2=横向底部标签  3.垂直标签
        public Integer coordinates;  //所属排列顺序
        public Integer second_type;  //1=默认  2.二级二联
        public String channel;    //渠道来源

        public String description;
        public String contentOne;
        public String contentTwo;
        public String contentThree;
        public String contentFour;

        public String userId;

        public Double budgetFinishRate;  //预算完成进度(电子招投标)
        public String is_sign;  //是否签章(合同)
        public Integer actionStatus;  //合同状态action_status
        public Integer useBridge;

        public boolean selected;

        /**
         * This accessor pair wraps the public isHide field under the bean property name hide.
         */
        public boolean isHide() {
            return isHide;
        }

        public void setHide(boolean hide) {
            isHide = hide;
        }

        /**
         * The int arguments are boxed into the Integer fields; every other field stays at null,
         * false or 0.
         */
        public AppResourceItem(String title, int defaultImageId, String resource_id, int jump_type, int useIdentity) {
            this.title = title;
            this.resource_id = resource_id;
            this.defaultImageId = defaultImageId;
            this.jump_type = jump_type;
            this.useIdentity = useIdentity;
        }


        public AppResourceItem() {

        }


        /**
         * useIdentity is fixed at 0 and defaultImageId stays 0, while Integer fields such as
         * displayStyle stay null, so unboxing them would throw.
         */
        public AppResourceItem(String title, int jump_type, String url) {
            this.title = title;
            this.url = url;
            this.jump_type = jump_type;
            this.useIdentity = 0;
        }
    }
}
