/*
 * Callback for a chosen prediction, reported as a PredictionSide value.
 */
package predictor.adapter

interface PredictionListener {
    fun onPredictionSelected(side: PredictionSide)
}
