/*
 * Stands in for the servers the app calls (match-data API, news portal, geo-IP service, mapping
 * CDN, live-score socket): the base of each replacement. Runs and tests start them on 127.0.0.1
 * and point the app's base URL settings (system properties livescores.*.url) at them.
 */
package replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One served HTTP server (okhttp's MockWebServer) on 127.0.0.1 whose dispatcher hands every request
 * to answer(); the answers are computed from the data the run or test gave the replacement.
 */
public abstract class ReplacementServer extends Dispatcher implements Closeable {

    public final MockWebServer server = new MockWebServer();

    /**
     * Starts on the given port (0 picks a free one) and returns the base URL, ending in "/".
     */
    public String start(int port) throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            return answer(request);
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    protected abstract MockResponse answer(RecordedRequest request);

    static MockResponse answer(String contentType, String body) {
        return new MockResponse().setHeader("Content-Type", contentType + "; charset=utf-8").setBody(body);
    }

    /** The record's value for the key as text, or null. */
    static String text(JsonObject record, String key) {
        JsonElement value = record == null ? null : record.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** "yyyy-MM-dd'T'HH:mm:ss" and "yyyy-MM-dd HH:mm:ss" compare alike. */
    static String instant(String text) {
        return text == null ? null : text.replace('T', ' ');
    }

    static MockResponse notFound() {
        return new MockResponse().setResponseCode(404);
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
