package app.navigation

/**
 * Open a link in a custom browser.
 */
interface UrlOpener {

    /**
     * Open link in a custom browser.
     *
     * @param link URL to be opened.
     */
    fun openUrl(link: String)

}
