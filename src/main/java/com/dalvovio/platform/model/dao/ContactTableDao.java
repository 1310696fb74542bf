/*
 * Reads and writes tab_contact rows of DBManager's database, mapping UserInfo fields to the
 * columns hxid, name, nick, photo and mycontact. Saves go through replace, so saving an existing
 * hxid overwrites that row, and getContacts returns only rows whose mycontact is 1.
 */
package com.dalvovio.platform.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvovio.platform.model.bean.UserInfo;
import com.dalvovio.platform.model.db.DBManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:联系人表的操作类. A row is one IM user; mycontact marks the user's own contacts.
 */
public class ContactTableDao {

    private final DBManager mHelper;

    public ContactTableDao(DBManager helper) {
        mHelper = helper;
    }

    /**
     * Saves or replaces the contact by its IM id.
     */
    public void saveContact(UserInfo user, boolean isMyContact) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("hxid", user.getHxid());
        values.put("name", user.getName());
        values.put("nick", user.getNick());
        values.put("photo", user.getPhoto());
        values.put("mycontact", isMyContact ? 1 : 0);
        // replace drops any row with the same primary key hxid and inserts this one, so a contact
        // saved first as not mine and then as mine ends up with mycontact 1.
        db.replace("tab_contact", null, values);
    }

    public void deleteContactByHx(String hxId) {
        // A null id returns early instead of reaching the delete's selection arguments.
        if (hxId == null) {
            return;
        }
        mHelper.getWritableDatabase().delete("tab_contact", "hxid=?", new String[]{hxId});
    }

    /**
     * The user's own contacts.
     */
    public List<UserInfo> getContacts() {
        Cursor cursor = mHelper.getReadableDatabase().rawQuery("select * from tab_contact where mycontact=?", new String[]{"1"});
        List<UserInfo> users = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Nick is not a constructor argument, so it is set after the user is built from hxid,
            // name and photo.
            UserInfo user = new UserInfo(cursor.getString(cursor.getColumnIndex("hxid")), cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("photo")));
            user.setNick(cursor.getString(cursor.getColumnIndex("nick")));
            users.add(user);
        }
        cursor.close();
        return users;
    }
}
