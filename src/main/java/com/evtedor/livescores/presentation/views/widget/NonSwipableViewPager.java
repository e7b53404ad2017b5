/*
 * Both touch callbacks of the pager return false, so neither the pager nor its paging ever claims
 * a gesture, while touches can still reach the page content.
 */
package com.evtedor.livescores.presentation.views.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager that the user cannot swipe; its pages change only through setCurrentItem.
 */
public class NonSwipableViewPager extends ViewPager {

  public NonSwipableViewPager(Context context) {
    super(context);
  }

  public NonSwipableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Never intercepting leaves each gesture to the child views of the current page.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return false;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return false;
  }
}
