/*
 * Marks objects that can give up held resources through release().
 */
package p.haeg.ads

interface Releasable {
    fun release()
}
