/*
 * These tests run MatchRefreshIntervalResolver against a clock frozen at NOW and a config whose
 * refresh frequency is built from four second counts. Errors the resolver reports are collected in
 * errors. Each kick-off string maps to the before, during or after phase, carrying the seconds
 * configured for that phase.
 */
package h.n.k.refresh;

import static org.junit.Assert.assertEquals;

import com.evtedor.livescores.data.entities.shared.LiveScoreRefreshFrequency;
import com.evtedor.livescores.domain.capabilities.config.Config;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.config3.ConfigHolder;
import app.time.TimeProvider;

/**
 * The match page refresh interval follows how far kick-off is from now, with the configured
 * seconds of each phase.
 */
public class MatchRefreshIntervalResolverTest {
    /**
     * NOW is 18:00 UTC, the reference point for every kick-off below.
     */
    private static final DateTime NOW = new DateTime(2024, 5, 3, 18, 0, DateTimeZone.UTC);

    private final List<Throwable> errors = new ArrayList<>();
    private final MatchRefreshIntervalResolver resolver = new MatchRefreshIntervalResolver(
            new TimeProvider() {
                @Override
                public long currentTimeMillis() {
                    return NOW.getMillis();
                }

                @Override
                public DateTime nowUtc() {
                    return NOW;
                }
            },
            new ConfigHolder() {
                // The assertions tie 300 to before, 15 to during and 900 to after the match; the
                // first value, 60, is not checked here.
                private final Config config = new Config.Builder()
                        .liveScoreRefreshFrequency(new LiveScoreRefreshFrequency(60, 300, 15, 900))
                        .build();

                @Override
                public Config getConfig() {
                    return config;
                }

                @Override
                public void setConfig(Config config) {
                }
            },
            errors::add);

    @Test
    public void beforeDuringAndAfterTheMatchUseTheirOwnConfiguredIntervals() {
        // The pairs straddle the two edges: 19:01 and 19:00 lie one minute apart around the start
        // of the in-match window, and 14:00 and 13:59 around its end; the edge values 19:00 and
        // 14:00 both count as during the match.
        assertEquals(new MatchRefreshInterval.BeforeMatch(300), resolver.resolve("2024-05-03 19:01:00"));
        assertEquals(new MatchRefreshInterval.DuringMatch(15), resolver.resolve("2024-05-03 19:00:00"));
        assertEquals(new MatchRefreshInterval.DuringMatch(15), resolver.resolve("2024-05-03 14:00:00"));
        assertEquals(new MatchRefreshInterval.AfterMatch(900), resolver.resolve("2024-05-03 13:59:00"));
    }

    @Test
    public void anUnreadableDateIsReportedAndTreatedAsNow() {
        // "tomorrow" cannot be parsed, so the kick-off is taken as NOW, which falls inside the
        // in-match window, and the parse failure is reported exactly once.
        assertEquals(new MatchRefreshInterval.DuringMatch(15), resolver.resolve("tomorrow"));
        assertEquals(1, errors.size());
    }
}
