package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One form or data-model item. It is Serializable, but ModelQueryResponseBean is not shown to be,
 * so a non-null modelQueryResponse can make serialization fail.
 */
public class FormBean implements Serializable {

    /**
     * elementType : 1
     * element : 1
     * columnSerialNo : 3
     * columnName : varchar
     * aliasName : 别名
     * required : 1
     * h : 1
     * w : 1
     * x : 0
     * y : 0
     * show : 0
     */

    //数据模型类型编号
    private int elementType;
    //组件编号
    private int element;
    //数据模型项编号
    private Integer columnSerialNo;
    //数据模型项名称
    private String columnName;
    //数据模型项别名
    private String aliasName;
    //是否必填
    private int required;
    //数据模型项高度
    private int h;
    //数据模型项宽度
    private int w;
    //数据模型项横坐标
    private int x;
    //数据模型项纵坐标
    private int y;
    //是否显示
    private int show;
    //该数据模型项更新结果
    private Object updateResult;
    //数据模型编号
    private int modelId;
    //级联列编号集
    private List<Integer> cascadeColNoList;
    //级联属于哪一级
    private Integer fatherNo;
    //选择框选项
    private List<SelectBean> selectList;
    /**
     * This is a non-static inner class, so each instance holds a reference to a FormBean. Gson can
     * only build it without that outer instance. The class is Serializable, and serializing it
     * also writes the outer FormBean.
     */
    public class SelectBean implements Serializable {
        private String label;
        private String value;
        /**
         * Links an option to a parent, which matters when fatherNo and cascadeColNoList describe
         * cascading selects.
         */
        private Integer pid;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Integer getPid() {
            return pid;
        }

        public void setPid(Integer pid) {
            this.pid = pid;
        }
    }
    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public int getElement() {
        return element;
    }

    public void setElement(int element) {
        this.element = element;
    }

    public Integer getColumnSerialNo() {
        return columnSerialNo;
    }

    public void setColumnSerialNo(Integer columnSerialNo) {
        this.columnSerialNo = columnSerialNo;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public Object getUpdateResult() {
        return updateResult;
    }

    public void setUpdateResult(Object updateResult) {
        this.updateResult = updateResult;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public List<Integer> getCascadeColNoList() {
        return cascadeColNoList;
    }

    public void setCascadeColNoList(List<Integer> cascadeColNoList) {
        this.cascadeColNoList = cascadeColNoList;
    }

    public Integer getFatherNo() {
        return fatherNo;
    }

    public void setFatherNo(Integer fatherNo) {
        this.fatherNo = fatherNo;
    }

    public List<SelectBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<SelectBean> selectList) {
        this.selectList = selectList;
    }

    /**
     * This field is declared apart from the others but is serialized like any field.
     */
    private ModelQueryResponseBean modelQueryResponse;

    public ModelQueryResponseBean getModelQueryResponse() {
        return modelQueryResponse;
    }

    public void setModelQueryResponse(ModelQueryResponseBean modelQueryResponse) {
        this.modelQueryResponse = modelQueryResponse;
    }
}
