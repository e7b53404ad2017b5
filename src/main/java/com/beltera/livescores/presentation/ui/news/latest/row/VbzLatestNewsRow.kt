package com.beltera.livescores.presentation.ui.news.latest.row

import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent

/**
 * One latest-news card: the article and whether it was already read (drawn dimmed).
 */
class VbzLatestNewsRow(@JvmField val newsContent: VbzNewsContent, @JvmField val seen: Boolean) : ViewMarker
