package app.consent.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.consent.presentation.OneTrustBannerActivity;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.presentation.views.activities.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;

/**
 * The consent banner activity as the consent platform launches it, injected by the app's graph:
 * at start-up the banner completes consent and goes on to the onboarding (no favourites yet); from
 * the settings the preference centre only closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {

    private final AppComponent component = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;

    private OneTrustBannerActivity launch(ConsentStartingPoint startingPoint) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ConsentLauncherImpl().launch(host, startingPoint);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(OneTrustBannerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(OneTrustBannerActivity.class, started).setup().get();
    }

    @Test
    public void atStartUpTheBannerCompletesConsentAndMovesOnToOnboarding() {
        assertTrue(component.oneTrustSdkProvider.get().shouldShowBanner());

        OneTrustBannerActivity activity = launch(ConsentStartingPoint.APP_START_UP);

        assertTrue(component.userConsentDataStorageProvider.get().hasCompletedConsent());
        assertEquals(TutorialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(component.oneTrustSdkProvider.get().shouldShowBanner());
    }

    @Test
    public void fromSettingsThePreferenceCentreOnlyClosesTheScreen() {
        OneTrustBannerActivity activity = launch(ConsentStartingPoint.SETTINGS);

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(component.oneTrustSdkProvider.get().shouldShowBanner());
    }
}
