/*
 * greenDAO entity whose only column is the id key, reachable through both the public field and its
 * accessors.
 */
package com.bradelor.entity;

/**
 * Entity mapped to table "APK_LOAD_INFO".
 */
public class ApkLoadInfo {

    public Long id;

    public ApkLoadInfo() {
    }

    public ApkLoadInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
