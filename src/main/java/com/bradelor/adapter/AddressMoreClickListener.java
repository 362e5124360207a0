/*
 * Toggles an expandable address row when its arrow is tapped. It first collapses every parent
 * node, then flips the tapped row, so at most one parent stays expanded. It then rebuilds the
 * adapter's list through addVisibleAddress and redraws.
 */
package com.bradelor.adapter;

import android.view.View;

import com.bradelor.dto.JianZhiAddress;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.List;

class AddressMoreClickListener implements View.OnClickListener {

    final JianZhiAddressAdapter adapter;

    AddressMoreClickListener(JianZhiAddressAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag that JianZhiAddressAdapter.getView puts on the arrow
        // each time it binds the row.
        int position = (Integer) v.getTag(R.id.oid);
        JianZhiAddress obj = adapter.addresses.get(position);
        // This is read before the reset loop, because that loop clears the very flag being
        // toggled.
        boolean isExpand = obj.isExpand;

        // 全部关闭
        for (JianZhiAddress item : adapter.addresses) {
            if (item.isParentNode()) {
                item.isExpand = false;
            }
        }

        if (isExpand) {
            obj.isExpand = false;
        } else {
            // 设置状态
            obj.isExpand = true;
        }

        List<JianZhiAddress> addresses = new ArrayList<JianZhiAddress>();
        // 排除不需要展开的
        for (JianZhiAddress item : adapter.addresses) {
            adapter.addVisibleAddress(addresses, item);
        }

        // The rebuilt list replaces the shared list, so any child rows of the previously expanded
        // parent disappear.
        adapter.addresses = addresses;

        adapter.notifyDataSetChanged();
    }
}
