/*
 * Holds a user's profile and account fields behind plain getters and setters, and implements
 * Android's Parcelable so an instance can be flattened into a Parcel and rebuilt. writeToParcel
 * and the Parcel constructor must stay in step: both handle the same eight strings, then one byte
 * for checked, in the same order. Only those nine fields travel through a Parcel. openId,
 * departmentId, email, groupPayPwd, userLoginPwd, mainstayDomainName, groupEdoeStatus and
 * groupMainstayFlag come back as null or 0 in the rebuilt object.
 */
package com.dalvovio.platform.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoBean implements Parcelable {

    private String userMobile;       //联系电话
    private String realName;         //姓名
    private String userQrcode;       //二维码
    private String userPortrait;     //用户头像
    private String userId;           //%用户Id
    private String groupCompany;     //%集团公司
    private String organiztionName;  //%用户部门名称
    private String groupId;          //公司Id
    private String openId;
    /**
     * departmentId is a String here but an int in UpdateUserBean, so copying between the two needs
     * parsing.
     */
    private String departmentId;
    private String email;

    private String groupPayPwd;
    private String userLoginPwd;
    private String mainstayDomainName;
    /**
     * groupEdoeStatus is a primitive int and reads 0 when unset. groupMainstayFlag, on the next
     * line, is a boxed Integer that starts as null, so unboxing it into an int before it is set
     * throws NullPointerException.
     */
    private int groupEdoeStatus;
    private Integer groupMainstayFlag;


    /**
     * This constructor must be written out because declaring the Parcel constructor removes Java's
     * implicit default one. All fields start as null, 0 or false.
     */
    public UserInfoBean() {

    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getEmail() {
        return email;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * checked is declared after its accessors, which Java allows. It starts false and is the only
     * boolean carried through the Parcel, as a single byte.
     */
    private boolean checked;

    public String getGroupPayPwd() {
        return groupPayPwd;
    }

    public String getUserLoginPwd() {
        return userLoginPwd;
    }

    public String getMainstayDomainName() {
        return mainstayDomainName;
    }

    public int getGroupEdoeStatus() {
        return groupEdoeStatus;
    }

    public Integer getGroupMainstayFlag() {
        return groupMainstayFlag;
    }

    public void setGroupPayPwd(String groupPayPwd) {
        this.groupPayPwd = groupPayPwd;
    }

    public void setUserLoginPwd(String userLoginPwd) {
        this.userLoginPwd = userLoginPwd;
    }

    public void setMainstayDomainName(String mainstayDomainName) {
        this.mainstayDomainName = mainstayDomainName;
    }

    public void setGroupEdoeStatus(int groupEdoeStatus) {
        this.groupEdoeStatus = groupEdoeStatus;
    }

    public void setGroupMainstayFlag(Integer groupMainstayFlag) {
        this.groupMainstayFlag = groupMainstayFlag;
    }

    public String getOpenId() {
        return openId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String user) {
        this.userId = user;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserQrcode() {
        return userQrcode;
    }

    public void setUserQrcode(String userQrcode) {
        this.userQrcode = userQrcode;
    }

    public String getGroupCompany() {
        return groupCompany;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany;
    }

    public String getOrganiztionName() {
        return organiztionName;
    }

    public void setOrganiztionName(String organiztionName) {
        this.organiztionName = organiztionName;
    }




    /**
     * This writes the eight strings in a fixed order, then checked, and ignores flags. Parcel
     * reads are positional, so any field added here must be read at the same position in
     * UserInfoBean(Parcel); otherwise every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userMobile);
        dest.writeString(this.realName);
        dest.writeString(this.userQrcode);
        dest.writeString(this.userPortrait);
        dest.writeString(this.userId);
        dest.writeString(this.groupCompany);
        dest.writeString(this.organiztionName);
        dest.writeString(this.groupId);
        // The boolean is sent as a byte, true as 1 and false as 0. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * The constructor reads in exactly the order writeToParcel wrote. For example, the fifth
     * readString() yields userId because userId was the fifth writeString. Fields that are never
     * written stay at their defaults.
     */
    protected UserInfoBean(Parcel in) {
        this.userMobile = in.readString();
        this.realName = in.readString();
        this.userQrcode = in.readString();
        this.userPortrait = in.readString();
        this.userId = in.readString();
        this.groupCompany = in.readString();
        this.organiztionName = in.readString();
        this.groupId = in.readString();
        this.checked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // This returns 0 because nothing written into the Parcel holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
