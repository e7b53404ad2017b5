/*
 * Lists the two tab kinds that choose the match ad type.
 */
package app.network.factory

enum class TabType {
    SUMMARY, OTHER
}
