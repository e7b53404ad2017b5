package app.registration.view;

import java.util.Calendar;
import java.util.Date;

import hirondelle.date4j.DateTime;

/**
 * Converts between java.util.Date and the day-precision date4j DateTime the calendar works with.
 * A day is always built as (year, month, day, 0, 0, 0, 0), so two conversions of the same day are
 * equal DateTimes.
 */
public final class DateConverter {

    /**
     * This class only has static helpers and is never instantiated.
     */
    private DateConverter() {
    }

    /**
     * The start of the given day in the default time zone.
     */
    public static Date toDate(DateTime dateTime) {
        Calendar calendar = Calendar.getInstance();
        // Without clear(), set(year, month, day) would keep the current time of day and the result
        // would not be the start of the day.
        calendar.clear();
        // date4j months are 1-based, Calendar months 0-based.
        calendar.set(dateTime.getYear(), dateTime.getMonth() - 1, dateTime.getDay());
        return calendar.getTime();
    }

    /**
     * The day of the given date in the default time zone; the time of day is dropped.
     */
    public static DateTime toDateTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months are 0-based, so a MONTH of 0 becomes date4j month 1. The time fields are
        // zero, matching toDate's input.
        return new DateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0, 0);
    }
}
