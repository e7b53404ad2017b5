package com.evtedor.livescores.presentation.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.nakko.android.voetbalzone.R;

/**
 * One odd of a betting partner row. Before kick-off it marks the best odd among the partners;
 * once the match has started it shows the highlighted (selected) odd instead.
 */
public class MultipleBettingWidget extends AppCompatTextView {

  public MultipleBettingWidget(Context context) {
    this(context, null);
  }

  public MultipleBettingWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MultipleBettingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setGravity(Gravity.CENTER);
    setBackgroundResource(R.drawable.betting_widget_background);
  }

  /**
   * The pre-match marking replaces any selection left from a live match on a recycled row.
   */
  public void setPreMatch(boolean bestOdd) {
    // This runs through the override below, which leaves the activated state alone when clearing.
    setSelected(false);
    setActivated(bestOdd);
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    if (selected) {
      // Selected and activated never show together: selecting a live odd clears the best-odd mark.
      setActivated(false);
    }
  }
}
