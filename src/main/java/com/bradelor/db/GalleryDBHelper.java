/*
 * Stores the photo list in the Gallery table through one shared instance, built on first use from
 * the static session. saveList merges a list by id and normalises the address of new entries.
 * delete and uploadError both remove a single row by id and do nothing when the row is absent.
 */
package com.bradelor.db;

import android.content.Context;

import com.bradelor.dao.GalleryDao;
import com.bradelor.entity.Gallery;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * @ClassName: GalleryDBHelper.java
 * @Description: 照片相册数据库操作助手
 * 
 */

public class GalleryDBHelper extends MyDBHelper {
	private static GalleryDBHelper instance = null;
	private Context appContext;
	
	private GalleryDao galleryDao;

	private GalleryDBHelper() {
	}

	public static GalleryDBHelper getInstance(Context appContext) {
		if (instance == null) {
			instance = new GalleryDBHelper();
			instance.appContext = appContext.getApplicationContext();
			if(daoSession ==null){
				daoSession = MyDBHelper.getDaoSession(instance.appContext);
			}
			instance.galleryDao = daoSession.getGalleryDao();
		}
		return instance;
	}

	/**
	 * The row is looked up first so that a missing id is simply ignored.
	 */
	public void delete(long id) {
		QueryBuilder<Gallery> qb = galleryDao.queryBuilder();
		qb.where(GalleryDao.Properties.Id.eq(id));
		Gallery gallery = qb.unique();
		if(gallery != null){
			galleryDao.delete(gallery);
		}
	}

	public void deleteAll() {
		galleryDao.deleteAll();
	}

	public List<Gallery> getAll() {
		QueryBuilder<Gallery> qb = galleryDao.queryBuilder();
		return qb.list();
	}
	
	public void saveList(List<Gallery> list) {
		// Each item is looked up by id with its own query, so a list of n photos costs n queries
		// plus the writes.
		for(Gallery gallery : list){
			QueryBuilder<Gallery> qb = galleryDao.queryBuilder();
			qb.where(GalleryDao.Properties.Id.eq(gallery.id));
			Gallery galleryDb = qb.unique();
			if (galleryDb == null) {
				// New entries with a null or blank url are skipped and never stored.
				if(gallery.url != null && !"".equals(gallery.url.trim())){
					StringBuilder sb = new StringBuilder();
					if (!gallery.url.contains("http://") && !gallery.url.contains("https://")) {
						sb.append("http://");
					}
					gallery.setUrl(sb.append(gallery.url.replace("\n", "")).toString());
					galleryDao.insert(gallery);
				}
			} else {
				// An existing id is overwritten with the incoming object as given, without the url
				// normalisation applied to new rows.
				galleryDao.insertOrReplace(gallery);
			}
		}		
	}

	public void uploadError(long aid) {
		QueryBuilder<Gallery> qb = galleryDao.queryBuilder();
		qb.where(GalleryDao.Properties.Id.eq(aid));
		Gallery gallery = qb.unique();
		if(gallery != null){
			galleryDao.delete(gallery);
		}
	}

}
