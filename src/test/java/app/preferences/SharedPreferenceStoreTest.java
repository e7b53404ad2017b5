/*
 * Checks SharedPreferenceStore over a Robolectric SharedPreferences file named store: reading a
 * key that is absent, or that holds another type, gives null.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceStoreTest {

    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("store", Context.MODE_PRIVATE);
    private final SharedPreferenceStore store = new SharedPreferenceStore(preferences);

    @Test
    public void absentKeysAndKeysOfAnotherTypeReadAsNull() {
        // Only the strings map is given; the four null maps are accepted.
        store.putAll(null, Collections.singletonMap("name", "value"), null, null, null);

        assertEquals("value", store.getString("name"));
        assertNull(store.getString("missing"));
        // name holds a String, so getInt returns null instead of throwing.
        assertNull(store.getInt("name"));
    }
}
