package ui.overlay.popup

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Creates views.
 */
interface ViewInflater {

    /**
     * Returns a view created for the given context and attributes.
     *
     * @param context the context the view is created in
     * @param attrs the attributes of the view
     * @return created view
     */
    fun inflate(context: Context, attrs: AttributeSet): View
}
