/*
 * Drives swipe-to-reveal on a job row's content view. While the row is closed, each event is first
 * copied to the mask view and is then offered to the shared gesture detector. If the detector does
 * not consume it, ACTION_DOWN closes the previously opened row, and both DOWN and UP snap this row
 * fully shut or fully open.
 */
package com.bradelor.adapter;

import android.view.MotionEvent;
import android.view.View;

class JobItemSwipeListener implements View.OnTouchListener {

    final JobAdapter adapter;

    JobItemSwipeListener(JobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        adapter.touchedView = v;

        JobViewHolder holder = (JobViewHolder) v.getTag();

        // 非展开状态，才派发事件给背景图
        if (holder.scrollView.getScrollX() <= 0) {
            holder.maskView.dispatchTouchEvent(event);
        }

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

                adapter.openedView = v;

                int x = holder.scrollView.getScrollX();
                int w = holder.jobAction.getWidth();

                // Snaps to the nearer end. For example, with a 200-pixel action strip, a scroll of
                // 99 closes the row and a scroll of 100 opens it.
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
