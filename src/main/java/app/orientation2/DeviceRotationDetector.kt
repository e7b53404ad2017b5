/*
 * Turns raw OrientationEventListener angles into one of four callbacks, fired only when the
 * snapped orientation changes and system auto-rotate is on. Each reading is snapped to 0, 90, 180
 * or 270 with a 5-degree tolerance; readings outside every window keep the last value, so nothing
 * fires between positions. lastOrientation is the shared state: seeded from the first reading with
 * a wide window, then updated after each change. Callers replace the four lambda properties before
 * enable(); until then they do nothing.
 */
package app.orientation2

import android.app.Activity
import android.provider.Settings
import android.view.OrientationEventListener

/**
 * OrientationEventListener
 */
internal class DeviceRotationDetector(private val activity: Activity) :
    OrientationEventListener(activity) {

    /**
     * -999 marks that no reading has been snapped yet; it stays -999 if the first reading hits no
     * window, and the next reading tries the seed again.
     */
    private var lastOrientation = -999

    var onOrientationPortrait: () -> Unit = EmptyPortraitAction
    var onOrientationLandscape: () -> Unit = EmptyLandscapeAction
    var onOrientationPortraitReverse: () -> Unit = EmptyPortraitReverseAction
    var onOrientationLandscapeReverse: () -> Unit = EmptyLandscapeReverseAction

    override fun onOrientationChanged(
        orientationFractional: Int
    ) {

        if (lastOrientation == -999) {
            // The 45-degree window lets almost any first reading count as current without firing a
            // callback; e.g. 30 seeds 0, and the 5-degree snap of 30 then returns that same 0.
            lastOrientation = snapOrientation(orientationFractional, 45)
        }

        // Runs after seeding, so the seed is set even while auto-rotate is off; a missing setting
        // reads as 0 and also stops here.
        if (Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
            return
        }

        val orientation = snapOrientation(orientationFractional, 5)


        if (orientation != lastOrientation) {
            when (orientation) {

                defaultOrientation -> onOrientationPortrait()

                90 -> onOrientationLandscapeReverse()
                180 -> onOrientationPortraitReverse()
                270 -> onOrientationLandscape()
            }

            lastOrientation = orientation
        }
    }

    fun snapOrientation(orientation: Int, snapDirection: Int): Int {
        // Snaps to 0, 90, 180 or 270 when the angle is within snapDirection degrees of it,
        // otherwise keeps the last known orientation
        var _orientation = lastOrientation

        // With tolerance 5 the windows are 356–359 or 0–4, 86–94, 176–184 and 266–274; e.g. 60
        // hits none and returns lastOrientation, and so does -1, the listener's unknown value.
        if (orientation in ((360 - snapDirection + 1) until 360) + (0 until defaultOrientation + snapDirection)) {
            _orientation = defaultOrientation
        } else if (orientation in (90 - snapDirection + 1) until 90 + snapDirection) {
            _orientation = 90
        } else if (orientation in (180 - snapDirection + 1) until 180 + snapDirection) {
            _orientation = 180
        } else if (orientation in (270 - snapDirection + 1) until 270 + snapDirection) {
            _orientation = 270
        }

        return _orientation
    }

    companion object {
        private val defaultOrientation = 0
    }

    /**
     * Named no-op objects serve as defaults, so every callback property holds a callable value
     * from construction.
     */
    object EmptyPortraitAction : () -> Unit {
        override fun invoke() = Unit
    }

    object EmptyLandscapeAction : () -> Unit {
        override fun invoke() = Unit
    }

    object EmptyPortraitReverseAction : () -> Unit {
        override fun invoke() = Unit
    }

    object EmptyLandscapeReverseAction : () -> Unit {
        override fun invoke() = Unit
    }
}
