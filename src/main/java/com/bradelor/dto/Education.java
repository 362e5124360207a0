/*
 * Pairs an education string with a checked flag that defaults to false.
 */
package com.bradelor.dto;

/**
 * 一个可选的学历
 */
public class Education {

    public String edu;
    public boolean isCheck;

}
