/*
 * Applies the same tap and snap handling as JobItemSwipeListener but is attached to the row's
 * scroll view. It records the touched view for JobGestureListener, forwards events to the mask
 * while the row is closed, and lets the shared gesture detector see them. Failing that, it closes
 * the previously opened row on ACTION_DOWN and snaps this row open or shut on DOWN and UP.
 */
package com.bradelor.adapter;

import android.view.MotionEvent;
import android.view.View;

class JobItemTouchListener implements View.OnTouchListener {

    final JobAdapter adapter;

    JobItemTouchListener(JobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        adapter.touchedView = v; // 保留引用，供onClick使用

        JobViewHolder holder = (JobViewHolder) v.getTag();

        // 非展开状态，才派发事件给背景图
        if (holder.scrollView.getScrollX() <= 0) {
            holder.maskView.dispatchTouchEvent(event);
        }

        // 先处理手势
        boolean consumed = adapter.gestureDetector.onTouchEvent(event);

        if (!consumed) {

            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 关闭展开
                if (adapter.openedView != null) {
                    JobViewHolder oldHolder = (JobViewHolder) adapter.openedView.getTag();

                    oldHolder.scrollView.smoothScrollTo(0, 0);
                }
                // 继续向下执行

            case MotionEvent.ACTION_UP:

                // This is set on both DOWN and UP because DOWN falls through, so the next DOWN on
                // any row closes this one.
                adapter.openedView = v;
                int x = holder.scrollView.getScrollX();
                int w = holder.jobAction.getWidth();

                if (x < w / 2) {
                    holder.scrollView.smoothScrollTo(0, 0);
                } else {
                    holder.scrollView.smoothScrollTo(w, 0);
                }

                consumed = true;
                break;
            }
        }

        return consumed;
    }
}
