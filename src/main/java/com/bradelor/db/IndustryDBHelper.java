/*
 * Caches the list of industries in the Industry table through one shared instance built on first
 * use, matching rows by their value column rather than by id.
 */
package com.bradelor.db;

import android.content.Context;

import com.bradelor.dao.IndustryDao;
import com.bradelor.entity.Industry;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * @ClassName: IndustryDBHelper.java
 * @Description: 行业business数据库的操作助手
 */

public class IndustryDBHelper extends MyDBHelper {
	private static IndustryDBHelper instance = null;
	private Context appContext;
	private IndustryDao industryDao;

	private IndustryDBHelper() {
	}

	/**
	 * The static session is opened only if it is still null, so helpers created later reuse the
	 * one already set.
	 */
	public static IndustryDBHelper getInstance(Context appContext) {
		if (instance == null) {
			instance = new IndustryDBHelper();
			instance.appContext = appContext.getApplicationContext();
			if (daoSession == null) {
				daoSession = MyDBHelper.getDaoSession(instance.appContext);
			}
			instance.industryDao = daoSession.getIndustryDao();
		}
		return instance;
	}
	
	public void deleteAll(){
		industryDao.deleteAll();
	}
	
	public List<Industry> getAll() {
		QueryBuilder<Industry> qb = industryDao.queryBuilder();
		return qb.list();
	}

	public void saveList(List<Industry> list) {
		int size = list.size();
		for(int i=0;i<size;i++){
			Industry industry = list.get(i);
			QueryBuilder<Industry> qb = industryDao.queryBuilder();
			// unique() throws if the table already holds two rows with this value.
			qb.where(IndustryDao.Properties.Value.eq(industry.value));
			Industry uniqueIndustry = qb.unique();
			if(uniqueIndustry == null){
				industryDao.insert(industry);
			}else{
				// Copying the stored id onto the incoming object makes update rewrite the existing
				// row, so the row keeps its id while its other columns take the new values.
				industry.setId(uniqueIndustry.getId());
				industryDao.update(industry);
			}
		}
		
	}

}
