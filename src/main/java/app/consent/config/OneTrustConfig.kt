package app.consent.config

/**
 * OneTrust SDK setup values.
 */
interface OneTrustConfig {

    /**
     * The one trust Mobile App Id
     */
    fun getAppId(): String?

    /**
     * The two letter language code.
     */
    fun getLanguage(): String

    /**
     * The one trust CDN location.
     */
    fun getCdnLocation(): String
}
