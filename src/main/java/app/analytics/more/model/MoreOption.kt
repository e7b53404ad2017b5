/*
 * Lists the More-section options that have their own tracked screen.
 */
package app.analytics.more.model

enum class MoreOption {

    TERMS, PRIVACY, LEGAL_NOTICE, LICENCES
}
