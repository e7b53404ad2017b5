/*
 * Loads typefaces by name from the app's fonts asset folder and caches them in a shared table, so
 * each font file is read once per process.
 */
package app.typeface

import android.content.Context
import android.graphics.Typeface
import java.util.Hashtable

object TypefaceCache {

    val typefaces = Hashtable<String, Typeface>()

    fun loadTypeface(context: Context, name: String): Typeface? {
        // Checking and loading under one lock stops two threads from both creating the same
        // typeface.
        synchronized(typefaces) {
            if (!typefaces.containsKey(name)) {
                // A name such as Title reads fonts/Title.ttf. If loading fails, no entry is
                // stored, so the call returns null and the next call tries the asset again.
                try {
                    typefaces[name] = Typeface.createFromAsset(
                        context.assets,
                        "fonts/$name.ttf"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return typefaces[name]
        }
    }

}
