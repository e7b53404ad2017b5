/*
 * Lets a LayoutInflater build chosen view classes through registered ViewInflater instances. The
 * class keys are turned into fully qualified names once, so only tags written with the full class
 * name match. A tag with no entry yields null, leaving creation to the inflater's default.
 */
package app.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import ui.overlay.popup.ViewInflater

class LayoutFactory(classLayoutFactories: Map<Class<out View>, ViewInflater>) : LayoutInflater.Factory {
    private val layoutFactories: Map<String, ViewInflater> = classLayoutFactories.mapKeys { it.key.name }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return layoutFactories[name]?.inflate(context, attrs)
    }
}
