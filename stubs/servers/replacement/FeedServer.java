/*
 * Stands in for the match-data REST API (app/gartarix GartaRixEndpoint, setting livescores.feed.url):
 * football /api/..., the mapping /soccer/api/mapping/..., basketball /basket/api/..., device
 * registration register/device/... and the live-score socket address socket/.
 */
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers from a JSON data file with a "football" and a "basket" part, each holding the collections
 * areas, competitions, teams, players, matches, tables and (football) videos, in the feed's own
 * shape. Records link by "area_uuid", "competition_uuid", "competition_uuids", "national", "top" and
 * "oc_id"; a record's "page" holds the extra parts of its page, a match's "odds", "dazn" and
 * "result_prediction" its bookmakers, DAZN entry and predictor votes. Every answer is
 * {"data": ..., "date_cached": ...}; a look-up that finds nothing answers empty data. A date in the
 * file may be given from the day the server starts: "{today}", "{today-1}", "{today+2}".
 */
public class FeedServer extends ReplacementServer {

    /**
     * Format of the date_cached stamp: year-month-day, a space, then hour:minute:second.
     */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Parts of a record that only its own page, odds, DAZN or predictor answer shows. */
    private static final List<String> DETAILS = List.of("page", "odds", "dazn", "result_prediction");

    /**
     * The whole parsed data file, with its {today} placeholders already replaced. The predictor
     * answer writes votes into match records inside it, so those votes last as long as the server
     * does.
     */
    private final JsonObject data;
    private final String socketUrl;
    /**
     * One token per registration path. The first request for a path draws a random UUID, and every
     * later request for that same path gets the same token back.
     */
    private final Map<String, String> deviceTokens = new HashMap<>();

    /**
     * sport, basket and url are set by answer at the start of each request and read by every
     * look-up below. answer is synchronized, so one request cannot see another's values.
     */
    private JsonObject sport;
    private boolean basket;
    private HttpUrl url;

    /**
     * @param socketUrl the live-score socket this feed announces on socket/ (protocol://host:port/namespace)
     */
    public FeedServer(Path dataFile, String socketUrl) throws IOException {
        // Placeholders are replaced in the raw text before parsing, so {today+2} becomes a plain
        // date string wherever it appears in the file.
        this.data = JsonParser.parseString(fromToday(Files.readString(dataFile))).getAsJsonObject();
        this.socketUrl = socketUrl;
    }

    @Override
    protected synchronized MockResponse answer(RecordedRequest request) {
        url = request.getRequestUrl();
        String path = url.encodedPath();
        // Basketball routes reuse the football paths after their /basket prefix, so
        // /basket/api/matches/ is routed as /api/matches/ against the basket part of the file.
        basket = path.startsWith("/basket/");
        sport = data.getAsJsonObject(basket ? "basket" : "football");
        JsonElement answer = data(basket ? path.substring("/basket".length()) : path, request.getMethod());
        // Only an unrouted path, or socket/ when no socket address was given, gives null here. A
        // look-up that finds nothing answers an empty object or list instead.
        if (answer == null) {
            return notFound();
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("data", answer);
        // The stamp is the current UTC time at the moment of answering, not a value from the file.
        wrapper.addProperty("date_cached", LocalDateTime.now(ZoneOffset.UTC).format(DATE_TIME));
        return answer("application/json", wrapper.toString());
    }

    private JsonElement data(String path, String method) {
        // Registration is matched by prefix before the switch, so any device part after
        // register/device/ gets a token, whatever the HTTP method.
        if (path.startsWith("/register/device/")) {
            return object("value", new JsonPrimitive(
                    deviceTokens.computeIfAbsent(path, device -> UUID.randomUUID().toString())));
        }
        switch (path) {
            case "/api/matches/":
                // Basketball lists its matches under basket_matches and football under matches.
                // Each match is a copy without its page, odds, DAZN entry and votes.
                return object("areas", byAreaAndCompetition(matchesBetween(), basket ? "basket_matches" : "matches", FeedServer::open));
            case "/api/match/":
                return matchPage(find("matches", query("match_uuid"), query("match_id")));
            case "/api/team/":
                return team(find("teams", query("team_uuid"), query("team_id")));
            case "/api/player/":
                return page(find("players", query("player_uuid"), query("player_id")), "profile_player");
            case "/api/competition/":
                return competition(find("competitions", query("competition_uuid"), query("competition_id")));
            case "/api/tables/":
                return tables(query(basket ? "area_uuid" : "area_id"));
            case "/api/explore/":
                return explore();
            case "/api/search/":
                // An autocomplete caps each result kind at five, while a full search has no cap.
                // The search text is lowercased because name lowercases the record names it is
                // compared with.
                return search(query("search").toLowerCase(), query("autocomplete") != null ? 5 : Integer.MAX_VALUE);
            case "/api/favorite/":
                return favorites();
            case "/api/videos/":
                return videos();
            case "/api/odd/match/":
                // Here and for the predictor only match_uuid identifies the match. The match page
                // and DAZN answers also accept a numeric match_id.
                return object("bookies", bookies(find("matches", query("match_uuid"), null)));
            case "/api/odd/matches/":
                // The odds list always uses the key matches, even on the basket route. Each match
                // copy gets its filtered bookies beside it.
                return object("areas", byAreaAndCompetition(matchesBetween(), "matches", match -> with(open(match), "bookies", bookies(match))));
            case "/api/dazn/match/":
                return object("dazn", detail(find("matches", query("match_uuid"), query("match_id")), "dazn"));
            case "/api/predictor/match/":
                return predictor(find("matches", query("match_uuid"), null), "POST".equals(method));
            case "/soccer/api/mapping/oc/":
                return mapping();
            case "/soccer/api/mapping/sdapi/":
                return object("matches", ocIds(records("matches", match -> query("matchesOcId").equals(text(match, "oc_id")))));
            case "/socket/":
                return socket();
            default:
                return null;
        }
    }

    // --- the answers ---

    /** Matches from start_date (inclusive) to end_date (exclusive), plus those being played when add_playing is 1. */
    private List<JsonObject> matchesBetween() {
        // Matches are kept by comparing the strings that instant gives for the bounds and for each
        // match's date_time_utc. start_date is inclusive and end_date exclusive, and a null bound
        // leaves that side open.
        String start = instant(query("start_date"));
        String end = instant(query("end_date"));
        boolean playing = "1".equals(query("add_playing"));
        List<JsonObject> matches = records("matches", match -> {
            String date = instant(text(match, "date_time_utc"));
            // A Playing match is kept whatever its date when add_playing is 1. For example, a
            // match that started yesterday and is still Playing shows in today's list.
            return (start == null || date.compareTo(start) >= 0) && (end == null || date.compareTo(end) < 0)
                    || playing && "Playing".equals(text(match, "status"));
        });
        // Matches are sorted by time only when an order key is present; otherwise they keep file
        // order. List.sort is stable, so matches with the same time stay in file order.
        if (query("order") != null) {
            matches.sort(Comparator.comparing(match -> instant(text(match, "date_time_utc"))));
        }
        return matches;
    }

    /** Areas, each with its competitions, each with its matches under the given key. */
    private JsonArray byAreaAndCompetition(List<JsonObject> matches, String matchesKey, Function<JsonObject, JsonObject> item) {
        // areas keeps the order in which areas are first seen, for the output. competitions is
        // keyed across all areas, so each competition entry is made once and hangs under the area
        // found for its first match.
        Map<String, JsonObject> areas = new LinkedHashMap<>();
        Map<String, JsonObject> competitions = new HashMap<>();
        for (JsonObject match : matches) {
            JsonObject competition = find("competitions", text(match, "competition_uuid"), null);
            JsonObject area = competition == null ? null : find("areas", text(competition, "area_uuid"), null);
            // A match whose competition, or that competition's area, is not in the file is left
            // out.
            if (area == null) {
                continue;
            }
            JsonObject areaEntry = areas.computeIfAbsent(text(area, "uuid"), uuid -> with(open(area), "competitions", new JsonArray()));
            // The entry joins its area's competitions array only when it is first made. Later
            // matches of the same competition are added to that same entry.
            competitions.computeIfAbsent(text(competition, "uuid"), uuid -> {
                JsonObject entry = with(open(competition), matchesKey, new JsonArray());
                areaEntry.getAsJsonArray("competitions").add(entry);
                return entry;
            }).getAsJsonArray(matchesKey).add(item.apply(match));
        }
        return array(new ArrayList<>(areas.values()));
    }

    /** The team with its page, and its played and coming matches per competition. */
    private JsonObject team(JsonObject team) {
        // page gives an empty object for a null team, so an unknown team answers empty data with
        // no match lists.
        JsonObject page = page(team, "team");
        if (team != null) {
            // Basketball uses results_matches and fixtures_matches both as the list keys and as
            // each group's match key. Football uses results_list and fixtures_list, with matches
            // inside each group.
            String results = basket ? "results_matches" : "results_list";
            String fixtures = basket ? "fixtures_matches" : "fixtures_list";
            JsonObject matches = object(results, teamMatches(text(team, "uuid"), true, basket ? results : "matches"));
            matches.add(fixtures, teamMatches(text(team, "uuid"), false, basket ? fixtures : "matches"));
            page.add(basket ? "basket_team_matches" : "matches", matches);
        }
        return page;
    }

    private JsonArray teamMatches(String teamUuid, boolean played, String matchesKey) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        // played splits the team's matches: true keeps status Played, and false keeps every other
        // status, including Playing.
        for (JsonObject match : records("matches", match -> plays(match, teamUuid) && played == "Played".equals(text(match, "status")))) {
            JsonObject competition = find("competitions", text(match, "competition_uuid"), null);
            groups.computeIfAbsent(text(match, "competition_uuid"), uuid -> {
                // A group carries only the competition's uuid and name. The name is null when the
                // competition is not in the file.
                JsonObject group = object("uuid", match.get("competition_uuid"));
                group.add("name", competition == null ? null : competition.get("name"));
                group.add(matchesKey, new JsonArray());
                return group;
            }).getAsJsonArray(matchesKey).add(open(match));
        }
        return array(new ArrayList<>(groups.values()));
    }

    /** The competition with its page and its matches: basketball as a list, football in game sets by match day. */
    /** A match page, carrying the match's competition and its area beside the match. */
    private JsonObject matchPage(JsonObject match) {
        // The match sits under basket_match or match, with the record's page parts beside it.
        JsonObject page = page(match, basket ? "basket_match" : "match");
        JsonObject competition = match == null ? null : find("competitions", text(match, "competition_uuid"), null);
        if (competition != null) {
            page.add("competition", open(competition));
            JsonObject area = find("areas", text(competition, "area_uuid"), null);
            // area is written as null when the competition's area is missing. When the competition
            // itself is missing, neither key is written.
            page.add("area", area == null ? null : open(area));
        }
        return page;
    }

    private JsonObject competition(JsonObject competition) {
        JsonObject page = page(competition, "competition");
        if (competition == null) {
            return page;
        }
        // Matches stay in file order. Football groups them into sets by match_day, in the order
        // each day first appears.
        List<JsonObject> matches = records("matches", match -> text(competition, "uuid").equals(text(match, "competition_uuid")));
        if (basket) {
            page.add("matches", array(opened(matches)));
            // Basketball tables are matched to this competition by the uuid inside each table's
            // own competition object.
            page.add("tables", array(opened(records("tables", table -> text(competition, "uuid").equals(text(table.getAsJsonObject("competition"), "uuid"))))));
            return page;
        }
        Map<String, JsonObject> gamesets = new LinkedHashMap<>();
        boolean activeSet = false;
        for (JsonObject match : matches) {
            // Each set is named after its match_day and marked as a gameweek. Every set starts
            // inactive.
            JsonObject gameset = gamesets.computeIfAbsent(text(match, "match_day"), day -> {
                JsonObject set = object("name", new JsonPrimitive(String.valueOf(day)));
                set.addProperty("gameweek", true);
                set.addProperty("active", false);
                set.add("matches", new JsonArray());
                return set;
            });
            gameset.getAsJsonArray("matches").add(open(match));
            // the first match day that is not fully played is the active one
            if (!activeSet && !"Played".equals(text(match, "status"))) {
                // The assignment inside the call sets the flag, so at most one set is marked
                // active. It is the set of the first match in file order whose status is not
                // Played. For example, with day 3's first unplayed match listed before an unplayed
                // day-2 match, set 3 is the active one.
                gameset.addProperty("active", activeSet = true);
            }
        }
        page.add("gamesets", array(new ArrayList<>(gamesets.values())));
        return page;
    }

    /** The tables of one area (by uuid or id), or without an area each area with the competitions that have tables. */
    private JsonObject tables(String area) {
        List<JsonObject> tables = records("tables", table -> true);
        if (area != null) {
            // The area value is tried both as a uuid and as a numeric id.
            JsonObject found = find("areas", area, area);
            String areaUuid = found == null ? "" : text(found, "uuid");
            // A table holds only its competition, so its area is reached through that
            // competition's area_uuid.
            tables.removeIf(table -> !areaUuid.equals(areaOf(table)));
            return object("tables", array(opened(tables)));
        }
        Map<String, JsonObject> areas = new LinkedHashMap<>();
        for (JsonObject table : tables) {
            JsonObject areaRecord = find("areas", areaOf(table), null);
            JsonObject competition = find("competitions", text(table.getAsJsonObject("competition"), "uuid"), null);
            // Without an area, a table is listed only when both its competition and that
            // competition's area are in the file. A competition is added once for each of its
            // tables.
            if (areaRecord != null && competition != null) {
                areas.computeIfAbsent(areaOf(table), uuid -> with(open(areaRecord), "competitions", new JsonArray()))
                        .getAsJsonArray("competitions").add(open(competition));
            }
        }
        return object("area_tables", array(new ArrayList<>(areas.values())));
    }

    private String areaOf(JsonObject table) {
        JsonObject competition = find("competitions", text(table.getAsJsonObject("competition"), "uuid"), null);
        return competition == null ? null : text(competition, "area_uuid");
    }

    /** The explore lists, chosen by the query keys present. */
    private JsonObject explore() {
        String area = query("area_uuid");
        if (query("top") != null) {
            // top overrides every other key. It answers the search lists with all records flagged
            // top, with no limit.
            return searchResult(record -> record.has("top") && record.get("top").getAsBoolean(), Integer.MAX_VALUE);
        }
        if (area == null) {
            // Without area_uuid, the answer is every area.
            return object("areas", array(opened(records("areas", record -> true))));
        }
        if (query("national") != null) {
            // national lists the area's teams whose national flag is true.
            return object("team_list", array(opened(records("teams", team -> area.equals(text(team, "area_uuid"))
                    && team.has("national") && team.get("national").getAsBoolean()))));
        }
        String competition = query("competition_uuid");
        if (competition != null) {
            // the competition's teams, when it is one of the area's
            JsonObject record = find("competitions", competition, null);
            // A competition that is not in the file, or belongs to another area, gives an empty
            // team list.
            if (record == null || !area.equals(text(record, "area_uuid"))) {
                return object("team_list", new JsonArray());
            }
            // Membership comes from each team's competition_uuids array, not from the competition
            // record.
            return object("team_list", array(opened(records("teams", team -> team.has("competition_uuids")
                    && team.getAsJsonArray("competition_uuids").contains(new JsonPrimitive(competition))))));
        }
        // With only an area given, that area's competitions are listed, each with its area beside
        // it.
        List<JsonObject> competitions = new ArrayList<>();
        for (JsonObject record : records("competitions", record -> area.equals(text(record, "area_uuid")))) {
            competitions.add(withArea(record));
        }
        return object("competition_list", array(competitions));
    }

    private JsonObject search(String query, int limit) {
        // A plain substring test on the lowercased display_name or name. For example, the query
        // unit finds United.
        return searchResult(record -> name(record).contains(query), limit);
    }

    /** Teams, competitions, players and matches (by their teams' names) that the test accepts, at most limit of each. */
    private JsonObject searchResult(Predicate<JsonObject> test, int limit) {
        // limit applies to each kind separately, so an autocomplete can answer up to five teams,
        // five competitions, five players and five matches.
        JsonObject result = object("teams", array(opened(first(records("teams", test), limit))));
        List<JsonObject> competitions = new ArrayList<>();
        for (JsonObject competition : first(records("competitions", test), limit)) {
            competitions.add(withArea(competition));
        }
        result.add("competitions_search", array(competitions));
        result.add(basket ? "basket_players" : "players", array(opened(first(records("players", test), limit))));
        // A match is found through its home or away team record; the match record itself is not
        // tested.
        result.add(basket ? "basket_matches" : "matches", array(opened(first(records("matches", match ->
                test.test(team(match, "home")) || test.test(team(match, "away"))), limit))));
        return result;
    }

    /** The teams and competitions named by the query keys team_*[i] and competition_*[i], by uuid or id. */
    private JsonObject favorites() {
        List<JsonObject> teams = new ArrayList<>();
        List<JsonObject> competitions = new ArrayList<>();
        // Every query key is read, and the output follows the order of the query parameters. Keys
        // with neither prefix add nothing.
        for (String key : url.queryParameterNames()) {
            for (String value : url.queryParameterValues(key)) {
                // Each value is tried both as a uuid and as an id, so one request may mix the two.
                JsonObject team = key.startsWith("team_") ? find("teams", value, value) : null;
                JsonObject competition = key.startsWith("competition_") ? find("competitions", value, value) : null;
                if (team != null) {
                    teams.add(open(team));
                }
                if (competition != null) {
                    competitions.add(withArea(competition));
                }
            }
        }
        JsonObject favorites = object("team_favorites", array(teams));
        favorites.add("competitions", array(competitions));
        return favorites;
    }

    /** Videos by uuid, by match (uuid or id) or by category, paged by offset and count. */
    private JsonArray videos() {
        // Each pair is a query key and the video field that must equal it. Absent keys do not
        // filter, so a request with none of them gets every video.
        String[][] filters = {{"video_uuid", "uuid"}, {"match_uuid", "match_uuid"}, {"match_id", "match_id"}, {"category", "category"}};
        List<JsonObject> videos = records("videos", video -> {
            for (String[] filter : filters) {
                if (query(filter[0]) != null && !query(filter[0]).equals(text(video, filter[1]))) {
                    return false;
                }
            }
            return true;
        });
        // offset is clamped to the list size and the end to the list length. For example, 7 videos
        // with offset 5 and count 10 give videos 5 and 6, and an offset past the end gives an
        // empty page.
        int offset = query("offset") == null ? 0 : Math.min(Integer.parseInt(query("offset")), videos.size());
        int count = query("count") == null ? videos.size() : Integer.parseInt(query("count"));
        return array(videos.subList(offset, Math.min(videos.size(), offset + count)));
    }

    /** The match's bookmakers, only those asked for (by id or uuid) when the request names any. */
    private JsonArray bookies(JsonObject match) {
        // The uuid and id filters are pooled into one list. With neither in the query, every
        // bookmaker is kept.
        List<String> asked = new ArrayList<>(url.queryParameterValues("bookmaker_uuids[]"));
        asked.addAll(url.queryParameterValues("bookmaker_ids[]"));
        JsonArray bookies = new JsonArray();
        JsonElement odds = detail(match, "odds");
        // A match without odds, or no match at all, gives an empty list.
        for (JsonElement bookie : odds == null ? new JsonArray() : odds.getAsJsonArray()) {
            if (asked.isEmpty() || asked.contains(text(bookie.getAsJsonObject(), "id")) || asked.contains(text(bookie.getAsJsonObject(), "uuid"))) {
                bookies.add(bookie);
            }
        }
        return bookies;
    }

    /** The 1X2 votes of a match; a POST first counts the device's vote (1 home, 2 away, any other draw). */
    private JsonObject predictor(JsonObject match, boolean vote) {
        // An unknown match answers an empty object, and no vote is counted.
        if (match == null) {
            return new JsonObject();
        }
        // Missing votes start at zero and are stored in the match record itself, so counts build
        // up across requests.
        if (!match.has("result_prediction")) {
            JsonObject votes = object("home_team_result_prediction", new JsonPrimitive(0));
            votes.addProperty("zero_result_prediction", 0);
            votes.addProperty("away_team_result_prediction", 0);
            match.add("result_prediction", votes);
        }
        JsonObject votes = match.getAsJsonObject("result_prediction");
        if (vote) {
            String choice = query("prediction_1x2");
            // For example, prediction_1x2=1 adds one to home, 2 adds one to away, and any other
            // value, or none, adds one to the draw count.
            String key = "1".equals(choice) ? "home_team_result_prediction" : "2".equals(choice) ? "away_team_result_prediction" : "zero_result_prediction";
            votes.addProperty(key, votes.get(key).getAsInt() + 1);
        }
        // A copy of the votes is nested under match_predictor, then prediction, then
        // result_prediction.
        return object("match_predictor", object("prediction", object("result_prediction", votes.deepCopy())));
    }

    /** Feed uuid to OC id, for the one kind the query names. */
    private JsonObject mapping() {
        // Each row holds the query key, the collection searched and the answer key; players are
        // answered under people. The first key in this order that is present in the query decides
        // the answer.
        String[][] kinds = {{"competitionsUUID", "competitions", "competitions"}, {"teamsUUID", "teams", "teams"},
                {"peopleUUID", "players", "people"}, {"matchesUUID", "matches", "matches"}};
        for (String[] kind : kinds) {
            String uuid = query(kind[0]);
            if (uuid != null) {
                return object(kind[2], ocIds(records(kind[1], record -> uuid.equals(text(record, "uuid")))));
            }
        }
        return new JsonObject();
    }

    /**
     * Each entry pairs a record's oc_id, as ocId, with its uuid.
     */
    private static JsonArray ocIds(List<JsonObject> records) {
        JsonArray ids = new JsonArray();
        for (JsonObject record : records) {
            JsonObject id = object("ocId", record.get("oc_id"));
            id.add("uuid", record.get("uuid"));
            ids.add(id);
        }
        return ids;
    }

    /** Where the live-score socket of this run listens. */
    private JsonObject socket() {
        // Without a socket address, socket/ answers 404, as an unknown path does.
        if (socketUrl == null) {
            return null;
        }
        URI socket = URI.create(socketUrl);
        JsonObject answer = object("socket_host", new JsonPrimitive(socket.getHost()));
        answer.addProperty("socket_port", socket.getPort());
        answer.addProperty("socket_namespace", socket.getPath().replaceAll("^/", ""));
        answer.addProperty("socket_protocol", socket.getScheme());
        return answer;
    }

    /** The file's days given from today as this machine's dates (yyyy-MM-dd). */
    private static String fromToday(String text) {
        // The day is counted from the machine's local date when the file is read, so {today-1} is
        // the day before it. date_cached, by contrast, is in UTC.
        return Pattern.compile("\\{today([+-]\\d+)?}").matcher(text).replaceAll(day ->
                LocalDate.now().plusDays(day.group(1) == null ? 0 : Integer.parseInt(day.group(1))).toString());
    }

    // --- look-ups in the data ---

    private List<JsonObject> records(String collection, Predicate<JsonObject> test) {
        List<JsonObject> records = new ArrayList<>();
        // A sport part without the collection gives no records rather than failing.
        for (JsonElement record : sport.has(collection) ? sport.getAsJsonArray(collection) : new JsonArray()) {
            if (test.test(record.getAsJsonObject())) {
                records.add(record.getAsJsonObject());
            }
        }
        return records;
    }

    /** The record with this uuid, or else with this (numeric) id. */
    private JsonObject find(String collection, String uuid, String id) {
        for (JsonObject record : records(collection, record -> true)) {
            // Records are checked in file order, and the first one matching either the uuid or the
            // id wins.
            if (uuid != null && uuid.equals(text(record, "uuid")) || id != null && id.equals(text(record, "id"))) {
                return record;
            }
        }
        return null;
    }

    private JsonObject withArea(JsonObject competition) {
        JsonObject area = find("areas", text(competition, "area_uuid"), null);
        // The competition copy carries its area's copy, or null when the area is missing.
        return with(open(competition), "area", area == null ? null : open(area));
    }

    private JsonObject team(JsonObject match, String side) {
        // Basketball names the sides home_team and away_team, football team_home and team_away.
        JsonObject team = match.getAsJsonObject(basket ? side + "_team" : "team_" + side);
        return team == null ? new JsonObject() : team;
    }

    private boolean plays(JsonObject match, String teamUuid) {
        return teamUuid.equals(text(team(match, "home"), "uuid")) || teamUuid.equals(text(team(match, "away"), "uuid"));
    }

    private String query(String key) {
        // HttpUrl gives the first value for the key, or null when the request has none.
        return url.queryParameter(key);
    }

    // --- JSON helpers ---

    /** The record under the given key, with the parts of its page beside it. */
    private static JsonObject page(JsonObject record, String key) {
        if (record == null) {
            return new JsonObject();
        }
        // For example, a team record {uuid, page: {stats}} becomes {team: {uuid}, stats}. The page
        // parts sit beside the record copy, not inside it.
        JsonObject page = object(key, open(record));
        if (record.has("page")) {
            record.getAsJsonObject("page").entrySet().forEach(part -> page.add(part.getKey(), part.getValue()));
        }
        return page;
    }

    private static JsonElement detail(JsonObject record, String key) {
        return record == null ? null : record.get(key);
    }

    /** A copy of the record as lists show it, without its page, odds, DAZN entry and votes. */
    private static JsonObject open(JsonObject record) {
        // A deep copy, so removing detail parts here and adding list keys later never changes the
        // stored record.
        JsonObject copy = record.deepCopy();
        DETAILS.forEach(copy::remove);
        return copy;
    }

    private static List<JsonObject> opened(List<JsonObject> records) {
        List<JsonObject> copies = new ArrayList<>();
        records.forEach(record -> copies.add(open(record)));
        return copies;
    }

    private static <T> List<T> first(List<T> list, int count) {
        // Returns a view of the list, not a copy. A count above the size keeps every item.
        return list.subList(0, Math.min(count, list.size()));
    }

    private static String name(JsonObject record) {
        // display_name is used over name when present.
        String name = text(record, record.has("display_name") ? "display_name" : "name");
        return name == null ? "" : name.toLowerCase();
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    /**
     * Adds to and returns the same object; callers use it on fresh copies from open or on new
     * objects.
     */
    private static JsonObject with(JsonObject object, String key, JsonElement value) {
        object.add(key, value);
        return object;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
