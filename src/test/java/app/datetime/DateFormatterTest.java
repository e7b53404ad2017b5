/*
 * Checks how DateFormatterImpl turns server UTC timestamps into text in the device zone, with a
 * logger that collects every reported error into logged.
 */
package app.datetime;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;

public class DateFormatterTest {

    private final List<Throwable> logged = new ArrayList<>();
    private final DateFormatter formatter = new DateFormatter.DateFormatterImpl(logged::add);

    @Test
    public void serverTimeIsShownInTheDeviceZone() {
        // The expected text is computed with Joda from the same instant, so the test passes in any
        // default time zone of the machine.
        String expected = new DateTime(2020, 1, 1, 12, 0, DateTimeZone.UTC).withZone(DateTimeZone.getDefault())
                .toString(DateTimeFormat.forPattern("HH:mm"));

        assertEquals(expected, formatter.convertDateFormat("2020-01-01 12:00:00", "HH:mm"));
    }

    @Test
    public void unreadableInputIsLoggedAndGivesAnEmptyText() {
        assertEquals("", formatter.convertUtcToLocal("yesterday"));
        assertEquals(1, logged.size());
    }

    @Test
    public void anUnsupportedPatternGivesAnEmptyTextWithoutLogging() {
        // Unlike unreadable input, a pattern the formatter does not accept gives "" and logs
        // nothing.
        assertEquals("", formatter.convertDateFormat("2020-01-01 12:00:00", "dd/MM"));
        assertEquals(0, logged.size());
    }
}
