package com.evtedor.livescores.presentation.ui.shared.predictor.row

import app.matchdetail.nav.ViewMarker

/**
 * Predictor card drawn by the partner's web script for the match with the given source name; a
 * null id loads an empty page.
 */
class PredictorE2WebViewCard(sourceName: String?) : ViewMarker {
    /**
     * This only renames the constructor argument; a null stays null.
     */
    val predictorId: String? = sourceName
}
