package com.evtedor.livescores.presentation.ui.shared.table.row

import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent

/**
 * One zone of the table legend (colour and title); the first legend row also shows the legend
 * heading.
 */
class TableLegendRow(val isFirstElement: Boolean, val legendZone: TableZoneContent) : ViewMarker
