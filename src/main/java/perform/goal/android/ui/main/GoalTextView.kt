/*
 * Text view that picks its typeface from two styled attributes when built from a layout: a numeric
 * code mapped to a font-name string resource, then an optional font name that, when it loads,
 * replaces the first choice. Nothing is read in the layout editor or when no attributes are given.
 */
package perform.goal.android.ui.main

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.typeface.TypefaceCache
import com.nornera.dependency.ads.R
import app.core.ui.tabs.attrs.TabAttrs

@Suppress("NAME_SHADOWING")
open class GoalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        if (!isInEditMode && attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, TabAttrs.ATTRS_SECOND)

            val typefaceNumber = attributes.getString(0)
            val typeface = TypefaceCache.loadTypeface(
                context, context.getString(
                    when (typefaceNumber) {
                        "1" -> R.string.font_goal
                        "2" -> R.string.font_regular
                        "3" -> R.string.font_bold
                        "4" -> R.string.font_dazn_bold
                        "5" -> R.string.font_dazn_regular
                        "6" -> R.string.font_italic
                        "7" -> R.string.font_semi_bold
                        "8" -> R.string.font_dazntrim_regular
                        "9" -> R.string.font_dazntrim_semibold
                        else -> R.string.font_regular
                    }
                )
            )
            // A null result leaves the current typeface in place.
            typeface?.let {
                setTypeface(typeface)
            }

            val typefaceName = attributes.getString(1)
            typefaceName?.let {
                TypefaceCache.loadTypeface(context, typefaceName)?.run {
                    setTypeface(this)
                }
            }

            attributes.recycle()
        }
    }
}
