/*
 * greenDAO entity for one notice row tied to a telephone: a type, content text, a creation time
 * and a read flag, all boxed so that a loaded row may carry nulls. SystemMsgDBHelper lists these
 * rows by telephone, sorted on createTime and then id, and inserts them as they are built here.
 */
package com.bradelor.entity;

/**
 * Entity mapped to table "SYSTEM_MSG". type 0 = time divider, 1 = message.
 */
public class SystemMsg {

    public Long id;
    public String telephone;
    public Integer type;
    public String content;
    public Long createTime;
    public Boolean isRead;

    public SystemMsg() {
    }

    public SystemMsg(Long id) {
        this.id = id;
    }

    public SystemMsg(Long id, String telephone, Integer type, String content, Long createTime, Boolean isRead) {
        this.id = id;
        this.telephone = telephone;
        this.type = type;
        this.content = content;
        this.createTime = createTime;
        this.isRead = isRead;
    }

    /**
     * Leaves id null and autoboxes its primitives, so type, createTime and isRead are never null;
     * for example, new SystemMsg(phone, 1, text, 1000L, false) builds an unread type-1 row created
     * at 1000.
     */
    public SystemMsg(String telephone, int type, String content, long createTime, boolean isRead) {
        this.telephone = telephone;
        this.type = type;
        this.content = content;
        this.createTime = createTime;
        this.isRead = isRead;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

}
