/*
 * Holds a single Model that owns the account store and the contacts database. init must run before
 * either getter returns non-null, and calling it again builds both objects anew over the given
 * context.
 */
package com.dalvovio.platform.model;

import android.content.Context;

import com.dalvovio.platform.model.dao.UserAccountDao;
import com.dalvovio.platform.model.db.DBManager;

/**
 * The process-wide holder of the local account store,
 * set up once by IMApplication.init.
 */
public class Model {

	/**
	 * Created when the class loads, so getInstance never returns null.
	 */
	private static final Model model = new Model();

	private Context mContext;
	private UserAccountDao userAccountDao;
	private DBManager dbManager;

	private Model() {
	}

	public static Model getInstance() {
		return model;
	}

	public void init(Context context) {
		mContext = context;
		userAccountDao = new UserAccountDao(mContext);
		dbManager = new DBManager(mContext);
	}

	/**
	 * Null until init has run.
	 */
	public UserAccountDao getUserAccountDao() {
		return userAccountDao;
	}

	/**
	 * The IM contacts database; null until init has run.
	 */
	public DBManager getDbManager() {
		return dbManager;
	}
}
