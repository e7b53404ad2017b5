/*
 * Declares the single check of whether the rating prompt may be shown.
 */
package app.feed.rating

interface RatingEligibility {
    fun isEligibleForPrompt(): Boolean
}
