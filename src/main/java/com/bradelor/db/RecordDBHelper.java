/*
 * Gives single-instance access to consult records through the daoSession held by MyDBHelper. Every
 * query starts from queryByTelephone, which matches rows where the given phone is either the
 * sender or the receiver. The callers then add an ordering: ascending for the whole conversation,
 * or descending with a limit of 1 for the newest record.
 */
package com.bradelor.db;

import android.content.Context;

import com.bradelor.dao.ConsultRecordDao;
import com.bradelor.entity.ConsultRecord;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over the shared greenDAO session for consult records. A record belongs to a
 * telephone when it is its sender or its receiver.
 */
public class RecordDBHelper extends MyDBHelper {
	private static RecordDBHelper instance = null;
	private Context appContext;

	private ConsultRecordDao recordDao;

	private RecordDBHelper() {

	}

	/**
	 * The first call keeps the application context and opens the shared session if it is still
	 * null; later calls return the same instance and ignore their argument.
	 */
	public static RecordDBHelper getInstance(Context appContext) {
		if (instance == null) {
			instance = new RecordDBHelper();
			instance.appContext = appContext.getApplicationContext();
			if (daoSession == null) {
				daoSession = MyDBHelper.getDaoSession(instance.appContext);
			}
			instance.recordDao = daoSession.getConsultRecordDao();
		}
		return instance;
	}

	private QueryBuilder<ConsultRecord> queryByTelephone(String telephone) {
		QueryBuilder<ConsultRecord> qb = recordDao.queryBuilder();
		qb.whereOr(ConsultRecordDao.Properties.SendPhone.eq(telephone),
				ConsultRecordDao.Properties.ReceivePhone.eq(telephone));
		return qb;
	}

	/**
	 * 按时间先后排列的聊天记录
	 */
	public List<ConsultRecord> getRecordByTelephone(String telephone) {
		QueryBuilder<ConsultRecord> qb = queryByTelephone(telephone);
		// Id breaks ties between records with equal CreateTime, so the order is the same on every
		// call.
		qb.orderAsc(ConsultRecordDao.Properties.CreateTime, ConsultRecordDao.Properties.Id);
		return new ArrayList<ConsultRecord>(qb.list());
	}

	public ConsultRecord getLastRecord(String telephone) {
		QueryBuilder<ConsultRecord> qb = queryByTelephone(telephone);
		// Reversed order with a limit of 1 keeps only the newest row; for two rows at the same
		// time with ids 7 and 9, the one with id 9 is returned. A telephone with no records gives
		// null.
		qb.orderDesc(ConsultRecordDao.Properties.CreateTime, ConsultRecordDao.Properties.Id);
		qb.limit(1);
		List<ConsultRecord> list = qb.list();
		return list.isEmpty() ? null : list.get(0);
	}

	public ConsultRecord save(ConsultRecord record) {
		recordDao.insert(record);
		return record;
	}

	/**
	 * 消息已发送
	 */
	public void modifyRecordStatus(Long id) {
		// An id with no row leaves everything unchanged; otherwise status becomes true and the
		// whole entity is written back.
		ConsultRecord record = recordDao.load(id);
		if (record != null) {
			record.setStatus(true);
			recordDao.update(record);
		}
	}
}
