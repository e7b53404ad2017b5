/*
 * Reads the first socket argument as a JSON array of matches, converts it with the owner's matches
 * converter, publishes the result to the matches publisher and logs it under "Socket::Matches
 * Received".
 */
package app.socket;

import app.logging.PageAdListener;

import org.json.JSONArray;

public final class JsonMatchesListener implements io.socket.emitter.Emitter.Listener {
    public final SocketManager owner;

    public JsonMatchesListener(SocketManager owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object[] args) {
        try {
            SocketManager socketManager = this.owner;
            // wrap the payload so that it is read back as a JSON array
            JSONArray array = new JSONArray();
            array.put(args[0]);
            // Fails with JSONException unless args[0] is already a JSONArray; a JSON string is not
            // parsed here.
            JSONArray jsonArray = array.getJSONArray(0);
            // Converter and subscriber failures propagate before the log call runs.
            socketManager.matchesPublisher.onNext(socketManager.matchesConverter.convert(jsonArray));
            PageAdListener logger = socketManager.debugLogger;
            String json = jsonArray.toString();
            logger.loadAd("Socket::Matches Received", json);
        } catch (Throwable thrown) {
            // Checked and unchecked exceptions both leave call as they are, with no wrapping.
            throw throwUnchecked(thrown);
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
