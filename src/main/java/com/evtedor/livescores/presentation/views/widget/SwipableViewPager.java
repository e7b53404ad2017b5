package com.evtedor.livescores.presentation.views.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose swipes can be limited to one direction. The direction names the neighbour
 * the user may move to: left allows going back to the previous page (dragging to the right),
 * right allows going on to the next page (dragging to the left).
 */
public class SwipableViewPager extends ViewPager {

  public enum SwipeDirection {
    all, left, right, none
  }

  private SwipeDirection allowedSwipeDirection = SwipeDirection.all;
  /**
   * The x of the last down, used to tell the direction of each later move.
   */
  private float initialX;

  public SwipableViewPager(Context context) {
    super(context);
  }

  public SwipableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SwipeDirection getAllowedSwipeDirection() {
    return allowedSwipeDirection;
  }

  public void setAllowedSwipeDirection(SwipeDirection allowedSwipeDirection) {
    this.allowedSwipeDirection = allowedSwipeDirection;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // The direction check runs first, so super never sees a refused move.
    return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return isSwipeAllowed(event) && super.onTouchEvent(event);
  }

  /**
   * The down event is always let through and remembers where the drag started; a move is refused
   * when it drags toward a neighbour that is not allowed.
   */
  public boolean isSwipeAllowed(MotionEvent event) {
    if (allowedSwipeDirection == SwipeDirection.all) {
      return true;
    }
    if (allowedSwipeDirection == SwipeDirection.none) {
      return false;
    }
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      initialX = event.getX();
      return true;
    }
    if (event.getAction() == MotionEvent.ACTION_MOVE) {
      // For example, a down at x 300 and a move to x 340 give diffX 40, a drag to the right toward
      // the previous page, which is refused under right.
      float diffX = event.getX() - initialX;
      if (diffX > 0 && allowedSwipeDirection == SwipeDirection.right) {
        return false;
      }
      if (diffX < 0 && allowedSwipeDirection == SwipeDirection.left) {
        return false;
      }
    }
    // Up, cancel, and moves with no horizontal change pass through.
    return true;
  }
}
