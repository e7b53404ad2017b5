/*
 * Checks that PredictorSummaryProvider fetches a match's predictor votes, stores them on the
 * PaperMatchDto and only then passes that dto to the row builder. A fake MatchPredictorApi records
 * each fetch and answers with fixed 5/3/2 votes, and a fake LocaleProvider supplies the country
 * and language. A match whose source name is numeric must cause no fetch and must keep
 * PredictorContent.EMPTY.
 */
package app.match.predictor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.content.request.PredictorContentRequest;
import app.data.service.ServiceHolder;
import app.locale.LocaleProvider;
import app.matchdetail.nav.ViewMarker;
import io.reactivex.Observable;
import predictor.api.MatchPredictorApi;

/**
 * The summary tab gets the predictor votes of the match before its rows are built.
 */
public class PredictorSummaryProviderTest {
    /**
     * Each entry is country/language/match uuid, as the fake API received them.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Holds each dto handed to the row builder, so a test can check it is the same object that was
     * sent in.
     */
    private final List<PaperMatchDto> converted = new ArrayList<>();

    private final PredictorSummaryProvider provider = new PredictorSummaryProvider(
            new PredictorContentRequest(new ServiceHolder(new MatchPredictorApi() {
                @Override
                public Observable<ResponseWrapper<DataMatchPredictor>> fetchMatchPredictor(String country, String language, String matchUuid) {
                    calls.add(country + "/" + language + "/" + matchUuid);
                    // Gson builds the wrapper from JSON with 5 home, 3 draw and 2 away votes; the
                    // first test then reads back homeScore 5 and id 10.
                    return Observable.just(new Gson().<ResponseWrapper<DataMatchPredictor>>fromJson(
                            "{\"data\":{\"match_predictor\":{\"prediction\":{\"result_prediction\":"
                                    + "{\"home_team_result_prediction\":5,\"zero_result_prediction\":3,\"away_team_result_prediction\":2}}}}}",
                            TypeToken.getParameterized(ResponseWrapper.class, DataMatchPredictor.class).getType()));
                }

                @Override
                public Observable<ResponseWrapper<DataMatchPredictor>> submitPrediction(String deviceId, String matchUuid, int prediction) {
                    // Any attempt to submit a vote fails the test.
                    throw new AssertionError("no vote here");
                }
            }), null),
            new LocaleProvider() {
                @Override
                public String getRealCountry() {
                    return "nl";
                }

                @Override
                public void setCurrentLocation(String location) {
                }

                @Override
                public String getCountry2() {
                    // "be" is set apart from getRealCountry's "nl", so the recorded call shows
                    // which of the two countries the fetch uses.
                    return "be";
                }

                @Override
                public String getLanguage() {
                    return "nl";
                }
            },
            null,
            dto -> {
                // Returns no rows, because these tests only check what reached the builder.
                converted.add(dto);
                return Collections.<ViewMarker>emptyList();
            });

    @Test
    public void aMatchWithAUuidGetsItsVotesBeforeTheRowsAreBuilt() {
        PaperMatchDto dto = page("a1b2-uuid");

        // Exactly one emission is expected, both when votes are fetched and when the fetch is
        // skipped.
        provider.getPredictorSummary(dto).test().assertValueCount(1);

        // "be/nl/a1b2-uuid" shows that the fetch used getCountry2 and getLanguage.
        assertEquals(Collections.singletonList("be/nl/a1b2-uuid"), calls);
        assertSame(dto, converted.get(0));
        assertEquals(10, dto.predictor.id);
        assertEquals(5, dto.predictor.homeScore);
    }

    @Test
    public void aNumericMatchIdAsksForNoVotes() {
        PaperMatchDto dto = page("1234");

        provider.getPredictorSummary(dto).test().assertValueCount(1);

        assertEquals(0, calls.size());
        assertSame(PredictorContent.EMPTY, dto.predictor);
    }

    private static PaperMatchDto page(String sourceName) {
        // Gson builds the dto and its MatchContent from empty JSON, which needs no constructor
        // arguments.
        PaperMatchDto dto = new Gson().fromJson("{}", PaperMatchDto.class);
        dto.match = new Gson().fromJson("{}", MatchContent.class);
        dto.match.sourceName = sourceName;
        return dto;
    }
}
