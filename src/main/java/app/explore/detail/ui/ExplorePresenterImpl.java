/*
 * Loads the explore rows for the chosen sport and hands them to the view through ContentsConsumer
 * or ErrorConsumer. setSportFlags must run before loadContent, because the flags pick the request
 * and its options. The running subscription is held in disposable so pause can cancel it. loaded,
 * set on success, lets resume show the rows again instead of fetching them again.
 */
package app.explore.detail.ui;

import app.api.reactive.ObservablePair;
import app.content.request.AreaContentRequest;
import app.core.mvp.BasePresenter;
import app.explore.repo.basket.AreaListRequest;
import app.locale.LocaleProvider;
import app.pages.model.SportType;
import app.helpers.StringHelpers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class ExplorePresenterImpl extends BasePresenter<ExploreView> implements ExplorePresenter {
    public boolean basketball;
    public final ObservablePair appSettings;
    public final AreaContentRequest searchRepository;
    public final AreaListRequest sportsRepository;
    /**
     * True for competitions; forwarded as cached or as skipVisibilityFilter, depending on the
     * sport.
     */
    public boolean includeChildren;
    public boolean loaded = false;
    public String country;
    public String language;
    public Disposable disposable;

    @Override
    public SportType getSport() {
        return basketball ? SportType.BASKETBALL : SportType.FOOTBALL;
    }

    @Override
    public void pause() {
        Disposable bVar = this.disposable;
        if (bVar != null && !bVar.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void setSportFlags(boolean includeChildren, boolean basketball) {
        this.includeChildren = includeChildren;
        this.basketball = basketball;
    }

    public ExplorePresenterImpl(ObservablePair observablePair, LocaleProvider localeProvider, AreaContentRequest areaContentRequest, AreaListRequest areaListRequest) {
        appSettings = observablePair;
        searchRepository = areaContentRequest;
        sportsRepository = areaListRequest;
        // The locale is captured once here, so later changes are not picked up by this instance.
        this.language = localeProvider.getLanguage();
        this.country = localeProvider.getCountry2();
    }

    @Override
    public void loadContent() {
        Observable observable;
        // Basketball goes through sportsRepository and TrueFlagContentsMapper, football through
        // searchRepository and FalseFlagContentsMapper; both produce row lists for the adapter.
        if (this.basketball) {
            this.sportsRepository.sportId = this.language;
            this.sportsRepository.countryId = this.country;
            this.sportsRepository.cached = this.includeChildren;
            observable = this.sportsRepository.execute().map(TrueFlagContentsMapper.instance);
        } else {
            this.searchRepository.language = this.language;
            this.searchRepository.country = this.country;
            this.searchRepository.skipVisibilityFilter = this.includeChildren;
            observable = this.searchRepository.execute().map(FalseFlagContentsMapper.instance);
        }
        // Work runs on the first scheduler from appSettings and results arrive on its second; the
        // Disposable is kept so pause can cancel it.
        this.disposable = StringHelpers.withTimeout(3, 5, observable.subscribeOn(this.appSettings.firstObservable()).observeOn(this.appSettings.secondObservable())).subscribe(new ContentsConsumer(this), new ErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void resume() {
        if (hasView()) {
            if (this.loaded) {
                this.view.showLoading();
            } else {
                loadContent();
            }
        }
    }
}
