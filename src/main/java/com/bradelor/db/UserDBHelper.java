/*
 * Keeps local accounts keyed by telephone and tracks which one logged in last, through a lazily
 * built helper that shares MyDBHelper's greenDAO session. save, login and logout each look a row
 * up by telephone. save and login first clear the last-login flag on every other telephone, so
 * writes made through these methods leave one flagged row. getInstance must be called before any
 * other method.
 */
package com.bradelor.db;

import android.content.Context;

import com.bradelor.dao.UserDao;
import com.bradelor.entity.User;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * Singleton over the shared greenDAO session for User rows. TELEPHONE is unique, so a user is
 * saved by telephone.
 */
public class UserDBHelper extends MyDBHelper {
	private static UserDBHelper instance = null;
	private Context appContext;

	private UserDao userDao;

	private UserDBHelper() {

	}

	public static UserDBHelper getInstance(Context appContext) {
		if (instance == null) {
			instance = new UserDBHelper();
			instance.appContext = appContext.getApplicationContext();
			if (daoSession == null) {
				daoSession = MyDBHelper.getDaoSession(instance.appContext);
			}
			instance.userDao = daoSession.getUserDao();
		}
		return instance;
	}

	/**
	 * 最后登录的用户，没有时返回null
	 */
	public User getLastLoginUser() {
		QueryBuilder<User> qb = userDao.queryBuilder();
		qb.where(UserDao.Properties.IsLastLogin.eq(true));
		List<User> users = qb.list();
		// If several rows were flagged, the first one returned wins; with none flagged the result
		// is null.
		return users.isEmpty() ? null : users.get(0);
	}

	public User getUserByTelephone(String telephone) {
		QueryBuilder<User> qb = userDao.queryBuilder();
		qb.where(UserDao.Properties.Telephone.eq(telephone));
		// unique() returns null when no row matches and throws if more than one row matches.
		return qb.unique();
	}

	/**
	 * 按手机号保存：已有的用户被更新，否则插入。最后登录的用户只有一个。
	 */
	public void save(User user) {
		// Boolean.TRUE.equals treats a null flag as false instead of throwing on unboxing.
		if (Boolean.TRUE.equals(user.getIsLastLogin())) {
			clearLastLogin(user.getTelephone());
		}
		User userDb = getUserByTelephone(user.getTelephone());
		if (userDb != null) {
			// Copying the stored id makes insertOrReplace overwrite that row instead of adding a
			// second row for the same telephone.
			user.setId(userDb.getId());
			userDao.insertOrReplace(user);
		} else {
			userDao.insert(user);
		}
	}

	/**
	 * 这个用户成为最后登录的用户，其他用户不再是
	 */
	public void login(String telephone) {
		// Other rows are cleared even when this telephone has no row, which can leave no user
		// flagged at all.
		clearLastLogin(telephone);
		User user = getUserByTelephone(telephone);
		if (user != null) {
			user.setIsLastLogin(true);
			user.setLastLoginTime(System.currentTimeMillis());
			userDao.update(user);
		}
	}

	public void logout(String telephone) {
		User user = getUserByTelephone(telephone);
		if (user != null) {
			user.setIsLastLogin(false);
			userDao.update(user);
		}
	}

	private void clearLastLogin(String telephone) {
		QueryBuilder<User> qb = userDao.queryBuilder();
		// notEq skips the given telephone, so its own flag is left for the caller to set.
		qb.where(UserDao.Properties.IsLastLogin.eq(true), UserDao.Properties.Telephone.notEq(telephone));
		for (User other : qb.list()) {
			other.setIsLastLogin(false);
			userDao.update(other);
		}
	}
}
