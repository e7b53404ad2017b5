/*
 * Exposes a list of ad event entries and a way to reload them.
 */
package p.haeg.ads

interface AdCollectionProvider {
    fun getAdEntries(): List<EventData<*>>
    fun reload()
}
