package com.evtedor.livescores.presentation.views.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;

import app.tooltip2.SectionFastScroller;

/**
 * A list with a letter index along its right edge. With fast scroll enabled, the sections of a
 * SectionIndexer adapter are drawn top to bottom; touching or dragging over the index jumps to
 * the first row of the touched section. The tutorial screens draw the letters in white.
 */
public class IndexableListview extends ListView {

  public SectionFastScroller scroller;
  public boolean tutorial;
  private final Paint indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public IndexableListview(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IndexableListview(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setTutorial(boolean tutorial) {
    this.tutorial = tutorial;
    invalidate();
  }

  /**
   * Replaces the platform fast scroller with the letter index of this view.
   */
  @Override
  public void setFastScrollEnabled(boolean enabled) {
    // Disabling drops the scroller, and drawing and touches then fall back to the plain list.
    scroller = enabled ? new SectionFastScroller(getContext(), this) : null;
    // Before the first layout the width is 0, so onSizeChanged sets the bounds again once the real
    // size is known.
    updateBounds(getWidth(), getHeight());
    invalidate();
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    super.setAdapter(adapter);
    // The scroller takes its sections from the adapter, so it is built again for a new one.
    if (scroller != null) {
      setFastScrollEnabled(true);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateBounds(w, h);
  }

  private void updateBounds(int width, int height) {
    if (scroller != null) {
      // For example, width 1080, height 1920, thumbWidth 60 and margin 10 give the index strip
      // left 1010, top 10, right 1070 and bottom 1910.
      scroller.thumbBounds = new RectF(width - scroller.thumbWidth - scroller.margin, scroller.margin,
          width - scroller.margin, height - scroller.margin);
    }
  }

  /**
   * The adapter may change its letters after it was set, so they are read again before each use.
   */
  private boolean hasSections() {
    if (scroller == null || scroller.sectionIndexer == null || scroller.thumbBounds == null) {
      return false;
    }
    // The indexer must return a String[]; any other array type fails this cast.
    scroller.sections = (String[]) scroller.sectionIndexer.getSections();
    return scroller.sections != null && scroller.sections.length > 0;
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (!hasSections()) {
      return;
    }
    RectF bounds = scroller.thumbBounds;
    // For example, a strip 1900 high with margin 10 and 26 letters gives each letter a slot about
    // 72.3 high.
    float sectionHeight = (bounds.height() - scroller.margin * 2) / scroller.sections.length;
    indexPaint.setColor(ContextCompat.getColor(getContext(), tutorial ? R.color.DesignColorWhite : R.color.DesignColorText));
    // Letters shrink to fit their slot but never grow past 12 scaled pixels.
    indexPaint.setTextSize(Math.min(sectionHeight, 12 * scroller.scaledDensity));
    indexPaint.setTextAlign(Paint.Align.CENTER);
    for (int i = 0; i < scroller.sections.length; i++) {
      // Each baseline sits at the bottom of its slot, raised by half the spare space. With top 10,
      // margin 10, a slot of 72.3 and text 36, the first letter's baseline is 74.15.
      float baseline = bounds.top + scroller.margin + sectionHeight * (i + 1) - (sectionHeight - indexPaint.getTextSize()) / 2;
      canvas.drawText(scroller.sections[i], bounds.centerX(), baseline, indexPaint);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && hasSections()
        && scroller.containsPoint(event.getX(), event.getY())) {
      // A down on the index is taken from the list's own scrolling and row clicks, so the drag
      // comes to onTouchEvent.
      return true;
    }
    return super.onInterceptTouchEvent(event);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (hasSections()) {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          if (scroller.containsPoint(event.getX(), event.getY())) {
            scroller.scrolling = true;
            selectSection(event.getY());
            return true;
          }
          break;
        case MotionEvent.ACTION_MOVE:
          // Moves jump between sections only after the down landed on the index.
          if (scroller.scrolling) {
            selectSection(event.getY());
            return true;
          }
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          if (scroller.scrolling) {
            scroller.scrolling = false;
            // The lift that ends an index drag is consumed, so it never reaches the list as a row
            // click.
            return true;
          }
          break;
        default:
          break;
      }
    }
    return super.onTouchEvent(event);
  }

  private void selectSection(float y) {
    scroller.sectionIndex = scroller.getSectionIndexForY(y);
    // The list jumps to the first row of the touched section.
    setSelection(scroller.sectionIndexer.getPositionForSection(scroller.sectionIndex));
  }
}
