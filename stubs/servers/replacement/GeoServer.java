/*
 * Stands in for the geo-IP service (app/api/football/GeoLocationApi, GET /results.json; setting
 * livescores.geo.url).
 */
package replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Locates the caller by its address from a JSON data file {"locations": {"address": "location"}}.
 * The caller's address is the first one in X-Forwarded-For, as behind a proxy; without that header
 * it is 127.0.0.1, since this replacement only listens on the loopback address. An address the data
 * does not list gets {"location": null}.
 */
public class GeoServer extends ReplacementServer {

    private final JsonObject locations;

    public GeoServer(Path dataFile) throws IOException {
        locations = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject().getAsJsonObject("locations");
    }

    @Override
    protected MockResponse answer(RecordedRequest request) {
        if (!request.getRequestUrl().encodedPath().equals("/results.json")) {
            return notFound();
        }
        String forwarded = request.getHeader("X-Forwarded-For");
        String address = forwarded == null ? "127.0.0.1" : forwarded.split(",")[0].trim();
        JsonElement location = locations.get(address);
        JsonObject answer = new JsonObject();
        answer.add("location", location);
        return answer("application/json", answer.toString());
    }
}
