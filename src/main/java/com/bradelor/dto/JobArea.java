/*
 * Pairs an area string with a checked flag, which defaults to false.
 */
package com.bradelor.dto;

/**
 * 一个可选的工作区域
 */
public class JobArea {

    public String area;
    public boolean isCheck;

}
