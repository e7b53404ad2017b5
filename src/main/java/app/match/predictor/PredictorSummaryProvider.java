/*
 * Builds the summary rows for one match page. It picks a predictor stream: either a fixed empty
 * predictor, or a fetch keyed by the match's sourceName together with the locale's country and
 * language. It then zips that stream with the page, so a PredictorCombiner built on this provider
 * produces the row list. Because zip pairs with a single-item stream, at most one list is emitted
 * per call.
 */
package app.match.predictor;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import app.ads2.AdvertisingState;
import app.content.mapper.ContentMapper;
import app.content.request.PredictorContentRequest;
import app.datetime.InputUtils;
import app.functional.Converter;
import app.locale.LocaleProvider;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads the predictor votes of the match (GET /api/predictor/match/), attaches them to the match
 * page and turns the page into the summary rows with the summary converter. A match without a
 * uuid, or a failed load, gets the empty predictor, so the rows are built either way.
 */
public class PredictorSummaryProvider implements PredictorSummarySource {
    /**
     * The combiner receives this whole provider, so these public fields are what it can reach.
     */
    public final PredictorContentRequest request;
    public final LocaleProvider localeProvider;
    public final AdvertisingState advertisingState;
    public final Converter<PaperMatchDto, List<ViewMarker>> matchSummaryConverter;

    public PredictorSummaryProvider(PredictorContentRequest request, LocaleProvider localeProvider,
                                    AdvertisingState advertisingState,
                                    Converter<PaperMatchDto, List<ViewMarker>> matchSummaryConverter) {
        this.request = request;
        this.localeProvider = localeProvider;
        this.advertisingState = advertisingState;
        this.matchSummaryConverter = matchSummaryConverter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<List<ViewMarker>> getPredictorSummary(PaperMatchDto paperMatchDto) {
        // The match may be null; the first branch below takes that case.
        MatchContent match = paperMatchDto.match;
        Observable<PredictorContent> predictor;
        // Like PredictorContentRequest, only a uuid (not a numeric id) has a predictor.
        if (match == null || !InputUtils.isNotNumeric(match.sourceName)) {
            // just emits the empty predictor once and completes, so zip still gets its second
            // item.
            predictor = Observable.just(PredictorContent.EMPTY);
        } else {
            // Errors from the fetch or the mapping become the empty predictor, so this side never
            // fails the zip.
            predictor = request.predictorService.service
                    .fetchMatchPredictor(localeProvider.getCountry2(), localeProvider.getLanguage(), match.sourceName)
                    .map(ContentMapper::toPredictorContent)
                    .onErrorReturnItem(PredictorContent.EMPTY);
        }
        // The cast, covered by the suppressed warning, narrows zip's result to the row list type.
        return (Observable<List<ViewMarker>>) Observable.zip(Observable.just(paperMatchDto), predictor, new PredictorCombiner(this));
    }
}
