/*
 * Callbacks for a rating being chosen, with its value, or being cleared.
 */
package ui.rating

interface RatingListener {
    fun onRatingSelected(rating: Int)
    fun onRatingCleared()
}
