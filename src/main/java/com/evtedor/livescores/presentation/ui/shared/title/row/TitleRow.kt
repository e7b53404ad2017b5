package com.evtedor.livescores.presentation.ui.shared.title.row

import app.matchdetail.nav.ViewMarker

/**
 * Title card of a list section: the title string resource, an optional subtitle resource (0 for
 * none) and the flat style (surface background, no side margins and no dividers).
 */
class TitleRow(titleId: Int, val textRes: Int = 0, val flat: Boolean = false) : ViewMarker {
    val titleRes: Int = titleId

    /**
     * Both secondary constructors keep textRes at 0, so there is no subtitle; a subtitle can be
     * set only through the primary constructor.
     */
    constructor(title: Int) : this(title, 0, false)

    constructor(titleId: Int, flat: Boolean) : this(titleId, 0, flat)
}
