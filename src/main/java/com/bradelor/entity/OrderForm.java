/*
 * Holds one job order as a mutable record with public fields and matching getters and setters, and
 * is persisted through the greenDAO OrderFormDao. Static factory methods return comparators that
 * sort forms by deadline, by push time, by salary, or by the earliest date parsed out of
 * recruitTime, each reading these values from plain strings. A form becomes attached to a DAO
 * through __setDaoSession, after which delete, refresh and update forward to that DAO; until then
 * they throw DaoException. Equality and hashing use id alone, while isNew(OrderForm) compares a
 * fixed set of content fields to detect a change between two copies.
 */
package com.bradelor.entity;

import com.bradelor.dao.DaoSession;
import com.bradelor.dao.OrderFormDao;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

public class OrderForm implements Serializable, Cloneable{


    /**
     * The only input of equals and hashCode, so two forms with the same id are equal whatever
     * their other fields hold, and two forms whose id is null are equal as well.
     */
    public Long id;
    public String interviewStat  ;
    public String workStat      ;
    public String otype         ;
    public String address       ; // 工作地址
    /**
     * getDeadCompareator parses this with the pattern yyyy-MM-dd HH:mm:ss.SSS.
     */
    public String deadline      ; // 截止时间
    public String isCheck       ; // 是否认证
    /**
     * getPubCompareator parses this with the pattern yyyy-MM-dd HH:mm:ss.SSS.
     */
    public String pushTime      ;
    /**
     * getPriceCompareator reads this as a float; null or any text that Float.parseFloat rejects
     * counts as 0 there.
     */
    public String salary        ;
    public String userImageUrl      ;
    public String paytreasure   ;
    public String ecid          ;
    public String eccode    ;
    public String cusTelephone  ; // 联系方式
    public String summary ;
    public String contact ;  // 联系人
    public String telephone ;
    public String workHours ;
    public String requirements ;
    public String recruitments ;
    public String interviewTime ;
    /**
     * A comma-separated list of entries, each one a yyyy/MM/dd date or two such dates joined by
     * "-". getMinJobDate and getJobDateSection split it this way, while isNew compares it as a
     * whole string.
     */
    public String recruitTime ;
    public String pushMode ;
    public String pushTheCrowd ;

    public String custname ;
    public String reason ;
    public Integer aid ;

    public Integer isDraft ; // 是否草稿
    public Integer pushNum ; // 推送人数
    public Integer replyNum ;

    public String area ;
    public String select_time ;
    public String set_time ;
    public String restJob ;
    public Boolean isNew ;
    public Long expirationTime_one ;
    public Long expirationTime_eight ;
    public Integer type;

    public String ReceivePhone  ;
    public String isforegift;
    public String isinsurance ;
    public Boolean visible ;
    public String salaryType ;


    public Integer mid ;
    public Integer oid ;
    public String orderName ;
    public String traintime ;

    public String select_work_address ;



    /**
     * Both DAO references are transient, so Java serialization leaves them out and a deserialized
     * form stays detached until __setDaoSession runs again. Object.clone does copy them, so a
     * clone stays attached to the same DAO.
     */
    private transient DaoSession daoSession;

    /**
     * Set only by __setDaoSession. delete, refresh and update check it and throw DaoException
     * while it is null.
     */
    private transient OrderFormDao myDao;

    public OrderForm() {
    }

    /**
     * Sets only the id; every other field, including both DAO references, stays null.
     */
    public OrderForm(Long id) {
        this.id = id;
    }

    /**
     * Copies each argument into the field of the same name and leaves the DAO references null. The
     * parameter order differs from the field declaration order: oid, mid and orderName follow id
     * directly, and aid comes before custname. Callers must follow this signature, not the field
     * list.
     */
    public OrderForm(Long id,
                     Integer oid,
                     Integer mid,
                     String orderName,
                     String interviewStat,
                     String workStat, String otype, String address, String deadline, String isCheck, String pushTime, String salary, String userImageUrl, String paytreasure, String ecid, String eccode, String cusTelephone, String summary, String contact, String telephone, String workHours, String requirements, String recruitments, String interviewTime, String recruitTime, String pushMode, String pushTheCrowd, Integer aid, String custname, String reason, Integer isDraft, Integer pushNum, Integer replyNum, String area, String select_time, String set_time, String restJob, Boolean isNew, Long expirationTime_one, Long expirationTime_eight, Integer type, String ReceivePhone, String isforegift, String isinsurance, Boolean visible, String salaryType,String select_work_address,String traintime) {
        this.id = id;
        this.oid = oid;
        this.mid = mid;
        this.orderName = orderName;
        this.interviewStat = interviewStat;
        this.workStat = workStat;
        this.otype = otype;
        this.address = address;
        this.deadline = deadline;
        this.isCheck = isCheck;
        this.pushTime = pushTime;
        this.salary = salary;
        this.userImageUrl = userImageUrl;
        this.paytreasure = paytreasure;
        this.ecid = ecid;
        this.eccode = eccode;
        this.cusTelephone = cusTelephone;
        this.summary = summary;
        this.contact = contact;
        this.telephone = telephone;
        this.workHours = workHours;
        this.requirements = requirements;
        this.recruitments = recruitments;
        this.interviewTime = interviewTime;
        this.recruitTime = recruitTime;
        this.pushMode = pushMode;
        this.pushTheCrowd = pushTheCrowd;
        this.aid = aid;
        this.custname = custname;
        this.reason = reason;
        this.isDraft = isDraft;
        this.pushNum = pushNum;
        this.replyNum = replyNum;
        this.area = area;
        this.select_time = select_time;
        this.set_time = set_time;
        this.restJob = restJob;
        this.isNew = isNew;
        this.expirationTime_one = expirationTime_one;
        this.expirationTime_eight = expirationTime_eight;
        this.type = type;
        this.ReceivePhone = ReceivePhone;
        this.isforegift = isforegift;
        this.isinsurance = isinsurance;
        this.visible = visible;
        this.salaryType = salaryType;
        this.select_work_address = select_work_address;
        this.traintime = traintime;
    }

    /**
     * Returns a comparator that puts the earliest deadline first. Each call of this method creates
     * one SimpleDateFormat, and every compare on the returned comparator shares it, so, as with
     * getPubCompareator, one comparator should be used by one thread at a time.
     */
    public static Comparator<OrderForm> getDeadCompareator(){
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return new Comparator<OrderForm>() {
            @Override
            public int compare(OrderForm p1, OrderForm p2) {
                // A deadline in another format counts as the epoch, so the sort goes on.
                Date t1 = new Date(0);
                Date t2 = new Date(0);
                try {
                    t1 = sdf.parse(p1.deadline);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    t2 = sdf.parse(p2.deadline);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The order is ascending, so a form whose deadline fell back to the epoch sorts
                // before every form with a parsed date after the epoch.
                return t1.compareTo(t2);
            }
        };
    }

    /**
     * Orders forms by getMinJobDate, earliest first, and every comparison parses both recruitTime
     * strings again. A form without any parsable date counts as the moment of the call, so it
     * sorts after each form whose dates all lie in the past.
     */
    public static Comparator<OrderForm> getJobDateCompareator(){
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return new Comparator<OrderForm>() {
            @Override
            public int compare(OrderForm p1, OrderForm p2) {
                return p1.getMinJobDate().compareTo(p2.getMinJobDate());
            }
        };
    }

    /**
     * Compares orders by salary; an unparsable salary counts as 0.
     * @param isAsc true for ascending order
     * @return comparator of OrderForm
     */
    public static Comparator<OrderForm> getPriceCompareator(final boolean isAsc){
        return new Comparator<OrderForm>() {
            @Override
            public int compare(OrderForm p1, OrderForm p2) {
                // Both sides start at 0. parseFloat throws on null as well as on bad text, and
                // catching Exception covers both cases, so such a salary stays 0. Example: an
                // ascending compare of "12.5" with "abc" compares 12.5 against 0, gets a positive
                // result, and so "abc" sorts first.
                Float t1 = 0f;
                Float t2 = 0f;
                try {
                    t1 =  Float.parseFloat(p1.salary);
                } catch (Exception e){
                }
                try {
                    t2 = Float.parseFloat(p2.salary);
                } catch (Exception e){
                }
                // The descending order swaps the operands instead of negating the result.
                // Float.compareTo is a total order that puts NaN above every number, so a salary
                // of "NaN" sorts last when ascending and first when descending.
                return isAsc ? t1.compareTo(t2):t2.compareTo(t1);
            }
        };
    }

    /**
     * Sorts by pushTime, newest first, because the arguments are swapped. pushTime must match
     * "yyyy-MM-dd HH:mm:ss.SSS"; one in another format sorts as the epoch. All calls on one
     * returned comparator share a single SimpleDateFormat, which is not thread-safe, so a
     * comparator instance should be used by one thread at a time.
     */
    public static Comparator<OrderForm> getPubCompareator(){
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return new Comparator<OrderForm>() {
            @Override
            public int compare(OrderForm p1, OrderForm p2) {
                // A push time in another format counts as the epoch, so the sort goes on.
                Date t1 = new Date(0);
                Date t2 = new Date(0);
                try {
                    t1 = sdf.parse(p1.pushTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    t2 = sdf.parse(p2.pushTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return t2.compareTo(t1);
            }
        };
    }

    /**
     * Binds the form to a session and caches that session's OrderFormDao. Passing null clears both
     * and detaches the form, so delete, refresh and update throw again. It must run before any of
     * those three is called.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOrderFormDao() : null;
    }

    @Override
    public OrderForm clone() {
        try {
            return (OrderForm) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // The form is detached when __setDaoSession was never called or was last called with null.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    @Override
    public boolean equals(Object obj) {
        Long otherId = ((OrderForm)obj).id;
        return otherId == null ? this.id == null : otherId.equals(this.id);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and every form with a null id hashes to 0.
        // Changing id while the form is in a HashSet, or is a HashMap key, leaves it stored under
        // its old hash.
        return id == null ? 0 : id.hashCode();
    }

    public String getAddress() {
        return address;
    }

    public Integer getAid() {
        return aid;
    }

    public String getArea() {
        return area;
    }

    public String getContact() {
        return contact;
    }

    public String getCusTelephone() {
        return cusTelephone;
    }

    public String getCustname() {
        return custname;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getEccode() {
        return eccode;
    }

    public String getEcid() {
        return ecid;
    }

    public Long getExpirationTime_eight() {
        return expirationTime_eight;
    }

    public Long getExpirationTime_one() {
        return expirationTime_one;
    }

    public Long getId() {
        return id;
    }

    public String getInterviewStat() {
        return interviewStat;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public Integer getIsDraft() {
        return isDraft;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public String getIsforegift() {
        return isforegift;
    }

    public String getIsinsurance() {
        return isinsurance;
    }

    /**
     * Picks the leftmost recruitTime entry that is non-empty and contains "-". The loop walks from
     * the last index down to 0 and overwrites result at each match, so the match with the lowest
     * index is the one that remains.
     */
    public String getJobDateSection(){
        String[] arg = this.recruitTime.split(",");
        String result = null;
        int len = arg.length;
        while (len > 0){
            int idx = len - 1;
            if (!"".equals(arg[idx]) && arg[idx].contains("-")){
                result = arg[idx];
            }
            len--;
        }
        // Splitting the chosen entry on "-" drops trailing empty pieces. So "A/B/C-" yields the
        // single part "A/B/C", which the first branch returns unchanged.
        arg = result.split("-");
        if (arg.length < 2){
            return arg[0];
        } else {
            // Each of the first two parts loses everything up to and including its first "/", so
            // "A/B/C-A/B/D" becomes "B/C-B/D". A part with no "/" gets indexOf -1 plus 1, which is
            // 0, and is kept whole.
            String start = arg[0].substring(arg[0].indexOf("/") + 1, arg[0].length());
            String end = arg[1].substring(arg[1].indexOf("/") + 1, arg[1].length());
            return start + "-" + end;
        }
    }

    public Integer getMid() {
        return mid;
    }

    /**
     * Returns the earliest date found in recruitTime. A form with no parsable date yields the
     * current time.
     */
    public Date getMinJobDate(){
        // The current time is the fallback, returned when recruitTime is null or empty or when no
        // token in it parses.
        Date result = Calendar.getInstance().getTime();
        Date tmp;
        // Each call builds its own formatter, so this method shares no parsing state between calls
        // or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        if (this.recruitTime == null || this.recruitTime.length() < 1){
            result = Calendar.getInstance().getTime();
        } else {
            // Turning every "-" into "," flattens the ranges, so both ends of each range and each
            // single date become separate tokens. For example, "A-B,C" yields the tokens A, B and
            // C.
            String[] arr = this.recruitTime.replace("-", ",").split(",");
            Date earliest = null;
            for (String str: arr){
                try {
                    if (!"".equals(str)){
                        // A token that does not parse is logged and skipped instead of ending the
                        // scan, so one bad entry does not hide the valid ones.
                        tmp = sdf.parse(str);
                        // With "<=", a date equal to the kept one replaces it. The instant is the
                        // same either way, so the result does not change.
                        earliest = earliest == null || tmp.compareTo(earliest) <= 0 ? tmp : earliest;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Only when no token parsed at all does the fallback of the current time remain.
            result = earliest == null ? result : earliest;
        }

        return result;
    }

    public Integer getOid() {
        return oid;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOtype() {
        return otype;
    }

    public String getPaytreasure() {
        return paytreasure;
    }

    public String getPushMode() {
        return pushMode;
    }

    public Integer getPushNum() {
        return pushNum;
    }

    public String getPushTheCrowd() {
        return pushTheCrowd;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getReason() {
        return reason;
    }

    public String getReceivePhone() {
        return ReceivePhone;
    }

    public String getRecruitTime() {
        return recruitTime;
    }

    public String getRecruitments() {
        return recruitments;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    public String getRequirements() {
        return requirements;
    }

    public String getRestJob() {
        return restJob;
    }

    public String getSalary() {
        return salary;
    }

    public String getSalaryType() {
        return salaryType;
    }

    public String getSelect_time() {
        return select_time;
    }

    public String getSelect_work_address() {
        return select_work_address;
    }

    public String getSet_time() {
        return set_time;
    }

    public String getSummary() {
        return summary;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTraintime() {
        return traintime;
    }

    public Integer getType() {
        return type;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public Boolean getVisible() {
        return visible;
    }

    public String getWorkHours() {
        return workHours;
    }

    public String getWorkStat() {
        return workStat;
    }

    /**
     * Returns true when any of 25 fields differs between this form and orderForm. Each field is
     * compared with equals; two nulls count as equal, and null against a value counts as
     * different. Fields outside the list, such as id, orderName, deadline, pushTime, salary and
     * both expiration times, are ignored, so a change to them alone gives false. The method
     * neither reads nor sets the isNew field. orderForm must be non-null, or the first block
     * throws NullPointerException.
     */
    public boolean isNew(OrderForm orderForm){
        boolean result = false;
        // Each block can only move result from false to true, never back. So every field is
        // checked, and the order of the blocks does not change the answer.
        if (this.getInterviewStat() == null){
            result = orderForm.getInterviewStat() == null ? result : true;
        } else {
            result = this.getInterviewStat().equals(orderForm.getInterviewStat()) ? result : true;
        }
        if (this.getWorkStat() == null){
            result = orderForm.getWorkStat() == null ? result : true;
        } else {
            result = this.getWorkStat().equals(orderForm.getWorkStat()) ? result : true;
        }
        if (this.getIsCheck() == null){
            result = orderForm.getIsCheck() == null ? result : true;
        } else {
            result = this.getIsCheck().equals(orderForm.getIsCheck()) ? result : true;
        }
        if (this.getEccode() == null){
            result = orderForm.getEccode() == null ? result : true;
        } else {
            result = this.getEccode().equals(orderForm.getEccode()) ? result : true;
        }
        if (this.getCusTelephone() == null){
            result = orderForm.getCusTelephone() == null ? result : true;
        } else {
            result = this.getCusTelephone().equals(orderForm.getCusTelephone()) ? result : true;
        }
        if (this.getSummary() == null){
            result = orderForm.getSummary() == null ? result : true;
        } else {
            result = this.getSummary().equals(orderForm.getSummary()) ? result : true;
        }
        if (this.getContact() == null){
            result = orderForm.getContact() == null ? result : true;
        } else {
            result = this.getContact().equals(orderForm.getContact()) ? result : true;
        }
        if (this.getTelephone() == null){
            result = orderForm.getTelephone() == null ? result : true;
        } else {
            result = this.getTelephone().equals(orderForm.getTelephone()) ? result : true;
        }
        if (this.getWorkHours() == null){
            result = orderForm.getWorkHours() == null ? result : true;
        } else {
            result = this.getWorkHours().equals(orderForm.getWorkHours()) ? result : true;
        }
        if (this.getRequirements() == null){
            result = orderForm.getRequirements() == null ? result : true;
        } else {
            result = this.getRequirements().equals(orderForm.getRequirements()) ? result : true;
        }
        if (this.getRecruitments() == null){
            result = orderForm.getRecruitments() == null ? result : true;
        } else {
            result = this.getRecruitments().equals(orderForm.getRecruitments()) ? result : true;
        }
        if (this.getInterviewTime() == null){
            result = orderForm.getInterviewTime() == null ? result : true;
        } else {
            result = this.getInterviewTime().equals(orderForm.getInterviewTime()) ? result : true;
        }
        if (this.getRecruitTime() == null){
            result = orderForm.getRecruitTime() == null ? result : true;
        } else {
            result = this.getRecruitTime().equals(orderForm.getRecruitTime()) ? result : true;
        }
        if (this.getPushMode() == null){
            result = orderForm.getPushMode() == null ? result : true;
        } else {
            result = this.getPushMode().equals(orderForm.getPushMode()) ? result : true;
        }
        if (this.getPushTheCrowd() == null){
            result = orderForm.getPushTheCrowd() == null ? result : true;
        } else {
            result = this.getPushTheCrowd().equals(orderForm.getPushTheCrowd()) ? result : true;
        }
        if (this.getAid() == null){
            result = orderForm.getAid() == null ? result : true;
        } else {
            result = this.getAid().equals(orderForm.getAid()) ? result : true;
        }
        if (this.getCustname() == null){
            result = orderForm.getCustname() == null ? result : true;
        } else {
            result = this.getCustname().equals(orderForm.getCustname()) ? result : true;
        }
        if (this.getReason() == null){
            result = orderForm.getReason() == null ? result : true;
        } else {
            result = this.getReason().equals(orderForm.getReason()) ? result : true;
        }
        if (this.getIsDraft() == null){
            result = orderForm.getIsDraft() == null ? result : true;
        } else {
            result = this.getIsDraft().equals(orderForm.getIsDraft()) ? result : true;
        }
        if (this.getPushNum() == null){
            result = orderForm.getPushNum() == null ? result : true;
        } else {
            result = this.getPushNum().equals(orderForm.getPushNum()) ? result : true;
        }
        if (this.getReplyNum() == null){
            result = orderForm.getReplyNum() == null ? result : true;
        } else {
            result = this.getReplyNum().equals(orderForm.getReplyNum()) ? result : true;
        }
        if (this.getArea() == null){
            result = orderForm.getArea() == null ? result : true;
        } else {
            result = this.getArea().equals(orderForm.getArea()) ? result : true;
        }
        if (this.getSelect_time() == null){
            result = orderForm.getSelect_time() == null ? result : true;
        } else {
            result = this.getSelect_time().equals(orderForm.getSelect_time()) ? result : true;
        }
        if (this.getRestJob() == null){
            result = orderForm.getRestJob() == null ? result : true;
        } else {
            result = this.getRestJob().equals(orderForm.getRestJob()) ? result : true;
        }
        if (this.getAddress() == null){
            result = orderForm.getAddress() == null ? result : true;
        } else {
            result = this.getAddress().equals(orderForm.getAddress()) ? result : true;
        }

        return result;
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCusTelephone(String cusTelephone) {
        this.cusTelephone = cusTelephone;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    /**
     * Only a value in the form yyyy-MM-dd HH:mm:ss.SSS is sorted by time in getDeadCompareator;
     * any other value sorts as the epoch.
     */
    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setEccode(String eccode) {
        this.eccode = eccode;
    }

    public void setEcid(String ecid) {
        this.ecid = ecid;
    }

    public void setExpirationTime_eight(Long expirationTime_eight) {
        this.expirationTime_eight = expirationTime_eight;
    }

    public void setExpirationTime_one(Long expirationTime_one) {
        this.expirationTime_one = expirationTime_one;
    }

    /**
     * Changes the outcome of equals and hashCode, because both depend on id alone.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setInterviewStat(String interviewStat) {
        this.interviewStat = interviewStat;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsDraft(Integer isDraft) {
        this.isDraft = isDraft;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public void setIsforegift(String isforegift) {
        this.isforegift = isforegift;
    }

    public void setIsinsurance(String isinsurance) {
        this.isinsurance = isinsurance;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public void setOid(Integer oid) {
        this.oid = oid;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public void setPaytreasure(String paytreasure) {
        this.paytreasure = paytreasure;
    }

    public void setPushMode(String pushMode) {
        this.pushMode = pushMode;
    }

    public void setPushNum(Integer pushNum) {
        this.pushNum = pushNum;
    }

    public void setPushTheCrowd(String pushTheCrowd) {
        this.pushTheCrowd = pushTheCrowd;
    }

    /**
     * Only a value in the form yyyy-MM-dd HH:mm:ss.SSS is sorted by time in getPubCompareator; any
     * other value sorts as the epoch.
     */
    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceivePhone(String ReceivePhone) {
        this.ReceivePhone = ReceivePhone;
    }

    /**
     * Changes the results of getMinJobDate, getJobDateSection, the job-date comparator and isNew,
     * all of which read this string.
     */
    public void setRecruitTime(String recruitTime) {
        this.recruitTime = recruitTime;
    }

    public void setRecruitments(String recruitments) {
        this.recruitments = recruitments;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public void setRestJob(String restJob) {
        this.restJob = restJob;
    }

    /**
     * The price comparator reads the value as a float, so text such as a range or a currency sign
     * sorts as 0.
     */
    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
    }

    public void setSelect_time(String select_time) {
        this.select_time = select_time;
    }

    public void setSelect_work_address(String select_work_address) {
        this.select_work_address = select_work_address;
    }

    public void setSet_time(String set_time) {
        this.set_time = set_time;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTraintime(String traintime) {
        this.traintime = traintime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setWorkHours(String workHours) {
        this.workHours = workHours;
    }

    public void setWorkStat(String workStat) {
        this.workStat = workStat;
    }

    @Override
    public String toString() {

        // Shows only recruitTime and orderName, under the labels "de" and "on"; no other field
        // appears.
        return "[de="+ recruitTime +" on=" + orderName + "]";
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Like delete and refresh, this needs an attached form. The check fails fast with
        // DaoException instead of a NullPointerException on myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
}
