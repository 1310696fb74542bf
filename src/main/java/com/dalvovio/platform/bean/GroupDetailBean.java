/*
 * Pairs a list of UserInfoBean entries with a separate count; neither setter updates the other, so
 * affiliations_count need not equal the list size.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class GroupDetailBean {
    List<UserInfoBean> affiliations;
    private int affiliations_count;

    public List<UserInfoBean> getAffiliations() {
        return affiliations;
    }

    public int getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations(List<UserInfoBean> affiliations) {
        this.affiliations = affiliations;
    }

    public void setAffiliations_count(int affiliations_count) {
        this.affiliations_count = affiliations_count;
    }
}
