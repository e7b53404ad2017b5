/*
 * A RelativeLayout that inflates the more_button layout into itself when constructed, so its whole
 * appearance comes from that layout resource.
 */
package com.evtedor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.nornera.dependency.ads.R

class MoreButton : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context!!, R.layout.more_button, this)
    }

}
