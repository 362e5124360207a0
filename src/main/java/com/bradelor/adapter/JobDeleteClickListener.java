/*
 * Handles a tap on a row's delete button by scrolling that row closed and passing the order id
 * tagged on the button to JobAdapter.deleteJob.
 */
package com.bradelor.adapter;

import android.view.View;

import com.bradelor.main.R;

class JobDeleteClickListener implements View.OnClickListener {

    final JobAdapter adapter;

    JobDeleteClickListener(JobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        JobViewHolder holder = (JobViewHolder) v.getTag();
        holder.scrollView.smoothScrollTo(0, 0);

        long orderId = (Long) v.getTag(R.id.oid);

        // 删除
        adapter.deleteJob(orderId);
    }
}
