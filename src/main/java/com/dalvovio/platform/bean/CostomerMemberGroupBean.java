/*
 * Carries a list whose accessors type its items as DoubleCompanyUserItemBean, plus two int values;
 * every member only stores or returns a field, and the ints read 0 until set.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class CostomerMemberGroupBean {
    private List costomer;
    private int member_num;
    private int relationsId;

    public List<DoubleCompanyUserItemBean> getCostomer() {
        return costomer;
    }

    public int getMember_num() {
        return member_num;
    }

    public int getRelationsId() {
        return relationsId;
    }

    public void setCostomer(List<DoubleCompanyUserItemBean> costomer) {
        this.costomer = costomer;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public void setRelationsId(int relationsId) {
        this.relationsId = relationsId;
    }
}
