/*
 * Contract for something loaded in a coroutine, then checked, cleared, timestamped or released.
 */
package p.haeg.ads

internal interface AdLoadable {

    suspend fun load()

    fun isReady() : Boolean

    fun clear()

    fun getTimestamp(): Long

    fun release()
}
