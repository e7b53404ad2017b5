/*
 * Drives the endless scroll listener with a layout manager whose item count and last visible
 * position the test sets by hand, and counts each load callback. The expected counts show one load
 * as the end nears, none again until the list has grown, and none while scrolling up.
 */
package com.evtedor.android.view.recycler;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class EndlessRecyclerOnScrollListenerTest {

    /** A list of itemCount rows whose last visible row is lastVisible. */
    static final class FakeLayoutManager extends LinearLayoutManager {
        int itemCount;
        int lastVisible;

        FakeLayoutManager() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return lastVisible;
        }
    }

    private int loads;

    @Test
    public void asksForOnePageEachTimeTheEndComesNearAndWaitsForTheListToGrow() {
        FakeLayoutManager layoutManager = new FakeLayoutManager();
        // The callback returns Unit.INSTANCE because the listener takes a Kotlin function that
        // returns Unit.
        EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener(() -> {
            loads++;
            return Unit.INSTANCE;
        }, layoutManager);
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        layoutManager.itemCount = 20;

        layoutManager.lastVisible = 10;
        // With 20 items and row 10 last visible, a downward scroll of 30 asks for nothing yet.
        listener.onScrolled(recyclerView, 0, 30);
        assertEquals(0, loads);

        layoutManager.lastVisible = 15;
        listener.onScrolled(recyclerView, 0, 30);
        layoutManager.lastVisible = 19;
        listener.onScrolled(recyclerView, 0, 30);
        // Only one of the calls at rows 15 and 19 may ask; the later one comes before the list
        // grows, so the count stays 1.
        assertEquals(1, loads);

        // Scrolling up near the end asks for nothing.
        layoutManager.itemCount = 40;
        layoutManager.lastVisible = 38;
        listener.onScrolled(recyclerView, 0, -30);
        assertEquals(1, loads);

        listener.onScrolled(recyclerView, 0, 30);
        // The same 38 of 40, scrolled down this time, asks for the second page.
        assertEquals(2, loads);
    }
}
