/*
 * Pairs an event with an optional callback for the event bus, and defines equality by both of
 * them.
 */
package p.haeg.ads

internal class EventBusParams<T>(

    private val event: AdEvent2,
    private var callback: ((T) -> Unit)?

) {
    /**
     * Exposes the callback, which is null once clearCallback has run.
     */
    val getCallback
        get() = callback

    /**
     * Clearing the callback changes the results of equals and hashCode, because both include it.
     */
    fun clearCallback() {
        callback = null
    }

    fun getEvent() = event


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventBusParams<*>) return false
        if (event != other.event) return false
        if (callback != other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EventBusParams(event=$event, callback=$callback)"
    }
}
