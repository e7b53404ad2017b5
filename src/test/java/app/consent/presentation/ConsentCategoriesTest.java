/*
 * Tests the consent category screen presenter against a real headless SDK and consent manager,
 * with a fake data source, navigator, authentication and view. presenter() builds three top-level
 * categories, the last with two subcategories, and passes them through ConsentStorage and the
 * converter into the category state. It then attaches a view that records screen events in screen
 * and keeps the latest category list in shown, and loads categories. Tests act through presenter
 * callbacks and check group statuses in the SDK and the ordered event list. socialLogin lets a
 * test control sign-in, and loggedOut shows whether the logout Completable ran.
 */
package app.consent.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.beltera.consent.presentation.category.model.CategoryScreenSchema;
import com.beltera.consent.presentation.common.model.OneTrustCategorySchema;
import com.beltera.consent.presentation.main.model.MainScreenSchema;
import com.beltera.consent.presentation.subcategory.model.SubCategorySwitchTitleSchema;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.consent.analytics.ConsentEventLogger;
import app.consent.categories.CategoryIdentifierProvider;
import app.consent.categories.DefaultCategoryIdentifierProvider_Factory;
import app.consent.category.state.CategoryScreenData;
import app.consent.category.state.CategoryScreenDataFactory;
import app.consent.data.ConsentDataSource;
import app.consent.data.storage.UserConsentDataStorage;
import app.consent.data.storage.UserConsentDataStorageImpl;
import app.consent.di.cache.UserConsentTypeProvider;
import app.consent.di.presentation.ConsentCategoryState_Factory;
import app.consent.model.category.OneTrustCategoryConverter;
import app.consent.model.category.OneTrustCategoryDisplayableItem;
import app.consent.model2.ConsentCategory;
import app.consent.navigation.ConsentNavigator;
import app.consent.navigation.ConsentStartingPoint;
import app.consent.ui.ConsentDependencies;
import app.consent.ui.ConsentManager;
import app.consent.ui.OneTrustConsentManager_Factory;
import app.consent.ui.category.ConsentCategoryState;
import app.consent.ui.category.ConsentStorage;
import app.di.bindings.c2.ConsentLogger;
import app.di.instance.AuthenticationChecker;
import app.flag.stream.EmptyFlagSource;
import app.fragment.sync.ImmediateFragmentAction;
import app.main.rx.subscription.SubscriptionManager;
import app.preferences.SharedPreferenceStore;
import consent.model.ConsentPageContent;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ConsentCategoriesTest {

    /**
     * Shared by the consent manager and the assertions, so the statuses read back are the ones the
     * presenter wrote.
     */
    private final OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication());
    private final CategoryIdentifierProvider identifiers = (CategoryIdentifierProvider) new DefaultCategoryIdentifierProvider_Factory().get();
    private final ConsentManager consentManager = (ConsentManager) new OneTrustConsentManager_Factory(() -> sdk, () -> identifiers).get();
    private final UserConsentDataStorage storage = new UserConsentDataStorageImpl(new SharedPreferenceStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)));
    /**
     * Ordered record of the screen data description, dialog names, error, closed and finished
     * events.
     */
    private final List<String> screen = new ArrayList<>();
    /**
     * Replaced wholesale on each showCategories call, so lookups see the latest items.
     */
    private final List<OneTrustCategoryDisplayableItem> shown = new ArrayList<>();
    /**
     * Both isLoggedIn and isSocialLoggedIn return this value.
     */
    private boolean socialLogin;
    /**
     * Set only when the presenter subscribes to the logout Completable.
     */
    private boolean loggedOut;

    private static OneTrustCategorySchema category(int order, String id, String parentId, List<OneTrustCategorySchema> subCategories) {
        // Only the order, id, name, parent id and subcategories vary; the other arguments are the
        // same for every category.
        return new OneTrustCategorySchema(order, "Category " + id, "", id, parentId, true, false, "active", false, true, subCategories);
    }

    /**
     * Builds a presenter for one starting point and makes it load categories, so screen already
     * holds the schema text before a test acts.
     */
    private CategoryScreenPresenter presenter(ConsentStartingPoint startingPoint) {
        // C0003 is the only category with children, S1 and S2, which point back to it as their
        // parent; the subcategory test toggles them.
        List<OneTrustCategorySchema> categories = List.of(
                category(1, "C0004", "", null),
                category(2, "C0005", "", null),
                category(3, "C0003", "", List.of(category(1, "S1", "C0003", null), category(2, "S2", "C0003", null))));
        ConsentDataSource dataSource = new ConsentDataSource() {
            @Override
            public MainScreenSchema getMainScreenSchema() {
                return null;
            }

            @Override
            public SubCategorySwitchTitleSchema getSubCategorySwitchTitleSchema() {
                return null;
            }

            @Override
            public CategoryScreenSchema getCategoryScreenSchema() {
                // This text reaches the view as the screen data description, which is why every
                // expected event list starts with Your choices.
                return new CategoryScreenSchema("Your choices", null, null, null, categories);
            }

            @Override
            public String getRegion() {
                return "EU";
            }
        };
        // One converter instance serves both the state storage and the screen data factory.
        OneTrustCategoryConverter converter = new OneTrustCategoryConverter(consentManager);
        ConsentCategoryState state = (ConsentCategoryState) new ConsentCategoryState_Factory(() -> new ConsentStorage(dataSource, converter)).get();
        // Only finishConsent leaves a trace; getStartingPoint returns the caller's choice, so the
        // same confirm ends in a dialog from SETTINGS but finishes from APP_START_UP.
        ConsentNavigator navigator = new ConsentNavigator() {
            @Override
            public void finishConsent() {
                screen.add("finished");
            }

            @Override
            public void showConsent(ConsentStartingPoint startingPoint) {
            }

            @Override
            public void showPreferenceCenter() {
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }

            @Override
            public ConsentStartingPoint getStartingPoint() {
                return startingPoint;
            }

            @Override
            public void onCategorySelected(String categoryId) {
            }
        };
        AuthenticationChecker authentication = new AuthenticationChecker() {
            @Override
            public boolean isLoggedIn() {
                return socialLogin;
            }

            @Override
            public boolean isSocialLoggedIn() {
                return socialLogin;
            }
        };
        ConsentEventLogger tracker = new ConsentEventLogger(new QuietLogger(), new UserConsentTypeProvider(storage), storage,
                new ImmediateFragmentAction(), new EmptyFlagSource());
        // The Completable stands for the logout and only records that it ran.
        CategoryScreenPresenter presenter = new CategoryScreenPresenter(new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline()),
                Throwable::printStackTrace, state, navigator, consentManager, dataSource, new CategoryScreenDataFactory(converter),
                () -> Completable.fromAction(() -> loggedOut = true), new ConsentDependencies(identifiers, authentication), tracker, storage);
        presenter.attachView(new CategoryView() {
            @Override
            public void showCategories(List<OneTrustCategoryDisplayableItem> items) {
                shown.clear();
                shown.addAll(items);
            }

            @Override
            public void showDialog(ConsentCategory dialogType) {
                screen.add(dialogType.name());
            }

            @Override
            public void showErrorMessage() {
                screen.add("error");
            }

            @Override
            public void closeScreen() {
                screen.add("closed");
            }

            @Override
            public void showCategoryScreenData(CategoryScreenData data) {
                screen.add(data.getDescription());
            }
        });
        // With trampoline schedulers this runs synchronously, filling shown and adding the
        // description to screen before presenter() returns.
        presenter.loadCategories();
        return presenter;
    }

    /**
     * Searches top-level items only and returns null when no id matches; subcategories are reached
     * through getSubCategories.
     */
    private OneTrustCategoryDisplayableItem shown(String id) {
        for (OneTrustCategoryDisplayableItem item : shown) {
            if (item.getOptanonIdentifier().getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void changingTargetingFromSettingsSavesItAndAsksForARestart() {
        CategoryScreenPresenter presenter = presenter(ConsentStartingPoint.SETTINGS);
        // Grants C0004 and confirms, while C0005 is left untouched.
        presenter.onConsentChanged(shown("C0004"), true);
        presenter.onConfirmChoices();

        // The confirmed grant reads back as 1, and the untouched group reads -1.
        assertEquals(1, sdk.getConsentStatusForGroupId("C0004"));
        assertEquals(-1, sdk.getConsentStatusForGroupId("C0005"));
        // From settings, confirming shows the TARGETING_COOKIES dialog and does not finish.
        assertEquals(List.of("Your choices", "TARGETING_COOKIES"), screen);
    }

    @Test
    public void refusingSocialMediaWhileSignedInWithFacebookWaitsForTheLogout() {
        // Starts with C0005 already granted in the SDK and the user signed in.
        sdk.updatePurposeConsent("C0005", true);
        socialLogin = true;
        CategoryScreenPresenter presenter = presenter(ConsentStartingPoint.APP_START_UP);
        presenter.onConsentChanged(shown("C0005"), false);
        presenter.onConfirmChoices();

        // Confirming a refusal only shows the SOCIAL_MEDIA dialog; the SDK keeps the grant until
        // the logout is confirmed.
        assertEquals(List.of("Your choices", "SOCIAL_MEDIA"), screen);
        assertEquals(1, sdk.getConsentStatusForGroupId("C0005"));

        // Runs the logout first, then stores the refusal as 0 and finishes, as the next assertions
        // show.
        presenter.onSocialMediaLogoutConfirmed();

        assertTrue(loggedOut);
        assertEquals(0, sdk.getConsentStatusForGroupId("C0005"));
        assertEquals(List.of("Your choices", "SOCIAL_MEDIA", "finished"), screen);
    }

    @Test
    public void aCategoryIsOnExactlyWhenAllItsSubCategoriesAre() {
        CategoryScreenPresenter presenter = presenter(ConsentStartingPoint.SETTINGS);
        // The item is looked up again after each change because showCategories replaces the list;
        // turning the parent on turns every child on.
        presenter.onConsentChanged(shown("C0003"), true);
        assertTrue(shown("C0003").getSubCategories().get(1).isConsentGiven());

        // Turning one child off turns the parent off but leaves its sibling on.
        presenter.onConsentChanged(shown("C0003").getSubCategories().get(0), false);
        assertFalse(shown("C0003").isConsentGiven());
        assertTrue(shown("C0003").getSubCategories().get(1).isConsentGiven());

        // With every child on again, the parent turns back on.
        presenter.onConsentChanged(shown("C0003").getSubCategories().get(0), true);
        assertTrue(shown("C0003").isConsentGiven());
    }

    @Test
    public void acceptAllGrantsTheAppsCategoriesAndFinishes() {
        // Dismissing from app start-up grants both groups and finishes without showing any dialog.
        presenter(ConsentStartingPoint.APP_START_UP).onDismiss();

        assertEquals(1, sdk.getConsentStatusForGroupId("C0004"));
        assertEquals(1, sdk.getConsentStatusForGroupId("C0005"));
        assertEquals(List.of("Your choices", "finished"), screen);
    }

    /**
     * Discards every log call so analytics do not affect the outcome.
     */
    private static final class QuietLogger implements ConsentLogger {
        @Override
        public void logConfirm(ConsentPageContent content, boolean socialMediaConsent, boolean targetingConsent) {
        }

        @Override
        public void logSocialMediaLogout(ConsentPageContent content, boolean continueLogout) {
        }

        @Override
        public void logScreenView(ConsentPageContent content) {
        }

        @Override
        public void logSocialMediaLogin(String region, String socialMediaDialogResult) {
        }

        @Override
        public void logAcceptAll(ConsentPageContent content) {
        }
    }
}
