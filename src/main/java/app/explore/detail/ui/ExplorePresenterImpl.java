package app.explore.detail.ui;

import app.api.reactive.ObservablePair;
import app.content.request.AreaContentRequest;
import app.core.mvp.BasePresenter;
import app.explore.repo.basket.AreaListRequest;
import app.locale.LocaleProvider;
import app.pages.model.SportType;
import app.helpers.StringHelpers;
import k.a.p_2;

public class ExplorePresenterImpl extends BasePresenter<ExploreView> implements ExplorePresenter {
    public boolean basketball;
    public final ObservablePair appSettings;
    public final AreaContentRequest searchRepository;
    public final AreaListRequest sportsRepository;
    public boolean includeChildren;
    public boolean loaded = false;
    public String country;
    public String language;
    public k.a.z.b disposable;

    @Override
    public SportType getSport() {
        return basketball ? SportType.BASKETBALL : SportType.FOOTBALL;
    }

    @Override
    public void pause() {
        k.a.z.b bVar = this.disposable;
        // Disposing an in-flight load drops its result, so loaded stays false and resume fetches
        // again.
        if (bVar != null && !bVar.h()) {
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
        // Language and country are read once here, so a later locale change is not picked up by
        // this presenter.
        this.language = localeProvider.getLanguage();
        this.country = localeProvider.getCountry2();
    }

    @Override
    public void loadContent() {
        p_2 observable;
        // The repository objects are shared, so their request fields are set just before each
        // execute.
        if (this.basketball) {
            this.sportsRepository.language = this.language;
            this.sportsRepository.country = this.country;
            this.sportsRepository.includeChildren = this.includeChildren;
            observable = this.sportsRepository.execute().k(TrueFlagContentsMapper.instance);
        } else {
            this.searchRepository.language = this.language;
            this.searchRepository.country = this.country;
            this.searchRepository.includeChildren = this.includeChildren;
            observable = this.searchRepository.execute().k(FalseFlagContentsMapper.instance);
        }
        // The stream runs on the two schedulers from appSettings with StringHelpers.withTimeout
        // applied. Results go to ContentsConsumer and errors to ErrorConsumer. The disposable is
        // kept so pause can cancel it.
        this.disposable = StringHelpers.withTimeout(3, 5, observable.s(this.appSettings.firstObservable()).l(this.appSettings.secondObservable())).q(new ContentsConsumer(this), new ErrorConsumer(this), k.a.c0.b.a_2.c, k.a.c0.b.a_2.d);
    }

    @Override
    public void resume() {
        if (hasView()) {
            // Once loaded, resuming only reattaches the adapter; otherwise it fetches again.
            if (this.loaded) {
                ((ExploreView) this.view).showLoading();
            } else {
                loadContent();
            }
        }
    }
}
