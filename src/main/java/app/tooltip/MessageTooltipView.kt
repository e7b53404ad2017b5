/*
 * Shows a message bubble with a top or bottom arrow. The caller sets the text and a mode, plus
 * either an explicit x or a target view. On the first pre-draw pass the visible arrow is moved to
 * that x. The listener removes itself, so the show method must run before the first draw.
 */
package app.tooltip

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.BarPosition
import com.nornera.dependency.ads.R

class MessageTooltipView(context: Context) : ConstraintLayout(context), ViewTreeObserver.OnPreDrawListener {
    private val bodyText: TextView
    private val pointerBottom: View
    private val pointerTop: View

    private var target: View? = null
    /**
     * -1 means no explicit x was given, so onPreDraw falls back to the target view.
     */
    private var pointerCenterX: Int = -1

    init {
        inflate(context, R.layout.layout_message_tooltip, this)
        bodyText = findViewById(R.id.toast_body)
        pointerBottom = findViewById(R.id.tooltip_pointer_bottom)
        pointerTop = findViewById(R.id.tooltip_pointer_top)

        viewTreeObserver.addOnPreDrawListener(this)
    }

    fun showWithPointerX(mode: BarPosition, pointerX: Int) {
        setupMode(mode)
        pointerCenterX = pointerX
    }

    fun showWithTarget(mode: BarPosition, target: View) {
        setupMode(mode)
        this.target = target
    }

    override fun onPreDraw(): Boolean {
        viewTreeObserver.removeOnPreDrawListener(this)

        // An explicit x takes precedence when both an x and a target were set.
        if (pointerCenterX != -1) {
            setPointerX(pointerCenterX)
        } else {
            target?.let { target ->
                val targetLocation = IntArray(2)
                target.getLocationOnScreen(targetLocation)

                val parentLocation = IntArray(2)
                (parent as View).getLocationOnScreen(parentLocation)

                // Converts to the parent's coordinates: a target at screen x 300 with width 80 and
                // a parent at 100 give 200 + 40 = 240.
                val x = targetLocation[0] - parentLocation[0]
                setPointerX(x + target.width / 2)
            }
        }
        return true
    }

    fun setMessage(body: String) {
        bodyText.text = body
    }

    private fun setupMode(mode: BarPosition) {
        if (mode == BarPosition.TOP) {
            pointerBottom.visibility = View.GONE
            pointerTop.visibility = View.VISIBLE
        } else {
            pointerTop.visibility = View.GONE
            pointerBottom.visibility = View.VISIBLE
        }
    }

    private fun setPointerX(targetCenterX: Int) {
        val pointerView = if (pointerTop.visibility == View.VISIBLE) pointerTop else pointerBottom
        pointerView.apply {
            // Example: center 240, arrow width 20, tooltip x 50 and arrow left 30 give a
            // translation of 140.
            val pointerX = targetCenterX - measuredWidth - this@MessageTooltipView.x - left
            translationX = pointerX.toFloat()
        }
    }
}
