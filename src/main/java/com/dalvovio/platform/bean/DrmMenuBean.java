/*
 * Models one node of a tree of permission entries: each node carries its own fields plus a list of
 * children of the same class, so the full tree is reached by recursing from its roots. Two
 * primitive flags, isCheck and isZhankai, start false and change only through their setters. The
 * parentName field is declared near the end of the class but is a plain stored string like the
 * others.
 */
package com.dalvovio.platform.bean;

import java.util.List;

public class DrmMenuBean {
    /**
     * Boxed Integer fields, each null until it is set.
     */
    private Integer permId;
    private String permName;
    private Integer permPid;
    private Integer permType;
    /**
     * No ordering is applied here; children keep the order of their list whatever their permSort
     * values are.
     */
    private Integer permSort;
    private Integer permStatus;
    private String permStatusName;
    private String permRequest;
    private String permPrefix;
    private String permIcon;
    private Integer productChannel;
    private Integer flag;
    private String permAuth;
    private Integer level;
    private String permCode;
    /**
     * Boxed Long ids: null until set, and unboxing a null one into a long throws
     * NullPointerException.
     */
    private Long id;
    private Long identityId;
    /**
     * Self-referential list that forms the tree. It stays null until set, so a leaf may hold
     * either null or an empty list, and recursive walks should accept both. The recursion goes as
     * deep as the menu nests.
     */
    private List<DrmMenuBean> children;
    private Integer productChannelId;
    private String realName;
    private Integer belongRole;
    private String permDesc;

    /**
     * Primitive flags that default to false. Their getters are named isCheck and isZhankai and
     * their setters setCheck and setZhankai, so bean-style property tools see properties check and
     * zhankai while the fields keep the is prefix.
     */
    private boolean isCheck;
    private boolean isZhankai;


    public Integer getPermId() {
        return permId;
    }

    public void setPermId(Integer permId) {
        this.permId = permId;
    }

    public String getPermName() {
        return permName;
    }

    public void setPermName(String permName) {
        this.permName = permName;
    }

    public Integer getPermPid() {
        return permPid;
    }

    public void setPermPid(Integer permPid) {
        this.permPid = permPid;
    }

    public Integer getPermType() {
        return permType;
    }

    public void setPermType(Integer permType) {
        this.permType = permType;
    }

    public Integer getPermSort() {
        return permSort;
    }

    public void setPermSort(Integer permSort) {
        this.permSort = permSort;
    }

    public Integer getPermStatus() {
        return permStatus;
    }

    public void setPermStatus(Integer permStatus) {
        this.permStatus = permStatus;
    }

    public String getPermStatusName() {
        return permStatusName;
    }

    public void setPermStatusName(String permStatusName) {
        this.permStatusName = permStatusName;
    }

    public String getPermRequest() {
        return permRequest;
    }

    public void setPermRequest(String permRequest) {
        this.permRequest = permRequest;
    }

    public String getPermPrefix() {
        return permPrefix;
    }

    public void setPermPrefix(String permPrefix) {
        this.permPrefix = permPrefix;
    }

    public String getPermIcon() {
        return permIcon;
    }

    public void setPermIcon(String permIcon) {
        this.permIcon = permIcon;
    }

    public Integer getProductChannel() {
        return productChannel;
    }

    public void setProductChannel(Integer productChannel) {
        this.productChannel = productChannel;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getPermAuth() {
        return permAuth;
    }

    public void setPermAuth(String permAuth) {
        this.permAuth = permAuth;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getPermCode() {
        return permCode;
    }

    public void setPermCode(String permCode) {
        this.permCode = permCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Long identityId) {
        this.identityId = identityId;
    }

    public List<DrmMenuBean> getChildren() {
        return children;
    }

    public void setChildren(List<DrmMenuBean> children) {
        this.children = children;
    }

    public Integer getProductChannelId() {
        return productChannelId;
    }

    public void setProductChannelId(Integer productChannelId) {
        this.productChannelId = productChannelId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Integer getBelongRole() {
        return belongRole;
    }

    public void setBelongRole(Integer belongRole) {
        this.belongRole = belongRole;
    }

    public String getPermDesc() {
        return permDesc;
    }

    public void setPermDesc(String permDesc) {
        this.permDesc = permDesc;
    }

    public boolean isZhankai() {
        return isZhankai;
    }

    /**
     * Assigns without this. because the parameter name zhankai differs from the field name
     * isZhankai.
     */
    public void setZhankai(boolean zhankai) {
        isZhankai = zhankai;
    }

    /**
     * Declared among the accessors rather than with the other fields; as an instance field, its
     * place in the class does not change behaviour.
     */
    private String parentName;
    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Same pattern as setZhankai: the parameter check differs from the field isCheck, so no this.
     * is needed.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
