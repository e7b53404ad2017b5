/*
 * Parses the first socket argument as a JSON object, converts it with the owner's event converter,
 * publishes the result to the event publisher and then logs the JSON.
 */
package app.socket;

import app.logging.PageAdListener;

import org.json.JSONObject;

public final class EventReceivedListener implements io.socket.emitter.Emitter.Listener {
    public final SocketManager owner;

    public EventReceivedListener(SocketManager owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object[] args) {
        try {
            SocketManager socketManager = this.owner;
            // args[0] is read through toString, so either a JSONObject or a JSON string parses;
            // with no arguments this line throws.
            JSONObject event = new JSONObject(args[0].toString());
            // Publishing runs before logging, so a failure in the converter or a subscriber skips
            // the log entry.
            socketManager.eventPublisher.onNext(socketManager.eventConverter.convert(event));
            PageAdListener logger = socketManager.debugLogger;
            String json = event.toString();
            logger.loadAd("Socket::Event Received", json);
        } catch (Throwable thrown) {
            throw throwUnchecked(thrown);
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
