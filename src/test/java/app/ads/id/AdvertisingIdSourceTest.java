/*
 * Tests the advertising id source built by its factory over a real shared-preferences store, a
 * stubbed loader and a targeting flag source, with errors collected into a list. They check that a
 * loaded id is stored and emitted, that a refused flag yields an empty id without loading, and
 * that a failed load is logged while a later subscription falls back to the stored id.
 */
package app.ads.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.flag.stream.EmptyFlagSource;
import app.flag.stream.FlagSource;
import app.setup.ErrorHandler;
import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdSourceTest {

    private final AdvertisingIdStore store = new SharedPrefsAdvertisingIdStore(RuntimeEnvironment.getApplication()
            .getSharedPreferences("ads", Context.MODE_PRIVATE));
    private final List<Throwable> logged = new ArrayList<>();

    private AdvertisingIdSource source(AdvertisingIdLoader loader, FlagSource targeting) {
        // The error handler adds every reported throwable to logged, which the failure test
        // counts.
        ErrorHandler errorHandler = logged::add;
        // built as MainActivityInjector builds it
        return (AdvertisingIdSource) new AdvertisingIdSourceFactory(() -> loader, () -> store, () -> targeting,
                () -> errorHandler).get();
    }

    @Test
    public void theLoadedIdIsStoredAndEmitted() {
        source(() -> new AdvertisingIdInfo("id-1"), new EmptyFlagSource()).observeId().test().assertValue("id-1");

        assertEquals("id-1", store.getId());
    }

    @Test
    public void withoutTargetingConsentNothingIsLoadedAndTheIdIsEmpty() {
        FlagSource refused = new FlagSource() {
            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public Observable<Boolean> flagStream() {
                return Observable.just(false);
            }

            @Override
            public void reset() {
            }
        };
        // The loader fails the test if it is ever called, so the empty value must come from the
        // refused flag alone.
        source(() -> {
            fail("loaded without consent");
            return null;
        }, refused).observeId().test().assertValue("");
    }

    @Test
    public void aFailedLoadIsLoggedAndFallsBackToTheStoredId() {
        AdvertisingIdSource source = source(() -> {
            throw new IOException("no play services");
        }, new EmptyFlagSource());

        source.observeId().test().assertError(IOException.class);
        store.saveId("stored");
        source.observeId().test().assertValue("stored");
        // Two logged errors are expected after the two subscriptions, even though the second one
        // emits the stored id instead of an error.
        assertEquals(2, logged.size());
    }
}
