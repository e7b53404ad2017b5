/*
 * Lists the page types of the More section that have their own tracked screen.
 */
package app.analytics.more.model

enum class MorePageType {

    COMPETITION, TEAM
}
