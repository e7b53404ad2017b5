/*
 * Fills a BettingFragment's fields on each inject call, choosing the rows builder from the betting
 * partner count in the current config. The partner source, page listener, config holder and ad row
 * mapper are each read once, so the chosen builder and the fragment fields share those instances.
 * Base ad fields are filled by ScreenFieldsInjector after the presenter is set.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;
import h.n.i.a2.betting.BettingPartnerSource;

import app.ads.AdRowMapper;
import app.analytics.fanout.PageListener;
import app.betting.rows.BaseBettingRowsBuilder;
import app.betting.rows.BettingFragment;
import app.betting.rows.PartnerBettingRowsBuilder;
import app.config3.ConfigHolder;
import dagger.android.AndroidInjector;

import java.util.List;


/**
 * Injects BettingFragment; the rows builder depends on how many betting partners the config lists.
 */
public final class MatchBettingFragmentInjector implements AndroidInjector {
    /**
     * The only state the injector keeps; every provider is read through it during inject.
     */
    public final AppComponent component;

    /**
     * The fragment argument is not stored; inject fills the object it is given.
     */
    public MatchBettingFragmentInjector(AppComponent component, BettingFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // A target that is not a BettingFragment throws ClassCastException here, before any
        // provider is read.
        BettingFragment fragment = (BettingFragment) o;
        BettingPartnerSource bettingPartners = component.bettingPartnersProvider.get();
        PageListener pageListener = component.pageListenerProvider.get();
        ConfigHolder configHolder = component.configHolderProvider.get();
        AdRowMapper adRowMapper = component.matchTabAdsProvider.get();
        // One betting partner gets the plain odds rows; none or several get the partner rows.
        List bettingPartnerList = configHolder.getConfig().bettingPartnerList;
        // A null list counts as empty. For example, a null list gives size 0 and
        // PartnerBettingRowsBuilder; a one-entry list gives BaseBettingRowsBuilder; a two-entry
        // list gives PartnerBettingRowsBuilder again.
        List list = bettingPartnerList != null ? bettingPartnerList : kotlin.collections.EmptyList.INSTANCE;
        // Only the partner builder takes the config holder as well.
        fragment.presenter = list.size() == 1 ? new BaseBettingRowsBuilder(bettingPartners, pageListener, adRowMapper) : new PartnerBettingRowsBuilder(bettingPartners, pageListener, adRowMapper, configHolder);
        ScreenFieldsInjector.injectBaseAdsFragment(component, fragment);
        // The same partner source instance the builder got is stored as dataHolder.
        fragment.dataHolder = bettingPartners;
        fragment.tracker = component.matchLoggerProvider.get();
        // A new MatchInfoConverter per injection.
        fragment.matchMapper = new MatchInfoConverter();
    }
}
