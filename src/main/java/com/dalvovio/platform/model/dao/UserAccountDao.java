/*
 * Maps UserInfo objects to rows of the tab_account table through the UserAccountDB helper that
 * each instance creates. addAccount writes all four fields, getAccountByHxId reads one row back
 * into a new UserInfo, and the two update methods and deleteAccout change or remove the row whose
 * hxid matches. The null-id guards return without opening the database.
 */
package com.dalvovio.platform.model.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvovio.platform.model.bean.UserInfo;
import com.dalvovio.platform.model.db.UserAccountDB;

/**
 * 描述:用户账号的数据库的操作类
 *
 */
public class UserAccountDao {
    private final UserAccountDB mHelper;

    public UserAccountDao(Context context){
        mHelper = new UserAccountDB(context);
    }

    /**
     * 添加账号的方法
     * @param user 要保存的用户
     */
    public void addAccount(UserInfo user){
        SQLiteDatabase db = mHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("hxid",user.getHxid());
        values.put("name",user.getName());
        values.put("nick",user.getNick());
        values.put("photo",user.getPhoto());
        // replace inserts the row, or, when a unique constraint of the table conflicts, swaps out
        // the existing row; fields left null are stored as NULL.
        db.replace("tab_account",null,values);
    }

    public void deleteAccout(String hxId){
        if(hxId==null){
            return;
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // An hxid with no row deletes nothing and raises no error.
        db.delete("tab_account","hxid=?",new String[]{hxId});
    }
    /**
     * 通过环信id来获取用户的方法
     * @param hxid 环信ID
     * @return 用户，没有时为null
     */
    public UserInfo getAccountByHxId(String hxid){
        // 1.获取包含数据库操作的实例
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // 2.编写sql语句
        String sql = "select * from tab_account where hxid=?";
        // 3.选择占位符
        String[] selectionArgs = new String[]{ hxid };
        Cursor cursor = db.rawQuery(sql, selectionArgs);

        UserInfo user = null;
        // Only the first matching row is read; with none, user stays null and null is returned.
        if(cursor.moveToNext()){
            user = new UserInfo();
            int index = cursor.getColumnIndex("hxid");
            user.setHxid(cursor.getString(index));

            int nameIndex = cursor.getColumnIndex("name");
            user.setName(cursor.getString(nameIndex));

            int nickIndex = cursor.getColumnIndex("nick");
            user.setNick(cursor.getString(nickIndex));

            int photoIndex = cursor.getColumnIndex("photo");
            user.setPhoto(cursor.getString(photoIndex));

        }
        // Closed on both paths so the cursor is released before returning.
        cursor.close();
        return user;
    }
    public void updateAccount(String environmentId ,String accountName){
        if(environmentId==null){
            return;
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("name",accountName);
        // Only name changes; nick keeps its old value, so the two can differ after this call, and
        // an hxid with no row updates zero rows.
        db.update("tab_account",values,"hxid =?",new String[]{environmentId});
    }
    public void updateAccountPhoto(String environmentId ,String photo){
        if(environmentId==null){
            return;
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("photo",photo);
        db.update("tab_account",values,"hxid =?",new String[]{environmentId});
    }

}
