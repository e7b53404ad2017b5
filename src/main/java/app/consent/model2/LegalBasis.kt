/*
 * Names the two legal bases, CONSENT and LEGIT_INTEREST.
 */
package app.consent.model2

enum class LegalBasis {
    CONSENT,
    LEGIT_INTEREST
}
