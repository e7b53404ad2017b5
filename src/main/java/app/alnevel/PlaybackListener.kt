/*
 * Callback pair registered with the ad player for completion and error.
 */
package app.alnevel

interface PlaybackListener {
  fun onComplete()
  fun onError()
}
