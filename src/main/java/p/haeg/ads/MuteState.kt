/*
 * Enumerates mute status as muted, unmuted, or a third unknown state.
 */
package p.haeg.ads

internal enum class MuteState {
    Muted, UnMuted, Unknown
}
