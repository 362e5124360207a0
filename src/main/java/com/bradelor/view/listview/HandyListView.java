/*
 * Turns raw touches into down, move and up hooks for subclasses and tracks where the list is
 * scrolled. onTouchEvent stores the touch position in downPoint, movePoint or upPoint before
 * calling the matching abstract hook, so each hook can read its own point. The event then always
 * goes on to ListView for normal scrolling and clicks. The view is its own scroll listener, so
 * firstVisible, atTop and atBottom stay current for the hooks.
 */
package com.bradelor.view.listview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 记录按下、移动、抬起位置并分发给子类处理的ListView
 */
public abstract class HandyListView extends ListView implements
        AbsListView.OnScrollListener {
    protected Context context;
    protected LayoutInflater inflater;
    protected Point downPoint;
    protected Point movePoint;
    protected Point upPoint;

    /**
     * Index of the first visible row as last reported to onScroll; 0 means the first row, a header
     * if one was added, is on screen.
     */
    protected int firstVisible;
    protected boolean atTop;
    protected boolean atBottom;

    public HandyListView(Context context) {
        super(context);
        initView(context);
    }

    public HandyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HandyListView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 初始化
     * 
     * @param context
     */
    private void initView(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Replaces any scroll listener set earlier, and a later setOnScrollListener call would in
        // turn stop onScroll from updating firstVisible and the edge flags.
        setOnScrollListener(this);
    }

    public abstract void onTouchDown(MotionEvent event);

    public abstract void onTouchMove(MotionEvent event);

    public abstract void onTouchUp(MotionEvent event);

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        firstVisible = firstVisibleItem;
        // A list whose rows all fit on screen takes this first branch, so atTop is set and
        // atBottom keeps its previous value.
        if (view.getFirstVisiblePosition() == 0) {
            atTop = true;
        } else if (view.getLastVisiblePosition() == view.getCount() - 1) {
            atTop = false;
            atBottom = true;
        } else {
            atTop = false;
            atBottom = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared unmasked, so other actions, including extra-pointer events that
        // carry an index, call no hook but still reach ListView.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            int downX = (int) event.getX();
            int downY = (int) event.getY();
            downPoint = new Point(downX, downY);

            onTouchDown(event);
            break;
        // A cancel, for example when a parent takes over the gesture, is reported as an up so
        // subclasses end a drag either way.
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            int upX = (int) event.getX();
            int upY = (int) event.getY();
            upPoint = new Point(upX, upY);

            onTouchUp(event);
            break;
        case MotionEvent.ACTION_MOVE:
            int moveX = (int) event.getX();
            int moveY = (int) event.getY();
            movePoint = new Point(moveX, moveY);

            onTouchMove(event);
            break;
        }

        return super.onTouchEvent(event);
    }
}
