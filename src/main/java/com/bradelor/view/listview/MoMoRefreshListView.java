/*
 * Adds a pull-down-to-refresh header above the list rows. The header is measured once and hidden
 * by a negative top padding equal to its height. onTouchMove, fed by the base class hooks, reveals
 * one third of the finger's travel through that padding and moves between the private states,
 * while updateHeaderState redraws the arrow, spinner and text for the current state. Releasing
 * past the threshold starts a refresh and calls the OnRefreshListener, and the header stays open
 * until refreshComplete is called. Pulling works only after setOnRefreshListener.
 */
package com.bradelor.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.main.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 支持下拉刷新的ListView
 */
public class MoMoRefreshListView extends HandyListView {

    private static final int STATE_PULL_REFRESHING = 0;// 松开即可刷新
    private static final int STATE_DRAGING = 1;// 下拉拖拽
    private static final int STATE_REFRESHING = 2;// 正在刷新
    private static final int STATE_RELEVED = 3;// 头部隐藏
    private static final int STATE_NONE = 4;// 不处理拖动

    private View headerView;
    private TextView titleView;

    private TextView timeView;
    private ImageView arrowImage;
    private ImageView loadingImage;

    private RotateAnimation flipUpAnim;
    private RotateAnimation flipDownAnim;
    private Animation loadingAnim;

    /**
     * Finger y at which the current pull started; every pull distance below is movePoint.y minus
     * this.
     */
    private int startY;
    /**
     * Measured header height, used both as the hiding padding and as the pull threshold once
     * travel is divided by 3.
     */
    private int headerHeight;
    /**
     * One of the STATE_ constants; starts at STATE_RELEVED.
     */
    private int state;
    /**
     * True once the touch has reached the list top and startY is recorded; cleared on every up or
     * cancel.
     */
    private boolean dragging;
    private boolean needFlip;

    private OnRefreshListener listener;
    private boolean refreshEnabled;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");

    public MoMoRefreshListView(Context context) {
        super(context);
        initHeader();
    }

    public MoMoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public MoMoRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    /**
     * 测量子视图的尺寸
     * 
     * @param child
     */
    private void measureView(View child) {
        // Inflating with a null root leaves the header without layout params, so this fallback of
        // full width and wrapped height is what normally applies.
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A fixed positive height is measured exactly; wrap or match heights are measured
        // unconstrained so the header reports its natural height.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * 初始化头部
     */
    private void initHeader() {
        headerView = inflater.inflate(R.layout.include_pull_to_refreshing_header, null);
        titleView = (TextView) headerView.findViewById(R.id.refreshing_header_htv_title);
        timeView = (TextView) headerView.findViewById(R.id.refreshing_header_htv_time);
        arrowImage = (ImageView) headerView.findViewById(R.id.refreshing_header_iv_arrow);
        loadingImage = (ImageView) headerView.findViewById(R.id.refreshing_header_iv_loading);

        // 测量View大小
        measureView(headerView);

        // 添加头部并将其隐藏在顶部之上
        addHeaderView(headerView, null, false);
        // Read after measureView; hiding needs the full height, so a 60 px header gets a top
        // padding of -60.
        headerHeight = headerView.getMeasuredHeight();
        headerView.setPadding(0, -1 * headerHeight, 0, 0);
        headerView.invalidate();

        titleView.setText("下拉刷新");
        String time = dateFormat.format(new Date());
        System.err.println(time);
        timeView.setText("最后刷新: " + time);

        // 向上
        flipUpAnim = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnim.setInterpolator(new LinearInterpolator());
        flipUpAnim.setDuration(250);
        flipUpAnim.setFillAfter(true);

        // 向下
        flipDownAnim = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnim.setInterpolator(new LinearInterpolator());
        flipDownAnim.setDuration(200);
        flipDownAnim.setFillAfter(true);

        loadingAnim = AnimationUtils.loadAnimation(context, R.anim.loading);

        state = STATE_RELEVED;
        // Pulls are ignored until setOnRefreshListener turns this on.
        refreshEnabled = false;
    }

    private void updateHeaderState() {
        switch (state) {
        case STATE_PULL_REFRESHING:
            arrowImage.setVisibility(View.VISIBLE);
            loadingImage.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);

            // flipUpAnim fills after, so the arrow stays turned up until a later state clears or
            // reverses it.
            arrowImage.clearAnimation();
            arrowImage.startAnimation(flipUpAnim);
            loadingImage.clearAnimation();

            titleView.setText("松开刷新");
            break;

        case STATE_DRAGING:
            arrowImage.setVisibility(View.VISIBLE);
            loadingImage.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);

            loadingImage.clearAnimation();
            arrowImage.clearAnimation();
            // needFlip is set on entering release-to-refresh and cleared here or on release, so
            // the arrow turns back down once after being turned up, not on every pull.
            if (needFlip) {
                needFlip = false;
                arrowImage.clearAnimation();
                arrowImage.startAnimation(flipDownAnim);
                titleView.setText("下拉刷新");
            } else {
                titleView.setText("下拉刷新");
            }
            break;

        case STATE_REFRESHING:
            // Zero padding shows the whole header at its natural height while the refresh runs.
            headerView.setPadding(0, 0, 0, 0);
            loadingImage.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.GONE);

            loadingImage.clearAnimation();
            loadingImage.startAnimation(loadingAnim);
            arrowImage.clearAnimation();

            titleView.setText("正在刷新...");
            timeView.setVisibility(View.VISIBLE);
            break;

        case STATE_RELEVED:
            // Hides the header again and resets the arrow image.
            headerView.setPadding(0, -1 * headerHeight, 0, 0);
            loadingImage.setVisibility(View.GONE);

            arrowImage.clearAnimation();
            loadingImage.clearAnimation();

            arrowImage.setImageResource(R.drawable.ic_common_droparrow);
            titleView.setText("下拉刷新");
            timeView.setVisibility(View.VISIBLE);
            break;
        case STATE_NONE:
            break;
        }
    }

    /**
     * 通知刷新
     */
    private void notifyRefresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * 刷新完毕
     */
    public void refreshComplete() {
        // The client must call this when its refresh work ends; until then onTouchMove returns
        // early and onTouchUp changes nothing, so no new pull can start.
        state = STATE_RELEVED;
        String time = dateFormat.format(new Date());
        timeView.setText("最后刷新: " + time);
        updateHeaderState();
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        if (refreshEnabled) {
            // A pull starts here only when position 0, the header, is visible; downPoint was set
            // by the base class just before this hook.
            if (firstVisible == 0 && !dragging) {
                dragging = true;
                startY = (int) downPoint.y; // 即点即记录
            }
        }
    }

    @Override
    public void onTouchMove(MotionEvent event) {
        if (refreshEnabled) {
            // When the touch began lower in the list, the pull starts at the first move after the
            // list reaches the top, so travel is counted from there.
            if (!dragging && firstVisible == 0) {
                dragging = true;
                startY = (int) movePoint.y;// 移动到顶部时记录起始位置
            }

            // 如果处于正在刷新状态则直接退出
            if (state == STATE_REFRESHING || !dragging
                    || state == STATE_NONE) {
                return;
            }

            // 如果处于松开即可刷新的状态
            if (state == STATE_PULL_REFRESHING) {
                // Keeps the list pinned at its top while the header is pulled open.
                setSelection(0);
                // 下拉距离不足headerHeight则切换为下拉拖拽
                if (((int) (movePoint.y - startY) / 3) < headerHeight
                        && (movePoint.y - startY) > 0) {
                    state = STATE_DRAGING;
                    updateHeaderState();
                } else if (movePoint.y - startY <= 0) {
                    state = STATE_RELEVED;
                    updateHeaderState();
                }
            }

            // 如果处于刚下拉准备刷新的状态
            if (state == STATE_DRAGING) {
                setSelection(0);
                // 如果下拉距离达到头部高度则切换为松开即可刷新
                if (((int) (movePoint.y - startY) / 3) >= headerHeight) {
                    state = STATE_PULL_REFRESHING;
                    needFlip = true;
                    updateHeaderState();
                } else if (movePoint.y - startY <= 0) {
                    state = STATE_RELEVED;
                    updateHeaderState();
                }
            }

            // 如果处于头部隐藏状态
            if (state == STATE_RELEVED) {
                // A hidden header starts dragging on any downward travel, and the block below then
                // sets its padding in the same call.
                if (movePoint.y - startY > 0) {
                    state = STATE_DRAGING;
                    updateHeaderState();
                }
            }

            // 向下推动了
            if (state == STATE_DRAGING) {
                // For a 60 px header and 90 px of travel the padding is -60 + 30 = -30, so half
                // the header shows.
                headerView.setPadding(0, -1 * headerHeight
                        + ((int) (movePoint.y - startY) / 3), 0, 0);
            }

            // 滚动到顶部，准备刷新
            if (state == STATE_PULL_REFRESHING) {
                // Past the threshold the padding turns positive: a 60 px header with 240 px of
                // travel gets 80 - 60 = 20, and the header stretches below its content.
                headerView.setPadding(0, ((int) (movePoint.y - startY) / 3)
                        - headerHeight, 0, 0);
            }
        }
    }

    @Override
    public void onTouchUp(MotionEvent event) {
        // Release is ignored while a refresh runs, so the header stays open until refreshComplete.
        if (state != STATE_REFRESHING && state != STATE_NONE) {
            if (state == STATE_DRAGING) {
                state = STATE_RELEVED;
                updateHeaderState();
            }

            if (state == STATE_PULL_REFRESHING) {
                state = STATE_REFRESHING;
                // The state becomes refreshing before the listener runs, so a listener that calls
                // refreshComplete at once leaves the header hidden rather than stuck open.
                updateHeaderState();
                notifyRefresh();
            }
        }
        // Reset on every up or cancel, even when refresh is disabled, so the next touch must reach
        // the top again to start a pull.
        dragging = false;
        needFlip = false;
    }

    /**
     * 设置刷新监听器
     * 
     * @param listener
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        // Pulling is enabled even for a null listener; notifyRefresh then calls nothing and the
        // header stays open until refreshComplete.
        this.refreshEnabled = true;
    }
}
