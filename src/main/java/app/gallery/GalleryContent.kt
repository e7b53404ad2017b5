/*
 * Gallery entry data; the picture count is stored apart from the list.
 */
package app.gallery

data class GalleryContent(
    val uid: String = "",
    val title: String = "",
    val picture: String = "",
    val numberOfPictures: Int = 0,
    val pictures: List<String> = emptyList()
)
