/*
 * Pairs a major name with a checked flag, both set at construction.
 */
package com.bradelor.dto;

/**
 * 一个可选的专业
 */
public class Major {

    public String name;
    public boolean isCheck;

    public Major(String name, boolean isCheck) {
        this.name = name;
        this.isCheck = isCheck;
    }

}
