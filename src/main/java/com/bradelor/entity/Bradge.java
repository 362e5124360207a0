/*
 * greenDAO entity holding a num per view id and telephone. Its public fields are mirrored by
 * getters and setters.
 */
package com.bradelor.entity;

/**
 * Entity mapped to table "BRADGE". viewId 1 = consult replies, 2 = new jobs, 3 = system messages.
 */
public class Bradge {

    public Long id;
    public Integer viewId;
    public Integer num;
    public String telephone;

    public Bradge() {
    }

    public Bradge(Long id) {
        this.id = id;
    }

    /**
     * Takes every column in order, including the id, as boxed values that may each be null.
     */
    public Bradge(Long id, Integer viewId, Integer num, String telephone) {
        this.id = id;
        this.viewId = viewId;
        this.num = num;
        this.telephone = telephone;
    }

    /**
     * Leaves id null and autoboxes the primitives, so viewId and num are never null here; for
     * example, new Bradge(2, 5, phone) stores viewId 2 with num 5.
     */
    public Bradge(int viewId, int num, String telephone) {
        this.viewId = viewId;
        this.num = num;
        this.telephone = telephone;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getViewId() {
        return viewId;
    }

    public void setViewId(Integer viewId) {
        this.viewId = viewId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

}
