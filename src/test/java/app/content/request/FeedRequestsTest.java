/*
 * Runs three request classes against a small HTTP server from the JDK, started on the loopback
 * address, and checks both the query each request sends and how its answer is converted. startFeed
 * builds a Retrofit instance over that server with Gson conversion and RxJava2 call adapters. Each
 * test creates its request from an API interface made by that Retrofit, sets the request's public
 * fields, calls execute and blocks for the first emission. The server records every request URI in
 * requests and replies with the JSON the test put into answers for that path. A test therefore
 * fills answers before executing and reads requests afterwards.
 */
package app.content.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.basketball.BasketTablesApi;
import app.api.football.ExploreApi;
import app.api.football.PlayerApi;
import app.basketball.content.mapper.FavoriteApiHolder;
import app.cache.source.PlayerPageConverter;
import app.content.mapper2.ExploreRepository;
import app.content.mapper2.PlayerPageLoader;
import app.explore.repo.basket.BasketTableRequest;
import app.stats.seasonteam.TeamConverter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Requests run against a feed server on this machine: each sends the values its caller sets to its
 * endpoint and converts the answer.
 */
public class FeedRequestsTest {

    private HttpServer server;
    /**
     * Each request URI with its query string, in order of arrival; tests index it by the position
     * of the call.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * The body to answer for each request path, without the query; a path with no entry gets an
     * empty JSON object.
     */
    private final Map<String, String> answers = new HashMap<>();
    private Retrofit retrofit;

    @Before
    public void startFeed() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL;
        // a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The URI is recorded before the reply is written, so it is already in the list when
            // blockingFirst returns in the test.
            requests.add(exchange.getRequestURI().toString());
            // The answer is looked up by path alone, so the query parameters the request sends
            // never change which body is chosen.
            byte[] body = answers.getOrDefault(exchange.getRequestURI().getPath(), "{}").getBytes(StandardCharsets.UTF_8);
            // The length passed is the byte count of the UTF-8 body, not its character count,
            // because the whole body is known before sending.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Retrofit needs the base URL to end in a slash so that the endpoint paths resolve beneath
        // it.
        retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @After
    public void stopFeed() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void teamListOfACompetitionAsksForTheAreaAndCompetition() {
        answers.put("/api/explore/", "{\"data\":{\"team_list\":[{\"uuid\":\"t1\",\"display_name\":\"Ajax\",\"tla_name\":\"AJA\"}]}}");
        TeamListContentRequest request = new TeamListContentRequest(new ExploreRepository(retrofit.create(ExploreApi.class), null, null));
        request.language = "nl";
        request.country = "NL";
        request.areaId = "area-1";
        request.competitionId = "comp-1";

        // blockingFirst waits for the whole HTTP round trip and the conversion, so the recorded
        // request and the team list are both ready for the asserts.
        List<TeamContent> teams = request.execute().blockingFirst();

        // The parameters arrive in a fixed order: language, country, area and then competition.
        assertEquals("/api/explore/?language=nl&country=NL&area_uuid=area-1&competition_uuid=comp-1", requests.get(0));
        assertEquals("t1", teams.get(0).id);
    }

    @Test
    public void playerPageGoesByUuidOrIdAndEachAnswerGetsItsOwnPage() {
        answers.put("/api/player/", "{\"data\":{\"profile_player\":{\"id\":3,\"uuid\":\"p3\",\"name\":\"Jan\"},"
                + "\"coach_career\":[{\"team\":{\"uuid\":\"t9\",\"display_name\":\"Feyenoord\"},\"start_date\":\"2020-07-01\",\"role\":\"assistant\"}]}}");
        PlayerPageContentRequest request = new PlayerPageContentRequest(
                new PlayerPageLoader(retrofit.create(PlayerApi.class), new PlayerPageConverter(new TeamConverter())));
        request.language = "nl";
        request.country = "NL";
        request.playerId = "p3";

        PlayerPageContent withProfile = request.execute().blockingFirst();
        assertEquals("/api/player/?language=nl&country=NL&player_uuid=p3", requests.get(0));
        assertEquals("assistant", withProfile.coachCareers.get(0).role);
        // The converted career team's logo field carries the display name from the answer.
        assertEquals("Feyenoord", withProfile.coachCareers.get(0).team.logo);

        // The same path now answers with an empty data object, so the second page is converted
        // without any profile.
        answers.put("/api/player/", "{\"data\":{}}");
        // With the plain number "3" instead of "p3", the request sends player_id rather than
        // player_uuid, as the next assertion shows.
        request.playerId = "3";
        PlayerPageContent withoutProfile = request.execute().blockingFirst();
        assertEquals("/api/player/?language=nl&country=NL&player_id=3", requests.get(1));
        // a second page never shows the profile of the page converted before it
        assertNotSame(withProfile.profile, PlayerProfileContent.EMPTY);
        // EMPTY is a shared instance, so an identity check tells a missing profile apart from a
        // converted one.
        assertSame(PlayerProfileContent.EMPTY, withoutProfile.profile);
    }

    @Test
    public void basketTablesOfAnAreaBecomeTypedTablesWithThreeDecimalWinShare() {
        // The outer tables array holds one real area group and a null entry, so a null element
        // reaching the conversion is covered too.
        answers.put("/basket/api/tables/", "{\"data\":{\"tables\":[{\"competition\":{\"uuid\":\"bc1\",\"name\":\"BNXT\"},"
                + "\"area_group\":{\"name\":\"West\",\"type\":\"conference\"},"
                + "\"tables\":[{\"team\":{\"uuid\":\"bt1\",\"display_name\":\"Leiden\"},\"rank\":1,\"matches_played\":2,"
                + "\"matches_won\":1,\"matches_lost\":1,\"win_percentage\":0.5}]},null]}}");
        BasketTableRequest request = new BasketTableRequest(new FavoriteApiHolder(retrofit.create(BasketTablesApi.class)));
        request.language = "nl";
        request.country = "NL";
        request.areaKey = "area-2";

        List<BasketTableContent> tables = request.execute().blockingFirst();

        assertEquals("/basket/api/tables/?language=nl&country=NL&area_uuid=area-2", requests.get(0));
        // Two tables come back: the conference table and BasketTableContent.EMPTY, which stands in
        // for the null entry.
        assertEquals(2, tables.size());
        assertEquals(BasketTableContent.TableType.CONFERENCE, tables.get(0).type);
        assertEquals("bc1", tables.get(0).competitionId);
        // The expected text is built with the same default-locale formatting, so 0.5 is compared
        // as "0.500", or "0,500" under a comma-decimal locale.
        assertEquals(String.format("%.3f", 0.5f), tables.get(0).tableRows.get(0).winPercentage);
        assertSame(BasketTableContent.EMPTY, tables.get(1));
    }
}
