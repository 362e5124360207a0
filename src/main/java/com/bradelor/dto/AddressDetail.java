/*
 * Holds a shop name and a remark as public fields with no behavior.
 */
package com.bradelor.dto;

/**
 * 职位的一个工作地点：店名和备注
 */
public class AddressDetail {

    public String shopname;
    public String remark;

}
