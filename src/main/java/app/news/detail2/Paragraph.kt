/*
 * Pairs a paragraph type string with its text, both defaulting to empty.
 */
package app.news.detail2

data class Paragraph(
    val type: String = "",
    val text: String = ""
)
