/*
 * Paging fields come from BaseBean; this class adds only the list of lines, which stays null if
 * absent.
 */
package com.dalvovio.platform.bean;

import java.util.List;

/**
 * A page of fund flow lines.
 */
public class LiuShuiDetailListBean extends BaseBean {

    private List<LiuShuiDetailBean> list;

    public List<LiuShuiDetailBean> getList() {
        return list;
    }
}
