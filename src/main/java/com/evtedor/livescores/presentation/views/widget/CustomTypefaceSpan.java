package com.evtedor.livescores.presentation.views.widget;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that applies a given {@link Typeface}, faking bold and italic when the
 * previous style asked for them and the new typeface lacks them.
 */
@SuppressLint("ParcelCreator")
public class CustomTypefaceSpan extends TypefaceSpan {
  public final Typeface typeface;

  public CustomTypefaceSpan(String family, Typeface type) {
    super(family);
    typeface = type;
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    applyTypeface(paint, typeface);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    applyTypeface(paint, typeface);
  }

  /**
   * Bits the old style asked for but tf lacks are faked; with no old typeface the style counts as
   * 0, so nothing is faked. tf must not be null.
   */
  public static void applyTypeface(Paint paint, Typeface tf) {
    Typeface old = paint.getTypeface();
    int oldStyle = old == null ? 0 : old.getStyle();
    int fake = oldStyle & ~tf.getStyle();

    if ((fake & Typeface.BOLD) != 0) {
      paint.setFakeBoldText(true);
    }

    if ((fake & Typeface.ITALIC) != 0) {
      // A skew of -0.25 gives a synthetic italic slant.
      paint.setTextSkewX(-0.25f);
    }

    paint.setTypeface(tf);
  }
}
