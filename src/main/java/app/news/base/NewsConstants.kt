/*
 * Declares an empty internal class, visible only inside its module, with no members.
 */
package app.news.base

internal class NewsConstants
