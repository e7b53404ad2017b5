/*
 * A ConstraintLayout that inflates the strip layout into itself and caches its child views once,
 * during construction. Callers then set the caption, the copy, the background and the sponsor URL
 * text through setters. The colour setters take colour strings, which are parsed with
 * Color.parseColor.
 */
package com.beltera.livescores.presentation.ui.news.sponsored

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nakko.android.voetbalzone.R

import perform.goal.android.ui.main.GoalTextView

class StripView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val copyText: GoalTextView
    val captionText: GoalTextView
    val imageStrip: ImageView
    val container: ConstraintLayout
    private val sponsorUrlText: GoalTextView

    init {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below can find them; it must run before those lookups.
        View.inflate(context, R.layout.view_strip, this)
        copyText = findViewById(R.id.strip_copy_text)
        captionText = findViewById(R.id.strip_caption_text)
        imageStrip = findViewById(R.id.strip_image)
        container = findViewById(R.id.layout_strip_container)
        sponsorUrlText = findViewById(R.id.strip_sponsor_url_text)
    }

    fun updateCaption(text: String, color: String) {
        captionText.setText(text)
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on an unknown string; the text is set first, so with a bad
        // colour the new text still shows.
        captionText.setTextColor(Color.parseColor(color))
    }

    fun updateCopy(text: String, color: String) {
        copyText.setText(text)
        copyText.setTextColor(Color.parseColor(color))
    }

    fun setContainerColor(color: String) {
        // Same parsing rule as the text colours: an invalid string throws here.
        container.setBackgroundColor(Color.parseColor(color))
    }

    fun setUrlText(text: String?) {
        // A null argument clears the text instead of leaving the old value.
        sponsorUrlText.setText(text ?: "")
    }

}
