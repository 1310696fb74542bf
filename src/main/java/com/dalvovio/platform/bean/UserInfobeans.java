/*
 * Carries a nested UserInfoBean together with a friend flag and a nickname, and lets the whole
 * object travel between Android components as a Parcel. writeToParcel flattens the three fields
 * and CREATOR rebuilds an instance through the Parcel constructor, so both sides must keep one
 * field order.
 */
package com.dalvovio.platform.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfobeans implements Parcelable {

    /**
     * Package-private, so classes in this package can set it directly; it may be null, because
     * writeParcelable and readParcelable carry a null through.
     */
    UserInfoBean userInfo;
    /**
     * isFriend : 0
     * nickName :
     */

    private int isFriend;
    private String nickName;

    public UserInfobeans() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: userInfo first, then isFriend,
     * then nickName.
     * Changing one side without the other shifts every later value.
     */
    protected UserInfobeans(Parcel in) {
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        isFriend = in.readInt();
        nickName = in.readString();
    }
    /**
     * Parcelable requires this public static field; Android looks it up when unparcelling, and
     * newArray returns typed arrays of the requested size.
     */
    public static final Creator<UserInfobeans> CREATOR = new Creator<UserInfobeans>() {
        @Override
        public UserInfobeans createFromParcel(Parcel in) {
            return new UserInfobeans(in);
        }

        @Override
        public UserInfobeans[] newArray(int size) {
            return new UserInfobeans[size];
        }
    };
    public int getIsFriend() {
        return isFriend;
    }

    public String getNickName() {
        return nickName;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
    @Override
    public int describeContents() {
        // Zero, since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userInfo, flags);
        dest.writeInt(isFriend);
        dest.writeString(nickName);
    }

}
