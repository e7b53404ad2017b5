/*
 * Dagger factory that builds the player page's list of FragmentsProvider tab factories from four
 * injected mappers. Each get call resolves every provider again and returns a new list. The order
 * is fixed as domestic, career, profile, news. PlayerFragment.showItems walks such a list in order
 * to create tab fragments, reversing the result for right-to-left locales.
 */
package app.player.career;

import app.cache.provider.PlayerProfileNewsMapper;
import app.player.career.coach.CoachCareerMapper;
import app.player.career.domestic.DomesticPlayerFragmentMapper;
import player.profile.PlayerProfileMapper;
import app.competition.paper.FragmentsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TabFactoriesProvider implements Factory {
    public final CareerModule module;
    public final Provider<CoachCareerMapper> careerFactory;
    public final Provider<DomesticPlayerFragmentMapper> domesticFactory;
    public final Provider<PlayerProfileNewsMapper> newsFactory;
    public final Provider<PlayerProfileMapper> profileFactory;

    public TabFactoriesProvider(CareerModule module, Provider<DomesticPlayerFragmentMapper> domesticFactory, Provider<CoachCareerMapper> careerFactory, Provider<PlayerProfileMapper> profileFactory, Provider<PlayerProfileNewsMapper> newsFactory) {
        this.module = module;
        this.domesticFactory = domesticFactory;
        this.careerFactory = careerFactory;
        this.profileFactory = profileFactory;
        this.newsFactory = newsFactory;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        DomesticPlayerFragmentMapper domestic = this.domesticFactory.get();
        CoachCareerMapper career = this.careerFactory.get();
        PlayerProfileMapper profile = this.profileFactory.get();
        PlayerProfileNewsMapper news = this.newsFactory.get();
        // listOf keeps the array order, which becomes the tab order.
        return kotlin.collections.CollectionsKt.listOf(new FragmentsProvider[]{domestic, career, profile, news});
    }
}
