/*
 * Lists the shape transformations an ImageRequest can ask for, including none.
 */
package app.image

enum class ImageTransformation {
    CENTER_CROP,
    FIT_CENTER,
    CIRCLE,
    NO_TRANSFORMATION
}
