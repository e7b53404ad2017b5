package app.cache.module

import com.evtedor.livescores.data.entities.football.match.Event
import com.evtedor.livescores.domain.capabilities.football.events.EventContent

/**
 * Transforms an [Event] into [EventContent] with the event converter of [MatchPageConverter].
 *
 * Does not handle nulls.
 */
class EventToContentFunction(private val eventConverter: MatchPageConverter) : Function1<Event, EventContent?> {
    /**
     * Delegates to the event converter held by the MatchPageConverter.
     */
    override fun invoke(event: Event): EventContent? {
        return eventConverter.eventConverter.convert(event)
    }

}
