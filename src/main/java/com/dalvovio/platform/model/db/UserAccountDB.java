/*
 * SQLiteOpenHelper calls onCreate only when account.db does not exist yet. onCreate builds
 * tab_account with the text columns hxid, name, nick and photo, so an account row has no mycontact
 * flag.
 */
package com.dalvovio.platform.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database behind UserAccountDao, one
 * table tab_account keyed by the IM id (hxid), so replace overwrites an account.
 */
public class UserAccountDB extends SQLiteOpenHelper {

	public UserAccountDB(Context context) {
		super(context, "account.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table tab_account (hxid text primary key, name text, nick text, photo text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
