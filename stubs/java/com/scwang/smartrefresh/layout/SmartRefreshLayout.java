// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one content child (the first child from the layout). Pulling the content down at its
 * top past a trigger distance starts a refresh; pulling it up at its end, or scrolling it to
 * its end, starts a load-more. While one runs, a spinner shows above (refresh) or below
 * (load-more) the shifted content, until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final int touchSlop;
    private final int triggerDistance;
    private final int indicatorSize;
    /**
     * The indicators here are plain 32dp ProgressBar spinners centered in the 60dp trigger zone,
     * not the replaceable header and footer views that the library draws and moves with the pull.
     */
    private final ProgressBar header;
    private final ProgressBar footer;
    private View content;

    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private float downX;
    private float downY;
    private float dragStartY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 not dragging
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * density);
        indicatorSize = (int) (32 * density);
        header = new ProgressBar(context);
        footer = new ProgressBar(context);
        header.setVisibility(INVISIBLE);
        footer.setVisibility(INVISIBLE);
        addView(header);
        addView(footer);
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Whether scrolling the content to its end starts a load-more (default true). */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The content snaps back to 0 at once, with no delay or return animation as in the
        // library. Nothing happens unless a refresh is running, so a call while idle or loading is
        // ignored.
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
            moveContent(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
            moveContent(0);
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        // While the user drags, this stub's state stays None until release, whereas the library
        // moves through states such as PullDownToRefresh and ReleaseToRefresh before Refreshing.
        return state;
    }

    // ---- refresh and load-more ----

    private boolean canRefresh() {
        return content != null && state == RefreshState.None && enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return content != null && state == RefreshState.None && enableLoadMore && loadMoreListener != null;
    }

    private void startRefresh() {
        state = RefreshState.Refreshing;
        moveContent(triggerDistance);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = RefreshState.Loading;
        moveContent(-triggerDistance);
        loadMoreListener.onLoadMore(this);
    }

    private void moveContent(float y) {
        offset = y;
        if (content != null) {
            content.setTranslationY(y);
        }
        header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
    }

    private void onContentScrolledDown() {
        if (enableAutoLoadMore && canLoadMore() && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content != null || child == header || child == footer) {
            return;
        }
        // Only the first added child other than the two spinners becomes content, and later
        // children are neither measured nor laid out, whereas the library can take its header and
        // footer from the XML children.
        content = child;
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        onContentScrolledDown();
                    }
                }
            });
        } else {
            child.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > oldScrollY) {
                    onContentScrolledDown();
                }
            });
        }
    }

    // ---- touch ----

    /** 1 to pull down, -1 to pull up, 0 when the drag by dy (from the touch-down) starts neither. */
    private int dragDirectionFor(float dy) {
        if (dy > touchSlop && canRefresh() && !canScrollUnderTouch(-1)) {
            return 1;
        }
        if (dy < -touchSlop && canLoadMore() && !canScrollUnderTouch(1)) {
            return -1;
        }
        return 0;
    }

    private boolean canScrollUnderTouch(int direction) {
        return canScroll(content, direction,
                downX - content.getLeft() - content.getTranslationX(),
                downY - content.getTop() - content.getTranslationY());
    }

    /** Whether the view, or one of its descendants under (x, y), can scroll in the direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = dragDirectionFor(ev.getY() - downY);
                    dragStartY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return canRefresh() || canLoadMore();
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = dragDirectionFor(ev.getY() - downY);
                    dragStartY = ev.getY();
                }
                if (dragDirection != 0) {
                    // The content follows half the finger's travel in a straight line with no
                    // upper bound. For example, an 80px pull moves it 40px. The library instead
                    // uses a damped curve toward a maximum drag.
                    float pulled = (ev.getY() - dragStartY) / 2;
                    moveContent(dragDirection > 0 ? Math.max(0, pulled) : Math.min(0, pulled));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && dragDirection > 0 && offset >= triggerDistance) {
                    startRefresh();
                } else if (released && dragDirection < 0 && -offset >= triggerDistance) {
                    startLoadMore();
                } else if (dragDirection != 0) {
                    moveContent(0);
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        int indicatorSpec = MeasureSpec.makeMeasureSpec(indicatorSize, MeasureSpec.EXACTLY);
        header.measure(indicatorSpec, indicatorSpec);
        footer.measure(indicatorSpec, indicatorSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        int x = (width - indicatorSize) / 2;
        int gap = (triggerDistance - indicatorSize) / 2;
        header.layout(x, gap, x + indicatorSize, gap + indicatorSize);
        footer.layout(x, height - gap - indicatorSize, x + indicatorSize, height - gap);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
