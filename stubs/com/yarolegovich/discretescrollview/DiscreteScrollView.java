// Replacement for com.yarolegovich.discretescrollview, written from this app's callers.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/** Horizontal list that snaps one item to the centre and reports the centred ("current") item. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DiscreteScrollView extends RecyclerView {
    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final List<ScrollStateChangeListener> scrollListeners = new ArrayList<>();
    private final List<OnItemChangedListener> itemListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer transformer;
    private int current = NO_POSITION;
    private int transitionMillis = 150;
    private boolean pendingChange;
    private int lastState = SCROLL_STATE_IDLE;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setClipToPadding(false);
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                ViewHolder holder = findViewHolderForAdapterPosition(current);
                if (state != SCROLL_STATE_IDLE && lastState == SCROLL_STATE_IDLE && holder != null)
                    for (ScrollStateChangeListener l : scrollListeners) l.onScrollStart(holder, current);
                lastState = state;
                if (state != SCROLL_STATE_IDLE) return;
                View snap = snapHelper.findSnapView(getLayoutManager());
                int pos = snap == null ? NO_POSITION : getChildAdapterPosition(snap);
                if (pos == NO_POSITION) return;
                holder = findViewHolderForAdapterPosition(pos);
                if (holder != null) for (ScrollStateChangeListener l : scrollListeners) l.onScrollEnd(holder, pos);
                if (pos != current) {
                    current = pos;
                    notifyItemChanged();
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                transformItems();
                ViewHolder holder = findViewHolderForAdapterPosition(current);
                if (holder == null || scrollListeners.isEmpty()) return;
                float offset = (getWidth() / 2f - (holder.itemView.getLeft() + holder.itemView.getWidth() / 2f)) / Math.max(1, holder.itemView.getWidth());
                offset = Math.max(-1f, Math.min(1f, offset));
                int next = current + (offset > 0 ? 1 : -1);
                for (ScrollStateChangeListener l : scrollListeners)
                    l.onScroll(-offset, current, next, holder, findViewHolderForAdapterPosition(next));
            }
        });
    }

    /** true: a fling may pass several items; false: one item per fling. */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) snapHelper.attachToRecyclerView(null);
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransitionTimeMillis(int millis) {
        transitionMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        transformItems();
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollListeners.add(listener);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        current = position;
        pendingChange = true;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (getLayoutManager() == null) return;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics dm) {
                View child = getChildAt(0);
                return transitionMillis / (float) (child == null || child.getWidth() == 0 ? dm.widthPixels : child.getWidth());
            }
        };
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildAt(0);
        int pad = child == null ? 0 : Math.max(0, (getWidth() - child.getWidth()) / 2);
        if (child != null && pad != getPaddingLeft()) {
            setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
            if (current != NO_POSITION) super.scrollToPosition(current);
            return;
        }
        transformItems();
        if (pendingChange && (getAdapter() == null || getAdapter().getItemCount() == 0 || child != null)) {
            pendingChange = false;
            post(this::notifyItemChanged);
        }
    }

    private void notifyItemChanged() {
        ViewHolder holder = findViewHolderForAdapterPosition(current);
        for (OnItemChangedListener l : itemListeners) l.onCurrentItemChanged(holder, current);
    }

    private void transformItems() {
        if (transformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            transformer.transformItem(v, (v.getLeft() + v.getWidth() / 2f - getWidth() / 2f) / Math.max(1, v.getWidth()));
        }
    }
}
