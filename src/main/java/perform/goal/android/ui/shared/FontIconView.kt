/*
 * A text view that renders glyphs from the bundled icon font asset, sharing one Typeface per asset
 * path through TypefaceMap.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.fonts.TypefaceMap

open class FontIconView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  init {
    // In edit mode (layout preview) the asset is not loaded and the default typeface is kept.
    if (!isInEditMode) {
      val goalFontTypefaceName = "fonts/goal-icons.ttf"
      // Typefaces are cached so the asset is only loaded once
      val typefaces = TypefaceMap.typefaces
      if (!typefaces.containsKey(goalFontTypefaceName)) {
        typefaces[goalFontTypefaceName] = Typeface.createFromAsset(context.assets, goalFontTypefaceName)
      }
      typeface = typefaces[goalFontTypefaceName]!!

      includeFontPadding = false
    }
  }
}
