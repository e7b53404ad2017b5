/*
 * Callback interface with a single no-argument method that signals playback has been reset.
 */
package app.thumbnail

interface PlaybackListener {
    fun onPlaybackReset()
}
