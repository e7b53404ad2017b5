/*
 * Lists two banner kinds, each carrying a readable label string.
 */
package app.news.detail

enum class NewsBannerType(val label: String) {
    SPONSORSHIP_STRIP("Sponsorship strip"),
    COMMENTING_BANNER("Commenting Banner");
}
