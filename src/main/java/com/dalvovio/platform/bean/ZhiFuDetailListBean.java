/*
 * Paging fields come from BaseBean; this class adds the page's ZhiFuDetailBean list, which is null
 * if the answer lacks it.
 */
package com.dalvovio.platform.bean;

import java.util.List;

/**
 * A page of payments.
 */
public class ZhiFuDetailListBean extends BaseBean {

    private List<ZhiFuDetailBean> list;

    public List<ZhiFuDetailBean> getList() {
        return list;
    }
}
