/*
 * Pairs a price sort label with a checked flag, both set by the constructor.
 */
package com.bradelor.dto;

/**
 * 一个可选的价格排序
 */
public class PriceSort {

    public String priceSort;
    public boolean isCheck;

    public PriceSort(String priceSort, boolean isCheck) {
        this.priceSort = priceSort;
        this.isCheck = isCheck;
    }

}
