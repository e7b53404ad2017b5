/*
 * Screen lifecycle callbacks; only onStart must be implemented, and the other three default to
 * no-ops.
 */
package app.core.mvp

interface ScreenLifecycle {
  fun onStart()

  fun onStop() {}

  fun onResume() {}

  fun onPause() {}
}
