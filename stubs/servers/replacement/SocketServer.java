/*
 * Stands in for the live-score Socket.IO server (app/socket/SocketManager; its address reaches the
 * app through the start-up config, the feed's socket/ answer). The Socket.IO protocol is the served
 * io.socket socket.io-server on engine.io-server; MockWebServer carries its websocket.
 */
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoWebSocket;
import io.socket.engineio.server.utils.ParseQS;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves the events SocketManager uses, on one namespace, from the football matches of the feed's
 * data file: "matches" (with a date: the matches updated since then, by their "updated_utc"; without
 * one: the matches being played) is answered with "matches" and that list; "eventslist" with a match
 * uuid or id is answered with "eventslist" holding that match, then one "event" per entry of its
 * page's event_list.
 */
public class SocketServer extends ReplacementServer {

    private final EngineIoServer engineIo = new EngineIoServer();
    private final JsonArray matches;
    private final String namespace;

    public SocketServer(Path feedDataFile, String namespace) throws IOException {
        this.matches = JsonParser.parseString(Files.readString(feedDataFile)).getAsJsonObject()
                .getAsJsonObject("football").getAsJsonArray("matches");
        this.namespace = namespace;
        new SocketIoServer(engineIo).namespace("/" + namespace).on("connection", arguments -> {
            SocketIoSocket socket = (SocketIoSocket) arguments[0];
            socket.on("matches", since -> socket.send("matches", json(updatedSince(since.length > 0 ? String.valueOf(since[0]) : null))));
            socket.on("eventslist", match -> eventsList(socket, String.valueOf(match[0])));
        });
    }

    /** The address the feed announces and SocketManager connects to: protocol://host:port/namespace. */
    public String socketUrl() {
        return url() + namespace;
    }

    @Override
    protected MockResponse answer(RecordedRequest request) {
        if (!request.getRequestUrl().encodedPath().equals("/socket.io/")) {
            return notFound();
        }
        // Every request on this path gets a websocket upgrade, so only the websocket transport is
        // served here. A Socket.IO server with default settings also answers long-polling on this
        // path, which Socket.IO clients use first unless set to websocket only.
        return new MockResponse().withWebSocketUpgrade(new Connection(
                ParseQS.decode(request.getRequestUrl().encodedQuery()), request.getHeaders().toMultimap()).listener);
    }

    private JsonArray updatedSince(String since) {
        JsonArray updated = new JsonArray();
        for (JsonElement match : matches) {
            String time = instant(text(match.getAsJsonObject(), "updated_utc"));
            if (since == null ? "Playing".equals(text(match.getAsJsonObject(), "status")) : time != null && time.compareTo(instant(since)) >= 0) {
                updated.add(match);
            }
        }
        return updated;
    }

    private void eventsList(SocketIoSocket socket, String matchId) {
        for (JsonElement element : matches) {
            JsonObject match = element.getAsJsonObject();
            if (matchId.equals(text(match, "uuid")) || matchId.equals(text(match, "id"))) {
                JsonArray list = new JsonArray();
                list.add(match);
                socket.send("eventslist", json(list));
                JsonObject page = match.getAsJsonObject("page");
                for (JsonElement event : page != null && page.has("event_list") ? page.getAsJsonArray("event_list") : new JsonArray()) {
                    socket.send("event", json(event));
                }
            }
        }
    }

    /** Socket.IO payloads are org.json values. */
    private static Object json(JsonElement element) {
        try {
            return element.isJsonArray() ? new JSONArray(element.toString()) : new JSONObject(element.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() throws IOException {
        engineIo.shutdown();
        super.close();
    }

    /** One client's websocket, as engine.io-server sees it. */
    private final class Connection extends EngineIoWebSocket {
        private final Map<String, String> query;
        private final Map<String, List<String>> headers;
        private WebSocket webSocket;

        final WebSocketListener listener = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                webSocket = socket;
                engineIo.handleWebSocket(Connection.this);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                emit("message", text);
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                emit("message", (Object) bytes.toByteArray());
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                emit("close");
            }

            @Override
            public void onFailure(WebSocket socket, Throwable failure, Response response) {
                emit("error", "unknown error", String.valueOf(failure.getMessage()));
            }
        };

        Connection(Map<String, String> query, Map<String, List<String>> headers) {
            this.query = query;
            this.headers = headers;
        }

        @Override
        public Map<String, String> getQuery() {
            return query;
        }

        @Override
        public Map<String, List<String>> getConnectionHeaders() {
            return headers;
        }

        @Override
        public void write(String message) {
            webSocket.send(message);
        }

        @Override
        public void write(byte[] message) {
            webSocket.send(ByteString.of(message));
        }

        @Override
        public void close() {
            webSocket.close(1000, null);
        }
    }
}
