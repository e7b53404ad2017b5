/*
 * Builds the odd's two text views from a layout inflated into this vertical, centred container.
 * Callers set the label and read or set the value text. Selection is the view's own selected flag,
 * which clearSelection turns off.
 */
package com.evtedor.livescores.presentation.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nakko.android.voetbalzone.R;

/**
 * One odd of a betting market: its type label (such as "1", "X" or "2") above its value. A
 * selected widget is drawn highlighted.
 */
public class BettingWidget extends LinearLayout {

  public final TextView typeView;
  public final TextView valueView;

  /**
   * The one- and two-argument constructors chain down to the three-argument one, so every path
   * inflates the layout, finds both text views and sets the background.
   */
  public BettingWidget(Context context) {
    this(context, null);
  }

  public BettingWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BettingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    inflate(context, R.layout.view_betting_widget, this);
    typeView = findViewById(R.id.betting_widget_type);
    valueView = findViewById(R.id.betting_widget_value);
    setBackgroundResource(R.drawable.betting_widget_background);
  }

  public void setType(CharSequence type) {
    typeView.setText(type);
  }

  public String getValue() {
    return valueView.getText().toString();
  }

  public void setValue(String value) {
    valueView.setText(value);
  }

  public void clearSelection() {
    setSelected(false);
  }
}
