/*
 * Lists nine sample kinds; ordinals and values() follow declaration order, from PDF first to
 * UNKNOWN last.
 */
package eu.alvilio.domain.model

enum class SampleType {
    PDF,
    EPUB,
    VTO,
    RANDOMHOUSE,
    MP3,
    LIBREKA,
    BOOK2LOOK,
    TRAILER,
    UNKNOWN
}
