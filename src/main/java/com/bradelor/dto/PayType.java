/*
 * Pairs a pay type string with a checked flag, false by default.
 */
package com.bradelor.dto;

/**
 * 一个可选的结算方式
 */
public class PayType {

    public String type;
    public boolean isCheck;

}
