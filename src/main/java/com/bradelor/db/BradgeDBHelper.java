/*
 * Keeps per-view notification counters per phone number, with one Bradge row per view id and
 * telephone pair. A shared instance is built on the first call from the static session reached
 * through MyDBHelper. Each change first looks the row up, then either inserts the given Bradge
 * when no row exists or updates the stored row's count.
 */
package com.bradelor.db;

import android.content.Context;

import com.bradelor.dao.BradgeDao;
import com.bradelor.entity.Bradge;

import de.greenrobot.dao.query.QueryBuilder;

public class BradgeDBHelper extends MyDBHelper {
	private static BradgeDBHelper instance = null;
	private Context appContext;

	private BradgeDao bradgeDao;

	private BradgeDBHelper() {

	}

	/**
	 * Only the first caller's context is used; later calls return the same instance whatever
	 * context they pass.
	 */
	public static BradgeDBHelper getInstance(Context appContext) {
		if (instance == null) {
			instance = new BradgeDBHelper();
			instance.appContext = appContext.getApplicationContext();
			if(daoSession ==null){
				daoSession = MyDBHelper.getDaoSession(instance.appContext);
			}
			instance.bradgeDao = daoSession.getBradgeDao();
		}
		return instance;
	}

	/**
	 * 消息提示数量增加
	 * 
	 * @param bradge
	 */
	public void addBradge(Bradge bradge, String mobile) {
		// With no stored row, the incoming Bradge is inserted with its own count, so num 2 starts
		// the counter at 2. Otherwise the counts add: 3 stored plus 2 gives 5.
		Bradge bradgedb = getBradgeByViewId(bradge.getViewId(),mobile);
		if (bradgedb == null) {
			bradgeDao.insert(bradge);
		} else {
			bradgedb.setNum(bradgedb.getNum() + bradge.getNum());
			bradgeDao.update(bradgedb);
		}
	}

	public Bradge getBradgeByViewId(int viewId, String mobile) {
		QueryBuilder<Bradge> qb = bradgeDao.queryBuilder();
		qb.where(BradgeDao.Properties.ViewId.eq(viewId),BradgeDao.Properties.Telephone.eq(mobile));
		// unique() returns null when nothing matches and throws if several rows share this view id
		// and telephone.
		return qb.unique();
	}

	/**
	 * 消息提示数量减少，最少为0
	 * 
	 * @param bradge
	 */
	public void minusBradge(Bradge bradge, String mobile) {
		Bradge bradgedb = getBradgeByViewId(bradge.getViewId(),mobile);

		if (bradgedb == null) {
			bradgeDao.insert(bradge);
		} else {
			// Subtraction is clamped at zero: 5 minus 2 stores 3, while 3 minus 5 stores 0. When
			// no row exists, the given count is inserted as is, not negated.
			bradgedb.setNum(bradgedb.getNum() - bradge.getNum() <= 0 ? 0
					: bradgedb.getNum() - bradge.getNum());
			bradgeDao.update(bradgedb);
		}

	}

	/**
	 * 重置消息提示数量
	 * 
	 * @param bradge
	 */
	public void resetBradge(Bradge bradge, String mobile) {
		Bradge bradgedb = getBradgeByViewId(bradge.getViewId(),mobile);
		if (bradgedb == null) {
			bradgeDao.insert(bradge);
		} else {
			// Replaces the stored count with the given one instead of adding to it.
			bradgedb.setNum(bradge.getNum());
			bradgeDao.update(bradgedb);
		}
	}

	public void setResetBradge(int viewId, String mobile) {
		Bradge bradgedb = getBradgeByViewId(viewId,mobile);

		// Unlike resetBradge, a missing row is left missing rather than created.
		if (bradgedb != null) {
			bradgedb.setNum(0);
			bradgeDao.update(bradgedb);
		}
	}
}
