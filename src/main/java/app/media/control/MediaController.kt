/*
 * Contract to start playback, set mute and looping, and read playback state and position.
 */
package app.media.control

interface MediaController {
    fun play()
    fun setMuted(muted: Boolean)
    fun setLooping(looping: Boolean)

    fun isPlaying(): Boolean
    fun isBuffering(): Boolean
    fun getPosition(): Long
}
