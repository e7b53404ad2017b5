/*
 * Keeps a full-screen player screen following the device while honouring an optional portrait or
 * landscape lock. On activity creation it requests sensor-portrait, applies system UI flags for
 * the current orientation and wires the rotation detector's callbacks to request a fixed
 * orientation; each request is skipped while orientationLock holds the opposing lock.
 * Configuration changes only refresh the system UI flags, and onDestroy stops the detector, so it
 * must follow onActivityCreated.
 */
package app.orientation2

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

internal class OrientationLockController(
    @JvmField val activity: Activity,
    private val systemUIFlagsProvider: SystemUiFlags,
    @JvmField val deviceRotationDetector: DeviceRotationDetector
) : OrientationController {

    /**
     * Read by the detector callbacks on every event; exposed as a Java field, and in this class
     * only ever set to UNLOCKED.
     */
    @JvmField var orientationLock: OrientationLock

    init {
        this.orientationLock = OrientationLock.UNLOCKED
    }

    internal enum class OrientationLock {
        UNLOCKED, LOCKED_PORTRAIT, LOCKED_LANDSCAPE
    }

    /**
     * Expects a Configuration orientation value, not a sensor angle, since it feeds
     * applySystemUiFlags.
     */
    fun enableSensorRotation(orientation: Int) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        this.orientationLock = OrientationLock.UNLOCKED

        val systemUiFlags = orientation
        applySystemUiFlags(systemUiFlags)

        deviceRotationDetector.also {

            it.onOrientationPortrait = {

                if (orientationLock != OrientationLock.LOCKED_LANDSCAPE) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    orientationLock = OrientationLock.UNLOCKED
                }
            }

            it.onOrientationLandscape = {

                if (orientationLock != OrientationLock.LOCKED_PORTRAIT) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    orientationLock = OrientationLock.UNLOCKED
                }
            }

            // Upside-down portrait is ignored, so the screen keeps its current orientation.
            it.onOrientationPortraitReverse = NoOpAction

            it.onOrientationLandscapeReverse = {

                if (orientationLock != OrientationLock.LOCKED_PORTRAIT) {
                    // Reverse landscape obeys the same LOCKED_PORTRAIT rule as landscape.
                    activity.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    orientationLock = OrientationLock.UNLOCKED
                }
            }

            // Sensor delivery starts only after all callbacks are assigned, so the first event
            // already reaches the wired lambdas.
            it.enable()
        }
    }

    /**
     * The player screen starts following the sensor from the orientation it is shown in.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Reads the orientation from the activity passed in; the rest of the class uses the
        // constructor's activity.
        enableSensorRotation(activity.resources.configuration.orientation)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // Re-applies only the flags; orientation requests come solely from the detector callbacks.
        applySystemUiFlags(configuration.orientation)
    }

    override fun onDestroy() {
        deviceRotationDetector.disable()
    }

    fun applySystemUiFlags(orientation: Int) {
        val decorView = activity.window.decorView

        // Immersive full screen in landscape (2), plain full screen otherwise
        decorView.systemUiVisibility = if (orientation == 2) {
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else {
            View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
}
