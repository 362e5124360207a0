/*
 * greenDAO entity for one consult record between a sending and a receiving telephone, with a
 * receiver name, content text, a type, a creation time and two Boolean flags. Every column is a
 * public boxed field mirrored by a getter and setter, so any of them may be null on a row built
 * with the short constructors.
 */
package com.bradelor.entity;

/**
 * Entity mapped to table "CONSULT_RECORD". type 0 = time divider, 1 = sent by the user, 2 = a service reply.
 */
public class ConsultRecord {

    public Long id;
    public String sendPhone;
    public String receivePhone;
    public String receiveName;
    public String content;
    public Integer type;
    public Long createTime;
    public Boolean status;
    public Boolean isRead;

    public ConsultRecord() {
    }

    public ConsultRecord(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow the column order. sendPhone, receivePhone, receiveName and content are all
     * Strings, so swapping two of them still compiles and silently stores them in the wrong
     * columns.
     */
    public ConsultRecord(Long id, String sendPhone, String receivePhone, String receiveName, String content, Integer type, Long createTime, Boolean status, Boolean isRead) {
        this.id = id;
        this.sendPhone = sendPhone;
        this.receivePhone = receivePhone;
        this.receiveName = receiveName;
        this.content = content;
        this.type = type;
        this.createTime = createTime;
        this.status = status;
        this.isRead = isRead;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * type is a boxed Integer, so unboxing a null type, for example in a switch, throws
     * NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * createTime is a Long, so comparing two records needs a null check before unboxing.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * isRead is a Boolean; Boolean.TRUE.equals reads a null value as unread without throwing.
     */
    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

}
