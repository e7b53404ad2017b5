/*
 * Prediction choices with integer codes that differ from ordinals: NONE is 0.
 */
package predictor.adapter

enum class PredictionSide(val prediction: Int) {
    HOME(1),
    AWAY(2),
    NONE(0)
}
