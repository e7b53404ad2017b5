/*
 * Declares four constants naming entry points into the consent flow.
 */
package app.consent.model

enum class ConsentEntryPoint {
    NORMAL,
    FROM_PUSH_NOTIFICATION,
    FROM_SMART_BANNER,
    FROM_SEO,
}
