/*
 * Turns touches on a RecyclerView into per-item click callbacks. onInterceptTouchEvent passes
 * events over an item to a GestureDetector and, when it reports a single tap, hands that item's
 * view and adapter position to the ClickListener. It always returns false, so scrolling and the
 * items' own touch handling carry on.
 */
package com.evvovo.sleepsounds.Service;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        // Only single taps are reported as clicks
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Null when the touch falls on empty space between or after items, so such taps give no
        // callback.
        View child = rv.findChildViewUnder(e.getX(),e.getY());
        // The detector only sees events over a child, and returns true on the up event of a single
        // tap because onSingleTapUp returns true.
        if(child != null && clickListener != null && gestureDetector.onTouchEvent(e) ){
            // The position can be RecyclerView.NO_POSITION while adapter changes are pending.
            clickListener.onClick(child,rv.getChildAdapterPosition(child));
        }
        return false;
    }

    /**
     * Never called, because interception is never claimed.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    /**
     * Ignored, as this listener keeps no touch state to reset.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }

}
