/*
 * Three constants classifying ad content: TAG, HTML and CONTENT.
 */
package p.haeg.ads

enum class ContentType {
    TAG, HTML, CONTENT
}
