/*
 * Calls isSwipeAllowed directly with synthetic events at a fixed y of 10, so no layout or paging
 * takes place. Each allowed direction is tried with a down event at x = 100, followed by moves to
 * 60 and 140 that are judged against that start. With the none setting, even the down event is
 * rejected.
 */
package com.evtedor.livescores.presentation.views.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipableViewPagerTest {

    private static MotionEvent event(int action, float x) {
        return MotionEvent.obtain(0, 0, action, x, 10f, 0);
    }

    @Test
    public void onlyDragsTowardTheAllowedNeighbourAreLetThrough() {
        SwipableViewPager pager = new SwipableViewPager(RuntimeEnvironment.getApplication());
        // Only the next page may be reached: dragging to the left.
        pager.setAllowedSwipeDirection(SwipableViewPager.SwipeDirection.right);

        // The down event at 100 is allowed and becomes the point that the following moves are
        // compared with.
        assertTrue(pager.isSwipeAllowed(event(MotionEvent.ACTION_DOWN, 100f)));
        assertTrue(pager.isSwipeAllowed(event(MotionEvent.ACTION_MOVE, 60f)));
        // A move to 140 is to the right of the start at 100, which is a drag toward the previous
        // page, so the right setting rejects it.
        assertFalse(pager.isSwipeAllowed(event(MotionEvent.ACTION_MOVE, 140f)));

        pager.setAllowedSwipeDirection(SwipableViewPager.SwipeDirection.left);
        assertTrue(pager.isSwipeAllowed(event(MotionEvent.ACTION_DOWN, 100f)));
        // With left allowed, the results flip: the move to 60 is rejected and the move to 140
        // passes.
        assertFalse(pager.isSwipeAllowed(event(MotionEvent.ACTION_MOVE, 60f)));
        assertTrue(pager.isSwipeAllowed(event(MotionEvent.ACTION_MOVE, 140f)));

        pager.setAllowedSwipeDirection(SwipableViewPager.SwipeDirection.none);
        assertFalse(pager.isSwipeAllowed(event(MotionEvent.ACTION_DOWN, 100f)));
    }
}
