/*
 * Turns a JSON object into event content: Gson parses it into an Event, and the injected converter
 * maps that Event.
 */
package app.data.converter

import app.functional.Converter
import app.setup.ErrorHandler
import com.google.gson.Gson
import com.evtedor.livescores.data.entities.football.match.Event
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import org.json.JSONObject

class EventJsonConverter(
    private val gson: Gson,
    private val exceptionLogger: ErrorHandler,
    private val eventConverter: Converter<Event, EventContent>
) : Converter<JSONObject, EventContent> {

    /**
     * Returns EventContent.EMPTY in place of a result when a class-change error is caught.
     */
    override fun convert(input: JSONObject): EventContent {
        // Only class-change errors are caught here; any other exception from parsing or conversion
        // reaches the caller.
        try {
            val event = gson.fromJson(input.toString(), Event::class.java)
            return eventConverter.convert(event)
        } catch (ex: IncompatibleClassChangeError) {
            exceptionLogger.onError(ex)
        }
        return EventContent.EMPTY
    }
}
