/*
 * Names the two consent categories, targeting cookies and social media.
 */
package app.consent.model2

enum class ConsentCategory {
    TARGETING_COOKIES,
    SOCIAL_MEDIA;

    companion object
}
