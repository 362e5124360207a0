/*
 * Fastjson type token whose generic superclass records ArrayList<OrderForm>, so a JSON array can
 * be parsed into that concrete list type.
 */
package com.bradelor.main;

import com.alibaba.fastjson.TypeReference;
import com.bradelor.entity.OrderForm;

import java.util.ArrayList;

class OrderFormListType extends TypeReference<ArrayList<OrderForm>> {
    final JobFragment fragment;
    OrderFormListType(JobFragment fragment) {
        this.fragment = fragment;
    }
}
