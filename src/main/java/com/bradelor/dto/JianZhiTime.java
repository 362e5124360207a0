/*
 * Pairs a time string with a selected flag, which defaults to false.
 */
package com.bradelor.dto;

/**
 * 一个可选的工作时间
 */
public class JianZhiTime {

    public String time;
    public boolean isSelect;

}
