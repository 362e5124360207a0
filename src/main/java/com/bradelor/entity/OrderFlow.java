/*
 * Holds one order flow record as a set of nullable fields and can act on its own database row
 * through a greenDAO OrderFlowDao. The fields are public and are also exposed by getters and
 * setters, so both paths reach the same value. The DAO comes from __setDaoSession, and delete,
 * update and refresh work only after that call with a non-null session; otherwise they throw
 * DaoException. Setters change memory only, and nothing is written until update is called.
 */
package com.bradelor.entity;

import com.bradelor.dao.OrderFlowDao;
import com.bradelor.dao.DaoSession;

import de.greenrobot.dao.DaoException;

public class OrderFlow {

    /**
     * A boxed Long, so a record can exist without a key; it stays null unless a constructor or
     * setId assigns it.
     */
    public Long id;
    /**
     * Every Integer field is boxed and may be null, which is distinct from 0; unboxing a null one
     * into an int throws NullPointerException.
     */
    public Integer oid;
    public Integer mid;
    public String restJob;
    public Integer gid;
    public Integer cid;
    public String orderStat;
    public String reason;
    public String interviewStat;
    public String workStat;
    public String evaluateStat;
    /**
     * The three work ratings have no range check here, so any Integer, negative or null, is
     * stored.
     */
    public Integer workAttitude;
    public Integer workQuality;
    public Integer workSincerity;
    public String workEvaluate;
    public String jobDescription;
    public String jobSecurity;
    public String jobManagement;
    public String jobIntensity;
    public String payment;
    public String jobSummary;
    public String refreshTime;
    public Integer ask_for_leave;
    public String notice;
    public String set_address;
    public String set_time;
    public String contact;
    public String contact_number;
    public String work_address;
    public String work_time;
    public Integer orderForm_id;

    /**
     * Both session fields are transient, so Java serialization skips them; a deserialized instance
     * has them null and must be reattached before delete, update or refresh.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OrderFlowDao myDao;


    /**
     * Leaves every field null, including id and the DAO reference, so the instance starts
     * detached.
     */
    public OrderFlow() {
    }

    /**
     * Sets only the key, while all data fields and the DAO reference stay null.
     */
    public OrderFlow(Long id) {
        this.id = id;
    }

    /**
     * The parameters follow field declaration order, and many neighbours share a type, such as oid
     * and mid or set_address and set_time, so a swapped argument still compiles and lands in the
     * wrong field.
     */
    public OrderFlow(Long id, Integer oid, Integer mid, String restJob, Integer gid, Integer cid, String orderStat, String reason, String interviewStat, String workStat, String evaluateStat, Integer workAttitude, Integer workQuality, Integer workSincerity, String workEvaluate, String jobDescription, String jobSecurity, String jobManagement, String jobIntensity, String payment, String jobSummary, String refreshTime, Integer ask_for_leave, String notice, String set_address, String set_time, String contact, String contact_number, String work_address, String work_time, Integer orderForm_id) {
        this.id = id;
        this.oid = oid;
        this.mid = mid;
        this.restJob = restJob;
        this.gid = gid;
        this.cid = cid;
        this.orderStat = orderStat;
        this.reason = reason;
        this.interviewStat = interviewStat;
        this.workStat = workStat;
        this.evaluateStat = evaluateStat;
        this.workAttitude = workAttitude;
        this.workQuality = workQuality;
        this.workSincerity = workSincerity;
        this.workEvaluate = workEvaluate;
        this.jobDescription = jobDescription;
        this.jobSecurity = jobSecurity;
        this.jobManagement = jobManagement;
        this.jobIntensity = jobIntensity;
        this.payment = payment;
        this.jobSummary = jobSummary;
        this.refreshTime = refreshTime;
        this.ask_for_leave = ask_for_leave;
        this.notice = notice;
        this.set_address = set_address;
        this.set_time = set_time;
        this.contact = contact;
        this.contact_number = contact_number;
        this.work_address = work_address;
        this.work_time = work_time;
        this.orderForm_id = orderForm_id;
    }

    /**
     * Attaches or detaches the entity: a null session clears both fields, and the three database
     * methods then throw.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // The DAO is cached from the session here rather than looked up on each call, so replacing
        // the session means calling this method again.
        myDao = daoSession != null ? daoSession.getOrderFlowDao() : null;
    }

    public Long getId() {
        return id;
    }

    /**
     * Plain assignment, with no check against the database or the DAO.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOid() {
        return oid;
    }

    public void setOid(Integer oid) {
        this.oid = oid;
    }

    public Integer getMid() {
        return mid;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public String getRestJob() {
        return restJob;
    }

    public void setRestJob(String restJob) {
        this.restJob = restJob;
    }

    public Integer getGid() {
        return gid;
    }

    public void setGid(Integer gid) {
        this.gid = gid;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public String getOrderStat() {
        return orderStat;
    }

    /**
     * Status fields are free text, and no set of allowed values is enforced here.
     */
    public void setOrderStat(String orderStat) {
        this.orderStat = orderStat;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getInterviewStat() {
        return interviewStat;
    }

    public void setInterviewStat(String interviewStat) {
        this.interviewStat = interviewStat;
    }

    public String getWorkStat() {
        return workStat;
    }

    public void setWorkStat(String workStat) {
        this.workStat = workStat;
    }

    public String getEvaluateStat() {
        return evaluateStat;
    }

    public void setEvaluateStat(String evaluateStat) {
        this.evaluateStat = evaluateStat;
    }

    public Integer getWorkAttitude() {
        return workAttitude;
    }

    /**
     * Accepts any value, including null; nothing is persisted until update is called.
     */
    public void setWorkAttitude(Integer workAttitude) {
        this.workAttitude = workAttitude;
    }

    public Integer getWorkQuality() {
        return workQuality;
    }

    public void setWorkQuality(Integer workQuality) {
        this.workQuality = workQuality;
    }

    public Integer getWorkSincerity() {
        return workSincerity;
    }

    public void setWorkSincerity(Integer workSincerity) {
        this.workSincerity = workSincerity;
    }

    public String getWorkEvaluate() {
        return workEvaluate;
    }

    public void setWorkEvaluate(String workEvaluate) {
        this.workEvaluate = workEvaluate;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getJobSecurity() {
        return jobSecurity;
    }

    public void setJobSecurity(String jobSecurity) {
        this.jobSecurity = jobSecurity;
    }

    public String getJobManagement() {
        return jobManagement;
    }

    public void setJobManagement(String jobManagement) {
        this.jobManagement = jobManagement;
    }

    public String getJobIntensity() {
        return jobIntensity;
    }

    public void setJobIntensity(String jobIntensity) {
        this.jobIntensity = jobIntensity;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getJobSummary() {
        return jobSummary;
    }

    public void setJobSummary(String jobSummary) {
        this.jobSummary = jobSummary;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    /**
     * Returns the boxed value, which may be null, so callers comparing it with an int should check
     * for null first.
     */
    public Integer getAsk_for_leave() {
        return ask_for_leave;
    }

    public void setAsk_for_leave(Integer ask_for_leave) {
        this.ask_for_leave = ask_for_leave;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getSet_address() {
        return set_address;
    }

    public void setSet_address(String set_address) {
        this.set_address = set_address;
    }

    public String getSet_time() {
        return set_time;
    }

    public void setSet_time(String set_time) {
        this.set_time = set_time;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getWork_address() {
        return work_address;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    /**
     * This reference is an Integer, unlike the Long id, so it holds only 32-bit values.
     */
    public Integer getOrderForm_id() {
        return orderForm_id;
    }

    public void setOrderForm_id(Integer orderForm_id) {
        this.orderForm_id = orderForm_id;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is null when __setDaoSession was never called, was called with null, or the object
        // was deserialized.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Passes this instance to the DAO, so the DAO finds the row from this object's own state.
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current in-memory values to the database, including changes made through
        // setters or by direct field access.
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // The same attachment guard as in delete and update.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's fields with the stored values for it, which discards any
        // in-memory changes not yet saved.
        myDao.refresh(this);
    }

}
