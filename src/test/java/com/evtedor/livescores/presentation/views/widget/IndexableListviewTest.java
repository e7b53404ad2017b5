/*
 * Tests the section index of IndexableListview by giving it a fixed 300 by 330 layout and an
 * adapter with three letter sections, then sending raw touch events straight to onTouchEvent.
 * RecordingList overrides setSelection so the row the index jumps to is recorded instead of
 * scrolled to. All touch coordinates are derived from the scroller's thumbBounds and margin, so
 * the test follows the scroller's own geometry rather than fixed pixel values.
 */
package com.evtedor.livescores.presentation.views.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexableListviewTest {

    /** Three sections A, B and C whose first rows are 0, 5 and 10. */
    static final class LetterAdapter extends ArrayAdapter<String> implements SectionIndexer {
        LetterAdapter(Context context) {
            // Gives fifteen rows, one per letter, so three sections of five rows fill the list
            // exactly.
            super(context, android.R.layout.simple_list_item_1, "ABCDEFGHIJKLMNO".split(""));
        }

        @Override
        public Object[] getSections() {
            return new String[]{"A", "B", "C"};
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Section 1, B, starts at row 5 and section 2, C, starts at row 10.
            return sectionIndex * 5;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Integer division maps rows 5 to 9 to section 1; for example, row 7 gives 7 / 5 = 1.
            return position / 5;
        }
    }

    /** Records the row the index jumps to. */
    static final class RecordingList extends IndexableListview {
        /**
         * A value of -1 means the index has not jumped yet.
         */
        int selected = -1;

        RecordingList(Context context) {
            super(context, null);
        }

        @Override
        public void setSelection(int position) {
            selected = position;
        }
    }

    private static MotionEvent touch(int action, float x, float y) {
        // The down time, event time and meta state are all zero, since only the action and
        // position matter to the index.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void touchingTheIndexJumpsToTheFirstRowOfTheTouchedSection() {
        Context context = RuntimeEnvironment.getApplication();
        RecordingList list = new RecordingList(context);
        list.setFastScrollEnabled(true);
        list.setAdapter(new LetterAdapter(context));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY));
        // The index geometry read below is taken after layout, which fixes the list's bounds.
        list.layout(0, 0, 300, 330);
        float indexX = list.scroller.thumbBounds.centerX();
        // The index height, minus one margin at the top and one at the bottom, is split evenly
        // among the three sections.
        float sectionHeight = (list.scroller.thumbBounds.height() - 2 * list.scroller.margin) / 3;
        // Going 1.5 section heights below the inner top lands in the middle of B's band, away from
        // both of its edges.
        float middleOfB = list.scroller.thumbBounds.top + list.scroller.margin + sectionHeight * 1.5f;

        list.onTouchEvent(touch(MotionEvent.ACTION_DOWN, indexX, middleOfB));
        assertEquals(5, list.selected);

        // Dragging down the index follows the finger.
        list.onTouchEvent(touch(MotionEvent.ACTION_MOVE, indexX, middleOfB + sectionHeight));
        // Moving one section height further down reaches the middle of C, so the list jumps to C's
        // first row, 10.
        assertEquals(10, list.selected);
        list.onTouchEvent(touch(MotionEvent.ACTION_UP, indexX, middleOfB + sectionHeight));
        // Once the finger lifts, the scroller no longer reports a drag in progress.
        assertFalse(list.scroller.scrolling);

        // A touch on the rows themselves is left to the list.
        list.selected = -1;
        // An x of 50 lies outside the index column, so no section is chosen and selected stays at
        // -1.
        list.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 50f, middleOfB));
        assertEquals(-1, list.selected);
    }
}
