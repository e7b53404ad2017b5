/*
 * Builds banner and MPU ad rows through BannerAdRowFactory and MpuAdRowFactory, then checks what
 * each row carries: the ad server type and unit chosen from the config, the APS slot uuid,
 * favourite and betting-partner targeting, and the placeholder a bound banner shows. Both
 * factories share one mutable Config through a ConfigHolder, so a test can assign an id field and
 * the next create call reads it. The factories' interface collaborators are JDK dynamic proxies
 * from fake. These answer favourite lists and a buffering flag from this instance's fields. The
 * last test inflates a real banner view holder under Robolectric, using a themed context whose
 * inflater routes ad views through LayoutFactory.
 */
package app.ads.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.banner.BannerAdAdapter;
import app.ads.AdNetworkResolver;
import app.ads.id.SharedPrefsAdvertisingIdStore;
import app.ads.omid.AdSessionFactory;
import app.ads.placement2.AdPlacement;
import app.ads.view.AdSizeProvider;
import app.ads.view.AdViewBinder;
import app.ads.view.LivescoresAdViewInflater;
import app.ads.view.MpuBindAction;
import app.ads.view.NoOpAdController;
import app.ads2.AdvertisingState;
import app.config3.ConfigHolder;
import app.datetime.AdServerType;
import app.favorite.team.BasketFavoriteStore;
import app.favorite.team.CompositeFavoriteStore;
import app.favorite.team.FavoriteReader;
import app.favorite.team.FavoriteWriter;
import app.favourite.attributes.Refreshable;
import app.layout.LayoutFactory;
import app.logging.PageAdListener;
import app.media.control.MediaController;
import app.preferences.SharedPreferenceStore;
import app.session.AppSession;
import app.setup.ConfigInitializer;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsBannerRow;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow;
import com.nakko.android.voetbalzone.R;
import com.nornera.dependency.ads.dfp.view.GamNativeAdContainerViewFactory;
import com.nornera.framework.ads.dfp.LivescoresAdView;
import h.n.i.a2.betting.BettingPartnerSource;
import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class AdRowFactoriesTest {

    /**
     * The fakes return this list for any method named listAllBasket, and the targeting test
     * expects it as a row's favourite team ids.
     */
    private final List<String> teams = Arrays.asList("t1", "t2");
    /**
     * The fakes return this list for listAllFavorites, and it is expected as the favourite
     * competition ids.
     */
    private final List<String> competitions = Collections.singletonList("c1");
    /**
     * JUnit builds a new instance for each test, so each test starts from a fresh Config with
     * unset ids and assigns its public fields after the factories exist.
     */
    private final Config config = new Config.Builder().build();
    /**
     * The fakes' isBuffering reads this field on every call, so setting it mid-test changes what
     * the MediaController fake reports to the banner factory.
     */
    private boolean buffering;

    /**
     * Always hands back the shared config, while setConfig drops its argument, so the tests'
     * direct field writes are the only changes.
     */
    private final ConfigHolder holder = new ConfigHolder() {
        @Override
        public Config getConfig() {
            return config;
        }

        @Override
        public void setConfig(Config ignored) {
        }
    };
    /**
     * The primary partner's id, 7, is what the rows are expected to carry as bettingPartnerId;
     * both partner lists are empty.
     */
    private final BettingPartnerSource betting = new BettingPartnerSource() {
        @Override
        public BettingPartner primaryPartner() {
            return new BettingPartner(7, "partner");
        }

        @Override
        public List<BettingPartner> getPartners() {
            return Collections.emptyList();
        }

        @Override
        public List<String> getPartnerIds() {
            return Collections.emptyList();
        }
    };
    /**
     * Every collaborator is a proxy from fake, so the favourite lists come from the teams and
     * competitions fields; nothing here pushes to the subject.
     */
    private final CompositeFavoriteStore favorites = new CompositeFavoriteStore(fake(Refreshable.class),
            fake(FavoriteReader.class), fake(FavoriteWriter.class), fake(BasketFavoriteStore.class), PublishSubject.create());
    private final AdNetworkResolver resolver = new AdNetworkResolver.DefaultAdNetworkResolver();
    /**
     * Only the banner factory takes a MediaController, and because it is a fake, its isBuffering
     * follows the buffering field.
     */
    private final BannerAdRowFactory bannerRows = new BannerAdRowFactory(holder, resolver, betting, favorites,
            fake(MediaController.class));
    private final MpuAdRowFactory mpuRows = new MpuAdRowFactory(holder, resolver, betting, favorites);

    /** Interface double answering the favourite lists, the buffering flag, and type defaults. */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type) {
        // Dispatches on the method name alone, so a method with one of these names on any faked
        // interface gets the field's value, read at call time. Every other call falls through to a
        // default chosen by its return type.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "listAllBasket": return teams;
                case "listAllFavorites": return competitions;
                case "isBuffering": return buffering;
            }
            Class<?> returns = method.getReturnType();
            // Primitive boolean, int and long returns get zero-like values, because a proxy cannot
            // unbox a null into a primitive.
            if (returns == boolean.class) return false;
            if (returns == int.class) return 0;
            if (returns == long.class) return 0L;
            // String methods get an empty string, while void and object returns get null.
            return returns == String.class ? "" : null;
        });
    }

    /**
     * With no unit ids configured, the MPU row has AdServerType.NONE and an empty unit. Once the
     * home MPU id is set, it becomes DFP with that unit and the APS uuid as tracking key. A match
     * banner keeps its APS uuid only while the fake player is not buffering.
     */
    @Test
    public void theNetworkIsDfpOnlyForAConfiguredUnit() {
        AdsMpuRow none = mpuRows.createMpuRow(AdPlacement.HOME, true);
        assertEquals(AdServerType.NONE, none.adProvider);
        assertEquals("", none.adUnitId);

        // These are set after the factories were built, and the holder returns this same object,
        // so the next createMpuRow reads them.
        config.DfpHomeMpuUnitId = "/1/home_mpu";
        config.apsHomeMpuSlotUuid = "aps-home";
        AdsMpuRow dfp = mpuRows.createMpuRow(AdPlacement.HOME, true);
        assertEquals(AdServerType.DFP, dfp.adProvider);
        assertEquals("/1/home_mpu", dfp.adUnitId);
        assertEquals("aps-home", dfp.trackingKey);

        config.DfpMatchBannerUnitId = "/1/match";
        config.apsMatchBannerSlotUuid = "aps-match";
        // The name is fully qualified because the single-type import of
        // app.ads.placement2.AdPlacement shadows this package's own AdPlacement class; the short
        // name supplies the placement constants.
        assertEquals("aps-match", bannerRows.createPlacementBannerRow(new app.ads.placement.AdPlacement(AdPlacement.MATCH, "p", null, null)).apsSlotUuid);
        // The MediaController fake now reports buffering, so the same placement yields a row with
        // a null APS slot uuid.
        buffering = true;
        assertNull(bannerRows.createPlacementBannerRow(new app.ads.placement.AdPlacement(AdPlacement.MATCH, "p", null, null)).apsSlotUuid);
    }

    @Test
    public void aNewsPlacementBannerAsksForTheNewsUnit() {
        // Both ids are set so the assertion can tell them apart: a news placement must pick the
        // news unit, not the home one.
        config.DfpHomeBannerUnitId = "/1/home";
        config.DfpNewsBannerUnitId = "/1/news";
        assertEquals("/1/news", bannerRows.createPlacementBannerRow(
                new app.ads.placement.AdPlacement(AdPlacement.NEWS, "news", null, null)).adUnit);
    }

    @Test
    public void favouriteTeamsAndCompetitionsReachTheirOwnTargeting() {
        // The row's favourite lists are compared with the fields by equals, and the partner id 7
        // comes from primaryPartner.
        AdsBannerRow banner = bannerRows.createBannerRow(AdPlacement.HOME);
        assertEquals(teams, banner.favoriteTeamIds);
        assertEquals(competitions, banner.favoriteCompetitionIds);
        assertEquals(7, banner.bettingPartnerId);

        Map<String, Object> bound = new HashMap<>();
        // Stores each call's first argument under the method name, so the map holds what the last
        // call of each setter passed.
        AdViewBinder binder = (AdViewBinder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdViewBinder.class}, (proxy, method, args) -> bound.put(method.getName(), args[0]));
        // invoke hands the MPU row's targeting to the binder, and the map then shows which setter
        // received which value.
        new MpuBindAction(mpuRows.createMpuRow(AdPlacement.HOME, true), binder).invoke();
        assertEquals(teams, bound.get("setFavoriteTeamIds"));
        assertEquals(competitions, bound.get("setFavoriteCompetitionIds"));
        assertEquals(7, bound.get("setBettingPartnerId"));
    }

    @Test
    public void aBannerRowShowsItsPlaceholderWhenNoAdFills() {
        // A home unit id makes the row a configured banner; the assertions then expect the
        // placeholder visible and the ad view not loaded.
        config.DfpHomeBannerUnitId = "/1/home";
        // Robolectric's application supplies real SharedPreferences, which the advertising id
        // store and the preference store share.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ads", Context.MODE_PRIVATE);
        GamNativeAdContainerViewFactory containers = new GamNativeAdContainerViewFactory(
                new AdSizeProvider.DefaultAdSizeProvider(), fake(AppSession.class), new SharedPrefsAdvertisingIdStore(prefs),
                fake(AdvertisingState.class), fake(PageAdListener.class), fake(ConfigInitializer.class),
                fake(MediaController.class), new SharedPreferenceStore(prefs));
        // the inflater the ad layouts need: LivescoresAdView comes from its ViewInflater, LivescoresAdViewInflater
        LivescoresAdViewInflater adViews = new LivescoresAdViewInflater(() -> containers, () -> fake(PageAdListener.class),
                NoOpAdController::new, fake(AdSessionFactory.class));
        // Applies AppTheme and overrides the layout inflater service, so inflation in this context
        // maps LivescoresAdView through LayoutFactory to adViews.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme) {
            private LayoutInflater inflater;

            @Override
            public Object getSystemService(String name) {
                // Every other service is looked up as usual.
                if (!LAYOUT_INFLATER_SERVICE.equals(name)) return super.getSystemService(name);
                // Built once and cached, so every lookup returns the same inflater with its
                // factory set. LayoutInflater.from is given the base context because asking this
                // context would re-enter this override before inflater is assigned.
                // cloneInContext(this) gives inflated views this themed context.
                if (inflater == null) {
                    inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
                    inflater.setFactory(new LayoutFactory(Collections.singletonMap(LivescoresAdView.class, adViews)));
                }
                return inflater;
            }
        };
        // The FrameLayout parent is created in the themed context.
        BannerAdAdapter adapter = new BannerAdAdapter();
        BannerAdAdapter.BannerAdViewHolder holder =
                (BannerAdAdapter.BannerAdViewHolder) adapter.createViewHolder(new FrameLayout(context));

        // Binds a one-row list at position 0, holding the home placement banner.
        adapter.bindViewHolder(Collections.singletonList(
                bannerRows.createPlacementBannerRow(new app.ads.placement.AdPlacement(AdPlacement.HOME, "home", null, null))), 0, holder);
        // Runs the work posted to the main looper, so the assertions see the state after binding.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, holder.placeholder.getVisibility());
        assertEquals(false, holder.adView.isLoaded);
    }
}
