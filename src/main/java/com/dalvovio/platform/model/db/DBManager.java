/*
 * Opens contact.db at schema version 1 and creates tab_contact on first open. It owns the single
 * ContactTableDao, which uses this helper for all its reads and writes.
 */
package com.dalvovio.platform.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalvovio.platform.model.dao.ContactTableDao;

/**
 * The local database of the IM contacts, one table tab_contact keyed by the IM id (hxid).
 */
public class DBManager extends SQLiteOpenHelper {

    private final ContactTableDao contactTableDao;

    public DBManager(Context context) {
        super(context, "contact.db", null, 1);
        // The dao keeps only this helper, and no database is opened until the dao's first
        // getWritableDatabase or getReadableDatabase call.
        contactTableDao = new ContactTableDao(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table tab_contact (hxid text primary key, name text, nick text, photo text, mycontact integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ContactTableDao getContactTableDao() {
        return contactTableDao;
    }
}
