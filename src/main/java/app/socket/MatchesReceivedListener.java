/*
 * Reads the first socket argument as a JSON array of matches, converts it with the owner's matches
 * converter, publishes it to the matches publisher and logs the array under "Socket::Matches
 * Received".
 */
package app.socket;

import app.logging.PageAdListener;

import org.json.JSONArray;

public final class MatchesReceivedListener implements io.socket.emitter.Emitter.Listener {
    public final SocketManager owner;

    public MatchesReceivedListener(SocketManager owner) {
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
            // parsed into an array.
            JSONArray jsonArray = array.getJSONArray(0);
            // The array is published before the log call, so any failure in conversion skips the
            // log.
            socketManager.matchesPublisher.onNext(socketManager.matchesConverter.convert(jsonArray));
            PageAdListener logger = socketManager.debugLogger;
            String json = jsonArray.toString();
            logger.loadAd("Socket::Matches Received", json);
        } catch (Throwable thrown) {
            // Any failure leaves call unwrapped; JSONException escapes even though call declares
            // no checked exception.
            throw throwUnchecked(thrown);
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
