/*
 * Turns a touch on a view into a tap, a left swipe or a right swipe by comparing where it went
 * down with where it went up. The thresholds are fractions of the screen width and are fixed when
 * the listener is built. The down handler records the start point, and the up handler calls at
 * most one callback.
 */
package app.news.prompt

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class SwipeTouchListener(
    val context: Context,
    val onSwipeLeft: () -> Unit = DefaultSwipeLeftAction,
    val onSwipeRight: () -> Unit = DefaultSwipeRightAction,
    val onClick: () -> Unit = DefaultClickAction
) : View.OnTouchListener {

    /**
     * Both thresholds, the vertical one too, are 20% of the screen width. On a screen 1080 pixels
     * wide each is 216 and tapSlop is 10, since 10.8 is truncated.
     */
    val swipeThresholdX: Int = screenWidthFraction(0.2f)
    val swipeThresholdY: Int = screenWidthFraction(0.2f)
    val tapSlop: Int = (0.05 * swipeThresholdX).toInt()

    var downX = 0f
    var downY = 0f
    var upX = 0f
    var upY = 0f

    /**
     * Measures the default display's width in pixels and truncates the given fraction of it.
     */
    fun screenWidthFraction(fraction: Float): Int {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
            it.defaultDisplay.getSize(size)
        }
        return (fraction * size.x).toInt()
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return when (motionEvent.action) {
            // Returning true on ACTION_DOWN keeps the gesture's later events coming to this
            // listener.
            MotionEvent.ACTION_DOWN -> {
                this.downX = motionEvent.x
                this.downY = motionEvent.y
                true
            }
            MotionEvent.ACTION_UP -> {
                upX = motionEvent.x
                upY = motionEvent.y
                val deltaX = upX - downX
                val distanceX = Math.abs(deltaX)
                val swipedRight = deltaX > 0

                // Only horizontal travel decides a tap, so a long vertical drag with little
                // sideways motion still clicks. A swipe needs more than swipeThresholdX across and
                // at most swipeThresholdY vertically. Anything in between calls nothing.
                if (distanceX <= tapSlop) {
                    onClick()
                } else {
                    val distanceY = Math.abs(upY - downY)
                    if (distanceY <= swipeThresholdY && Math.abs(distanceX) > swipeThresholdX) {
                        if (swipedRight) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                }

                false
            }
            MotionEvent.ACTION_MOVE -> {
                false
            }
            else -> true
        }
    }

}
