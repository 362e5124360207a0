/*
 * greenDAO entity for one local account: a telephone, a password, the last login time and a flag
 * marking the most recent login. UserDBHelper matches rows by telephone and copies the stored id
 * before insertOrReplace. It sets or clears isLastLogin on login and logout, and login writes
 * lastLoginTime from System.currentTimeMillis.
 */
package com.bradelor.entity;

import com.bradelor.dao.DaoSession;

/**
 * Entity mapped to table "USER".
 */
public class User {

    public Long id;
    public String telephone;
    public String password;
    /**
     * When written by UserDBHelper.login, lastLoginTime holds milliseconds since the epoch.
     */
    public Long lastLoginTime;
    public Boolean isLastLogin;

    public User() {
    }

    public User(Long id) {
        this.id = id;
    }

    public User(Long id, String telephone, String password, Long lastLoginTime, Boolean isLastLogin) {
        this.id = id;
        this.telephone = telephone;
        this.password = password;
        this.lastLoginTime = lastLoginTime;
        this.isLastLogin = isLastLogin;
    }

    /**
     * Leaves id null, so UserDBHelper.save finds any existing row by telephone and supplies its id
     * before writing.
     */
    public User(String telephone, String password, Long lastLoginTime, Boolean isLastLogin) {
        this.telephone = telephone;
        this.password = password;
        this.lastLoginTime = lastLoginTime;
        this.isLastLogin = isLastLogin;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * Boxed, so a row whose flag was never set returns null; UserDBHelper.save reads it through
     * Boolean.TRUE.equals.
     */
    public Boolean getIsLastLogin() {
        return isLastLogin;
    }

    public void setIsLastLogin(Boolean isLastLogin) {
        this.isLastLogin = isLastLogin;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    private transient DaoSession daoSession;

}
