/*
 * Handles a tap on the job's address. It parses the order's select_work_address JSON into
 * AddressDetail items, converts them to addresses, and shows the detail of a single address or
 * else an address chooser.
 */
package com.bradelor.main;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.bradelor.dto.AddressDetail;
import com.bradelor.dto.JianZhiAddress;

import java.util.List;

class JobInfoAddressClickListener implements View.OnClickListener {
    final JobInfoActivity activity;

    JobInfoAddressClickListener(JobInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<AddressDetail> details = JSONArray.parseArray(activity.orderForm.select_work_address, AddressDetail.class);
        List<JianZhiAddress> list = activity.toAddressList(details);
        // Only a size of exactly one shows the detail directly, so an empty list also reaches the
        // chooser.
        if (list.size() == 1) {
            activity.showAddressDetail(list.get(0));
        } else {
            activity.showAddressChooser(false);
        }
    }
}
