/*
 * Builds one instance of each of the ten DAOs for one database connection and exposes them through
 * getters. The constructor first copies each DaoConfig from the map that DaoMaster filled and
 * gives the copy an identity scope of the requested type. It then creates the DAO with that config
 * and this session. Finally it registers each DAO under its entity class so the session's generic
 * entity calls can find it.
 */
package com.bradelor.dao;

import android.database.sqlite.SQLiteDatabase;

import com.bradelor.entity.ApkLoadInfo;
import com.bradelor.entity.Bradge;
import com.bradelor.entity.ConsultRecord;
import com.bradelor.entity.Gallery;
import com.bradelor.entity.Industry;
import com.bradelor.entity.Member;
import com.bradelor.entity.OrderFlow;
import com.bradelor.entity.OrderForm;
import com.bradelor.entity.SystemMsg;
import com.bradelor.entity.User;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * There is one copied config per DAO, holding the table metadata plus this session's identity
     * scope; it is used by the matching DAO field below.
     */
    private final DaoConfig galleryConfig;
    private final DaoConfig bradgeConfig;
    private final DaoConfig userConfig;
    private final DaoConfig memberConfig;
    private final DaoConfig consultRecordConfig;
    private final DaoConfig orderFlowConfig;
    private final DaoConfig orderFormConfig;
    private final DaoConfig industryConfig;
    private final DaoConfig systemMsgConfig;
    private final DaoConfig apkLoadInfoConfig;

    /**
     * These are created once in the constructor and kept for the session's lifetime; the getters
     * return these same instances.
     */
    private final GalleryDao galleryDao;
    private final BradgeDao bradgeDao;
    private final UserDao userDao;
    private final MemberDao memberDao;
    private final ConsultRecordDao consultRecordDao;
    private final OrderFlowDao orderFlowDao;
    private final OrderFormDao orderFormDao;
    private final IndustryDao industryDao;
    private final SystemMsgDao systemMsgDao;
    private final ApkLoadInfoDao apkLoadInfoDao;

    /**
     * type decides caching: IdentityScopeType.Session keeps loaded entities by id for this
     * session, while None builds a fresh object on every load. daoConfigMap must hold all ten DAO
     * classes, or get returns null and the clone call throws a NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves the template config in DaoMaster untouched, so
        // sessions opened with different scope types do not share one cache.
        galleryConfig = daoConfigMap.get(GalleryDao.class).clone();
        galleryConfig.initIdentityScope(type);

        bradgeConfig = daoConfigMap.get(BradgeDao.class).clone();
        bradgeConfig.initIdentityScope(type);

        userConfig = daoConfigMap.get(UserDao.class).clone();
        userConfig.initIdentityScope(type);

        memberConfig = daoConfigMap.get(MemberDao.class).clone();
        memberConfig.initIdentityScope(type);
        
        consultRecordConfig = daoConfigMap.get(ConsultRecordDao.class).clone();
        consultRecordConfig.initIdentityScope(type);

        orderFlowConfig = daoConfigMap.get(OrderFlowDao.class).clone();
        orderFlowConfig.initIdentityScope(type);
        
        orderFormConfig = daoConfigMap.get(OrderFormDao.class).clone();
        orderFormConfig.initIdentityScope(type);
        
        industryConfig = daoConfigMap.get(IndustryDao.class).clone();
        industryConfig.initIdentityScope(type);
        
        systemMsgConfig = daoConfigMap.get(SystemMsgDao.class).clone();
        systemMsgConfig.initIdentityScope(type);
        
        apkLoadInfoConfig = daoConfigMap.get(ApkLoadInfoDao.class).clone();
        apkLoadInfoConfig.initIdentityScope(type);
        
        // The DAOs are built only after every config is ready. Passing this lets entities attached
        // by a DAO reach the session, as UserDao.attachEntity does.
        galleryDao = new GalleryDao(galleryConfig, this);
        bradgeDao = new BradgeDao(bradgeConfig, this);
        userDao = new UserDao(userConfig, this);
        memberDao = new MemberDao(memberConfig, this);
        consultRecordDao = new ConsultRecordDao(consultRecordConfig, this);
        orderFlowDao = new OrderFlowDao(orderFlowConfig, this);
        orderFormDao = new OrderFormDao(orderFormConfig, this);
        industryDao = new IndustryDao(industryConfig, this);
        systemMsgDao = new SystemMsgDao(systemMsgConfig, this);
        apkLoadInfoDao = new ApkLoadInfoDao(apkLoadInfoConfig, this);

        // Maps each entity class to its DAO so session-level calls such as insert(entity) pick the
        // right table.
        registerDao(Gallery.class, galleryDao);
        registerDao(Bradge.class, bradgeDao);
        registerDao(User.class, userDao);
        registerDao(Member.class, memberDao);
        registerDao(ConsultRecord.class, consultRecordDao);
        registerDao(OrderFlow.class, orderFlowDao);
        registerDao(OrderForm.class, orderFormDao);
        registerDao(Industry.class, industryDao);
        registerDao(SystemMsg.class, systemMsgDao);
        registerDao(ApkLoadInfo.class, apkLoadInfoDao);
    }
    
    /**
     * Callers get the shared DAO instances, so entities loaded through different getters use this
     * session's scope.
     */
    public GalleryDao getGalleryDao() {
        return galleryDao;
    }

    public BradgeDao getBradgeDao() {
        return bradgeDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public MemberDao getMemberDao() {
        return memberDao;
    }

    public ConsultRecordDao getConsultRecordDao() {
        return consultRecordDao;
    }

    public OrderFlowDao getOrderFlowDao() {
        return orderFlowDao;
    }

    public OrderFormDao getOrderFormDao() {
        return orderFormDao;
    }

    public IndustryDao getIndustryDao() {
        return industryDao;
    }

    public SystemMsgDao getSystemMsgDao() {
        return systemMsgDao;
    }

    public ApkLoadInfoDao getApkLoadInfoDao() {
        return apkLoadInfoDao;
    }
    
}
