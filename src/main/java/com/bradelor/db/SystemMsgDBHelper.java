/*
 * Reads and inserts SystemMsg rows through one lazily built helper that shares the greenDAO
 * session kept in MyDBHelper. getInstance must run first: it stores the application context, opens
 * the session only if none exists yet, and caches the SystemMsgDao that every query uses.
 */
package com.bradelor.db;

import android.content.Context;

import com.bradelor.dao.SystemMsgDao;
import com.bradelor.entity.SystemMsg;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * Singleton over the shared greenDAO session for the system notices of each telephone.
 */
public class SystemMsgDBHelper extends MyDBHelper {
	private static SystemMsgDBHelper instance = null;
	private Context appContext;

	private SystemMsgDao systemMsgDao;

	private SystemMsgDBHelper() {

	}

	/**
	 * Only the first call's context counts; later calls return the cached helper and ignore their
	 * argument.
	 */
	public static SystemMsgDBHelper getInstance(Context appContext) {
		if (instance == null) {
			instance = new SystemMsgDBHelper();
			instance.appContext = appContext.getApplicationContext();
			if (daoSession == null) {
				daoSession = MyDBHelper.getDaoSession(instance.appContext);
			}
			instance.systemMsgDao = daoSession.getSystemMsgDao();
		}
		return instance;
	}

	/**
	 * 按时间先后排列的消息
	 */
	public List<SystemMsg> getMsgByTelephone(String telephone) {
		QueryBuilder<SystemMsg> qb = systemMsgDao.queryBuilder();
		qb.where(SystemMsgDao.Properties.Telephone.eq(telephone));
		// Id breaks ties between equal creation times, so rows with the same time still come back
		// in a fixed order.
		qb.orderAsc(SystemMsgDao.Properties.CreateTime, SystemMsgDao.Properties.Id);
		return qb.list();
	}

	public SystemMsg getLastRecord(String telephone) {
		QueryBuilder<SystemMsg> qb = systemMsgDao.queryBuilder();
		qb.where(SystemMsgDao.Properties.Telephone.eq(telephone));
		// Newest first with a limit of 1 leaves at most one row, so an unknown telephone gives
		// null rather than an exception.
		qb.orderDesc(SystemMsgDao.Properties.CreateTime, SystemMsgDao.Properties.Id);
		qb.limit(1);
		List<SystemMsg> list = qb.list();
		return list.isEmpty() ? null : list.get(0);
	}

	public SystemMsg save(SystemMsg msg) {
		systemMsgDao.insert(msg);
		return msg;
	}
}
