package com.evtedor.livescores.presentation.ui.basketball.match.summary.row

import app.matchdetail.nav.ViewMarker

/**
 * One team statistic of a basketball match. Attempt types (TWO_POINTS, THREE_POINTS,
 * FREE_THROWS, REBOUNDS_HS) carry made and attempted values per team; the others carry one value
 * per team in accuracy and away_accuracy. indexRow draws the row in the summary card form.
 */
class StatisticsRow private constructor(
    @JvmField val type: Type,
    @JvmField val success: Int,
    @JvmField val attempt: Int,
    @JvmField val away_success: Int,
    @JvmField val away_attempt: Int,
    @JvmField val accuracy: Int,
    @JvmField val away_accuracy: Int,
    @JvmField val indexRow: Boolean
) : ViewMarker {

    /**
     * Attempt form, in the order home made, home attempted, away made, away attempted.
     */
    constructor(type: Type, scoresHome: Int, scoresAway: Int, totalHome: Int, totalAway: Int, showStatIcon: Boolean) :
            this(type, scoresHome, scoresAway, totalHome, totalAway, 0, 0, showStatIcon)

    /**
     * Single value form, home then away.
     */
    constructor(type: Type, scoresHome: Int, totalHome: Int, showStatIcon: Boolean) :
            this(type, 0, 0, 0, 0, scoresHome, totalHome, showStatIcon)

    /**
     * The delegate picks labels and formats by ordinal, so the order here is fixed.
     */
    enum class Type {
        // Add new types at the end. Inserting one shifts every later ordinal, and with it the
        // labels and formats the delegate picks. The single value form leaves the four attempt
        // fields at 0, and the attempt form leaves accuracy and away_accuracy at 0.
        TWO_POINTS,
        TWO_POINTS_ACCURACY,
        THREE_POINTS,
        THREE_POINTS_ACCURACY,
        FREE_THROWS,
        FREE_THROWS_ACCURACY,
        REBOUNDS,
        REBOUNDS_HS,
        ASSISTS,
        STEALS,
        TURNOVERS,
        BLOCKS,
        FOULS
    }
}
