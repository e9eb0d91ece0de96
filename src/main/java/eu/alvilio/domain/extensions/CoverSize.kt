/*
 * Cover sizes, each with an integer value, resolved to urls by Picture.getCoverUrl.
 */
package eu.alvilio.domain.extensions

enum class CoverSize(val value: Int) {
    SIZE_INDEX_LARGE(0),
    SIZE_INDEX_THUMBNAIL(3),
    SIZE_INDEX_LARGEST(7),
}
