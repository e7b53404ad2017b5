/*
 * Shows a tooltip with text, an optional picture, an underlined dismiss label and one arrow.
 * setContent fills in the text and picture, and setupPointer records a target view. On the first
 * pre-draw pass the arrow is translated so that its center lines up with the target's horizontal
 * center. The listener then removes itself, so the target must be set before the first draw.
 */
package app.tooltip

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nornera.dependency.ads.R

class TooltipView(context: Context) : ConstraintLayout(context), ViewTreeObserver.OnPreDrawListener {
    private val textView: TextView
    private val pictureView: ImageView
    private val pointerView: View
    private var pointerTarget: View? = null

    init {
        inflate(context, R.layout.layout_tooltip, this)
        textView = findViewById(R.id.tooltip_text)
        pictureView = findViewById(R.id.tooltip_picture)
        pointerView = findViewById(R.id.tooltip_pointer)

        findViewById<TextView>(R.id.tooltip_dismiss).apply {
            // The OR adds the underline while keeping any paint flags already set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        viewTreeObserver.addOnPreDrawListener(this)
    }

    fun setContent(content: TooltipData) {
        textView.text = content.text
        if (content.drawableResource != 0) {
            pictureView.setImageDrawable(ContextCompat.getDrawable(context, content.drawableResource))
        } else {
            // Uses INVISIBLE rather than GONE, so the picture's space stays in the layout.
            pictureView.visibility = View.INVISIBLE
        }
    }

    fun setupPointer(targetView: View) {
        pointerTarget = targetView
    }

    override fun onPreDraw(): Boolean {
        viewTreeObserver.removeOnPreDrawListener(this)
        // With no target, the arrow keeps its laid-out position.
        pointerTarget?.let { target ->
            val targetLocation = IntArray(2)
            target.getLocationOnScreen(targetLocation)

            val parentLocation = IntArray(2)
            (parent as View).getLocationOnScreen(parentLocation)

            val x = targetLocation[0] - parentLocation[0]

            setPointerX(x + target.width / 2)
        }
        return true
    }

    private fun setPointerX(targetCenterX: Int) {
        pointerView.apply {
            // Subtracting half the arrow width centers it: center 240, width 20, tooltip x 50 and
            // left 30 give 150.
            val pointerX = targetCenterX - measuredWidth / 2 - this@TooltipView.x - left
            translationX = pointerX.toFloat()
        }
    }
}
