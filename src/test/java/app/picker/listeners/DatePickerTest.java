/*
 * Exercises DatePicker inside a Robolectric activity through PlainDatePicker, whose grid cells are
 * bare TextViews showing the day number. showPicker passes month, year and a week start as
 * fragment arguments, commits the fragment synchronously and idles the main looper, so the days
 * list and the grid exist when it returns. tap turns a day into its index in days and clicks that
 * grid position, which runs the picker's own item click handling. One test checks which taps reach
 * the listener under limits and a disabled day; the other checks the grid's size and that
 * selection and hints land in the adapter.
 */
package app.picker.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.registration.view.DateConverter;
import hirondelle.date4j.DateTime;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    /**
     * A picker drawing plain day numbers, as the app's calendar draws styled ones.
     */
    public static class PlainDatePicker extends DatePicker {
        /**
         * Each call builds a new cell and ignores convertView; the cell shows only the day of the
         * date at that position.
         */
        @Override
        public DatePickerAdapter createGridAdapter(int month, int year) {
            return new DatePickerAdapter(requireContext(), month, year, getCalendarData(), extraData) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView cell = new TextView(context);
                    cell.setText(String.valueOf(dates.get(position).getDay()));
                    return cell;
                }
            };
        }
    }

    private static PlainDatePicker showPicker(int month, int year) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlainDatePicker picker = new PlainDatePicker();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putInt("month", month);
        arguments.putInt("year", year);
        // 2 is java.util.Calendar.MONDAY, giving the Monday-first weeks the second test counts on.
        arguments.putInt("startDayOfWeek", 2);
        picker.setArguments(arguments);
        // commitNow attaches the fragment before returning; idling the looper then runs the posted
        // work, so callers can read days and dayGrid at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        ShadowLooper.idleMainLooper();
        return picker;
    }

    private static void tap(DatePicker picker, DateTime day) {
        // Precondition: the day must be in the grid, or indexOf gives -1. The position is passed
        // as both position and id.
        int position = picker.days.indexOf(day);
        picker.dayGrid.performItemClick(null, position, position);
    }

    @Test
    public void onlyDaysWithinTheLimitsAreReportedUnlessLimitsAreIgnored() {
        PlainDatePicker picker = showPicker(2, 2024);
        List<Date> picked = new ArrayList<>();
        picker.setDatePickerListener(new DatePickerListener() {
            @Override
            public void onDateSelected(Date date, View view) {
                picked.add(date);
            }
        });
        picker.minDay = new DateTime(2024, 2, 10, 0, 0, 0, 0);
        picker.maxDay = new DateTime(2024, 2, 20, 0, 0, 0, 0);
        picker.disabledDays.add(new DateTime(2024, 2, 14, 0, 0, 0, 0));
        picker.selectFirstMonthCell();

        // 9 is before minDay, 21 after maxDay and 14 is disabled, so only the tap on 15 reaches
        // the listener, giving one picked date.
        tap(picker, new DateTime(2024, 2, 9, 0, 0, 0, 0));
        tap(picker, new DateTime(2024, 2, 21, 0, 0, 0, 0));
        tap(picker, new DateTime(2024, 2, 14, 0, 0, 0, 0));
        tap(picker, new DateTime(2024, 2, 15, 0, 0, 0, 0));
        assertEquals(1, picked.size());
        // The Date is converted back to a DateTime so the check compares a calendar day.
        assertEquals(new DateTime(2024, 2, 15, 0, 0, 0, 0), DateConverter.toDateTime(picked.get(0)));

        picker.ignoreLimits = true;
        // With ignoreLimits set, the same 9 February tap is now reported, raising the count from
        // one to two.
        tap(picker, new DateTime(2024, 2, 9, 0, 0, 0, 0));
        assertEquals(2, picked.size());
    }

    @Test
    public void theGridHoldsWholeWeeksAndTheSelectionReachesIt() {
        PlainDatePicker picker = showPicker(2, 2024);
        // February 2024 starts on a Thursday: Monday-first weeks start on 29 January, six of them.
        assertEquals(42, picker.days.size());
        assertEquals(new DateTime(2024, 1, 29, 0, 0, 0, 0), picker.days.get(0));
        // With false as the last argument the month gives 35 days, five weeks from 29 January to 3
        // March, since February 2024 has 29 days and ends on a Thursday.
        assertEquals(35, DatePickerAdapter.monthDays(2, 2024, 2, false).size());

        Date day = DateConverter.toDate(new DateTime(2024, 3, 5, 0, 0, 0, 0));
        picker.setSelectedDate(day);
        picker.addHint(new ColorDrawable(0xFF0000FF), day);
        // Selection and hint are set for 5 March first; setCurrentMonthByDate then moves the
        // picker to March, month 3.
        picker.setCurrentMonthByDate(day);
        assertEquals(3, picker.month);
        // The adapter holds the selected day and a background keyed by the same day.
        assertTrue(picker.dateAdapter.selectedDates.contains(new DateTime(2024, 3, 5, 0, 0, 0, 0)));
        assertTrue(picker.dateAdapter.backgrounds.containsKey(new DateTime(2024, 3, 5, 0, 0, 0, 0)));

        picker.getDecorations().clear();
        // With the decorations and the day cleared, the adapter read after selectFirstMonthCell
        // keeps neither the selection nor the background.
        picker.clear(day);
        picker.selectFirstMonthCell();
        assertFalse(picker.dateAdapter.selectedDates.contains(new DateTime(2024, 3, 5, 0, 0, 0, 0)));
        assertFalse(picker.dateAdapter.backgrounds.containsKey(new DateTime(2024, 3, 5, 0, 0, 0, 0)));
    }
}
