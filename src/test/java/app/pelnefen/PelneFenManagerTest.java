/*
 * Checks when the betting age sheet is due and which flags an answer stores, driving
 * PelneFenManager over a real PelneFenStorage. The storage writes through MapStore into the shared
 * stored map, so assertions can read raw keys. It reads time from a provider that returns
 * stampMillis at each call, so assigning that field moves the clock. Manager and assertions share
 * the one storage instance, so flags the manager writes are what the storage getters return.
 */
package app.pelnefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.pelnefen.data.PelneFenStorage;
import app.preferences.PreferenceStore;
import app.time.TimeProvider;
import app.time.elapsed.ElapsedTimeCalculator;

/**
 * The betting age gate: when it is due again, and which flags each answer stores.
 */
public class PelneFenManagerTest {
    /**
     * Backing map for MapStore; holds each value as putAll received it, so a test can read a key
     * such as betting_age_flag directly.
     */
    private final Map<String, Object> stored = new HashMap<>();
    /**
     * Starts at the real time; both provider methods read it when called, so a later assignment
     * changes the time the storage sees from then on.
     */
    private long stampMillis = System.currentTimeMillis();

    private final PelneFenStorage storage = new PelneFenStorage(new MapStore(), new TimeProvider() {
        @Override
        public long currentTimeMillis() {
            return stampMillis;
        }

        @Override
        public DateTime nowUtc() {
            return new DateTime(stampMillis);
        }
    });
    private final PelneFenManager manager = new PelneFenManager(storage, new ElapsedTimeCalculator());

    @Test
    public void theGateIsDueFirstThenWaitsThreeMinutesAfterAnAnswer() {
        assertTrue(manager.isSheetShown());

        manager.dismissSheet();
        assertFalse(manager.isSheetShown());

        // 181_000 ms is three minutes and one second; the next dismissal is stamped that far in
        // the past, just beyond the three-minute wait.
        stampMillis = System.currentTimeMillis() - 181_000;
        manager.dismissSheet();
        assertTrue(manager.isSheetShown());
    }

    @Test
    public void theAgeFlagDecidesWhetherBettingIsAllowed() {
        // never answered: both flags count as true
        assertTrue(storage.isBuffering());
        assertFalse(manager.isDismissible());

        manager.refresh();
        // refresh writes an explicit Boolean false, replacing the true that an absent key reads
        // as.
        assertEquals(false, stored.get("betting_age_flag"));
        assertFalse(storage.isPlaying());
        assertTrue(manager.isDismissible());

        manager.dismissSheet();
        assertTrue(storage.isBuffering());
        storage.setMuted(false);
        assertFalse(storage.isBuffering());
        // getPosition returns the stamp the storage took from the provider, here the current
        // stampMillis.
        assertEquals(stampMillis, storage.getPosition());
    }

    private class MapStore implements PreferenceStore {
        @Override
        public Boolean getBoolean(String key) {
            // An absent key gives null; a key holding a value of another type makes the cast throw
            // ClassCastException.
            return (Boolean) stored.get(key);
        }

        @Override
        public String getString(String key) {
            return (String) stored.get(key);
        }

        @Override
        public Integer getInt(String key) {
            return (Integer) stored.get(key);
        }

        @Override
        public Long getLong(String key) {
            return (Long) stored.get(key);
        }

        @Override
        public void putAll(Map<String, Boolean> booleans, Map<String, String> strings, Map<String, Integer> ints,
                           Map<String, Long> longs, Map<String, ? extends Set<String>> stringSets) {
            // All five maps go into the one flat map in this order, so a key present in two of
            // them keeps the value from the later map; null maps are skipped.
            for (Map<String, ?> values : new Map[]{booleans, strings, ints, longs, stringSets}) {
                if (values != null) {
                    stored.putAll(values);
                }
            }
        }

        @Override
        public void remove(String key) {
            stored.remove(key);
        }
    }
}
