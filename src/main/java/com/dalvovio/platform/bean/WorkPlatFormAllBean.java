/*
 * Gathers several work-platform sections into one object: a product list, a work-order count
 * block, two further section beans, a warning summary and an int type. Every member is a plain
 * field behind a getter and setter pair, and nothing is computed, checked or defaulted. Each
 * section therefore stays null, and type stays 0, until it is set, so callers must check for null
 * themselves. The nested WorkPlatformOrder is a non-static inner class, so creating one needs an
 * enclosing instance of this bean, and it keeps a reference to that instance.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工作平台数据
 */
public class WorkPlatFormAllBean {
    /**
     * The field name is plural but its accessors are getDescoverAppListBean and
     * setDescoverAppListBean. Binding by field name therefore sees a different name from binding
     * by bean property.
     */
    private List<DescoverAppListBean.ProductListDTO> descoverAppListBeans;
    private WorkPlatformOrder workPlatformOrder;
    private WorkGuanliDataBean workGuanliDataBean;
    private WorkGongGaoListBean workGongGaoListBean;
    private WorkPlatformWarningBean workPlatformWarningBean;
    /**
     * No code here gives type a meaning; it reads 0 until setType is called.
     */
    private int type;

    public List<DescoverAppListBean.ProductListDTO> getDescoverAppListBean() {
        return descoverAppListBeans;
    }

    public int getType() {
        return type;
    }

    public WorkGongGaoListBean getWorkGongGaoListBean() {
        return workGongGaoListBean;
    }

    public WorkGuanliDataBean getWorkGuanliDataBean() {
        return workGuanliDataBean;
    }

    public WorkPlatformOrder getWorkPlatformOrder() {
        return workPlatformOrder;
    }

    public WorkPlatformWarningBean getWorkPlatformWarningBean() {
        return workPlatformWarningBean;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through this bean.
     */
    public void setDescoverAppListBean(List<DescoverAppListBean.ProductListDTO> descoverAppListBean) {
        this.descoverAppListBeans = descoverAppListBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkGongGaoListBean(WorkGongGaoListBean workGongGaoListBean) {
        this.workGongGaoListBean = workGongGaoListBean;
    }

    public void setWorkGuanliDataBean(WorkGuanliDataBean workGuanliDataBean) {
        this.workGuanliDataBean = workGuanliDataBean;
    }

    public void setWorkPlatformOrder(WorkPlatformOrder workPlatformOrder) {
        this.workPlatformOrder = workPlatformOrder;
    }

    public void setWorkPlatformWarningBean(WorkPlatformWarningBean workPlatformWarningBean) {
        this.workPlatformWarningBean = workPlatformWarningBean;
    }

    /**
     * 工单数量
     */
    public class WorkPlatformOrder  implements Serializable {
        private int copyTotal;//抄送给我的
        private int createTotal;//我创建的
        private int pendingTotal;//待处理
        private int urgency;//紧急

        public int getCopyTotal() {
            return copyTotal;
        }

        public int getCreateTotal() {
            return createTotal;
        }

        public int getPendingTotal() {
            return pendingTotal;
        }

        public int getUrgency() {
            return urgency;
        }

        public void setCopyTotal(int copyTotal) {
            this.copyTotal = copyTotal;
        }

        public void setCreateTotal(int createTotal) {
            this.createTotal = createTotal;
        }

        public void setPendingTotal(int pendingTotal) {
            this.pendingTotal = pendingTotal;
        }

        public void setUrgency(int urgency) {
            this.urgency = urgency;
        }
    }
}
