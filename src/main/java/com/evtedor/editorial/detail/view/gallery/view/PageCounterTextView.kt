/*
 * A text view that, when constructed, loads the gallery_page_number string from resources and
 * shows it unchanged.
 */
package com.evtedor.editorial.detail.view.gallery.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nornera.dependency.ads.R

class PageCounterTextView : AppCompatTextView {

    /**
     * Loaded once in the constructor and never changed, so it always holds the string as it was at
     * creation.
     */
    private val pageNumberText: String

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        pageNumberText = resources.getString(R.string.gallery_page_number)
        text = pageNumberText
    }


}
