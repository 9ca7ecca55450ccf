/*
 * Stand-in for AndroidSwipeLayout, which Maven Central does not serve: a row whose last child, the surface,
 * slides aside on a left swipe to show its first child, and back on a right swipe.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;

public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    public BaseSwipeAdapter adapter;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void open() {
        getChildAt(getChildCount() - 1).setTranslationX(-getChildAt(0).getWidth());
        if (adapter != null)
            adapter.onOpen(this);
    }

    public void close() {
        getChildAt(getChildCount() - 1).setTranslationX(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            downX = event.getX();
        else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > touchSlop) {
            if (dx < 0)
                open();
            else
                close();
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
