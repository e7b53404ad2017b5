/*
 * Holds one shared map from string keys to typefaces, and its values may be null.
 */
package app.fonts

import android.graphics.Typeface
import java.util.HashMap

object TypefaceMap {

    val typefaces: HashMap<String, Typeface?> = HashMap()

}
