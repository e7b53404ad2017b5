package app.tooltip2;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class LetterSpacingSpan extends MetricAffectingSpan {

    /**
     * The 0.5 default is always overwritten by the only constructor.
     */
    public double shiftFactor = 0.5d;

    //shift factor determines the baseline shift, as a fraction of the ascent
    public LetterSpacingSpan(double shiftFactor) {
        this.shiftFactor = shiftFactor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Ascent is negative, so a positive factor raises text: ascent -20 at 0.5 shifts 10px up.
        // Measure applies the same shift so layout matches drawing.
        tp.baselineShift += (int) (tp.ascent() * shiftFactor);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.baselineShift += (int) (tp.ascent() * shiftFactor);
    }
}
