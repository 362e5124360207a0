/*
 * Turns a single tap on a job row into opening that job's detail screen. onSingleTapUp reads the
 * row JobAdapter last recorded as touched. If that row's action strip is scrolled open, it only
 * closes the row. Otherwise it loads the order by its tagged id and starts JobInfoActivity_ with
 * it.
 */
package com.bradelor.adapter;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bradelor.db.OrderFormDBHelper;
import com.bradelor.entity.OrderForm;
import com.bradelor.main.JobInfoActivity_;
import com.bradelor.main.R;
import com.bradelor.util.Logger;

class JobGestureListener extends GestureDetector.SimpleOnGestureListener {

    final JobAdapter adapter;

    JobGestureListener(JobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        JobViewHolder holder = (JobViewHolder) adapter.touchedView.getTag();

        // 有展开的按钮处于打开状态
        if (holder.scrollView.getScrollX() > 0) {
            holder.scrollView.smoothScrollTo(0, 0);
            // Returning false leaves the event unconsumed, so the calling touch listener still
            // runs its own snap step for this ACTION_UP.
            return false;
        }

        Logger.info("tracer", "" + adapter.touchedView);

        long orderId = (Long) adapter.touchedView.getTag(R.id.oid);

        Logger.info("tracer", "" + orderId);

        openOrder(orderId);

        return false;
    }

    private void openOrder(long orderId) {

        OrderForm obj = OrderFormDBHelper.getInstance(adapter.activity).getOrderFromById(orderId);
        // An id with no stored order does nothing.
        if (obj == null)
            return;
        Intent i = JobInfoActivity_.intentBuilder(adapter.activity)
                .extra("entity_theme", obj).get();
        adapter.activity.startActivity(i);
    }

}
