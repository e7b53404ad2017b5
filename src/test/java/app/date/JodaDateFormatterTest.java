/*
 * Checks that JodaDateFormatter turns a day offset from today into the UTC timestamp of that day's
 * local midnight, using an error handler that fails the test on any reported error.
 */
package app.date;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Test;

public class JodaDateFormatterTest {

    @Test
    public void aDayOffsetBecomesThatDaysLocalMidnightInServerTime() {
        JodaDateFormatter formatter = new JodaDateFormatter(error -> { throw new AssertionError(error); });

        String expected = new LocalDate().plusDays(1).toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC)
                .toString("yyyy-MM-dd'T'HH:mm:ss");
        assertEquals(expected, formatter.format(1));
    }
}
