/*
 * Presenter for a competition page that must resolve the competition's oc id before loading
 * starts. loadItems writes the competition id onto the CompetitionOcIdRequest and runs it with a
 * timeout on the presenter's schedulers. It then hands each emitted value to a CompetitionLoader
 * built with this presenter and the delay; everything else comes from CompetitionPagePresenter.
 */
package app.competition.fragments;

import app.ads2.AdvertisingState;
import app.ads2.PreferencesContract;
import app.analytics.fanout.PageListener;
import app.api.reactive.ObservablePair;
import app.cache.module.ItemComparator;
import app.config3.ConfigHolder;
import app.content.request.CompetitionOcIdRequest;
import app.content.request.CompetitionPageContentRequest;
import app.content.request.VideoRequest;
import app.explore.detail.di.RegionChecker;
import app.favorite.team.CompositeFavoriteStore;
import app.helpers.StringHelpers;
import app.news.feed.PageFetcher;
import app.session.AppSession;
import app.settings.AppPreferences;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import io.reactivex.Observable;

import java.util.List;
import io.reactivex.internal.functions.Functions;

/**
 * Loads the oc id for the competition first, then starts polling through CompetitionLoader.
 */
public class OcIdCompetitionPagePresenter extends CompetitionPagePresenter {
   /**
    * Kept in this class; unlike every other constructor argument, it is not passed to the
    * superclass.
    */
   public PageFetcher competitionSource;

   /**
    * Every argument except competitionSource goes to CompetitionPagePresenter unchanged and in the
    * same order.
    */
   public OcIdCompetitionPagePresenter(ObservablePair observablePair, AppSession appSession, CompositeFavoriteStore compositeFavoriteStore, CompetitionPageContentRequest competitionPageContentRequest, VideoRequest videoRequest, ConfigHolder configHolder, AppPreferences appPreferences, PageListener pageListener, Observable<List<MatchContent>> observable, ItemComparator<MatchContent> itemComparator, AdvertisingState advertisingState, PageFetcher competitionSource, RegionChecker regionChecker, CompetitionOcIdRequest competitionOcIdRequest, PreferencesContract preferencesContract) {
      super(observablePair, appSession, compositeFavoriteStore, competitionPageContentRequest, videoRequest, configHolder, appPreferences, pageListener, observable, itemComparator, advertisingState, regionChecker, competitionOcIdRequest, preferencesContract);
      this.competitionSource = competitionSource;
   }

   /**
    * The request does not use initialDelay; the value is only handed to the CompetitionLoader.
    */
   @Override
   public void loadItems(int initialDelay) {
      // Without an attached view no request is made at all.
      if(this.hasView()) {
         CompetitionOcIdRequest ocIdRequest = this.competitionOcIdRequest;
         // The same request object is used on every call, so the current competitionId is written
         // onto it just before execute builds the observable.
         ocIdRequest.competitionId = this.competitionId;
         // Oc id request with the shared timeout helper, subscribed and observed on the
         // presenter's two schedulers.
         Observable observable = StringHelpers.withTimeout(3, 3, ocIdRequest.execute()).subscribeOn(this.observablePair.firstObservable()).observeOn(this.observablePair.secondObservable());
         // A new loader is created on each loadItems call, holding a reference back to this
         // presenter and the given delay.
         CompetitionLoader loader = new CompetitionLoader(this, initialDelay);
         // Errors and completion of the oc id request are ignored, so a failure here leaves the
         // page without polling.
         io.reactivex.functions.Consumer<Object> emptyConsumer = Functions.emptyConsumer();
         io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
         // doOnNext runs the loader for each emitted value on the observeOn scheduler, before the
         // empty onNext consumer is reached.
         observable.doOnNext(loader).subscribe(emptyConsumer, emptyConsumer, emptyAction);
      }
   }
}
