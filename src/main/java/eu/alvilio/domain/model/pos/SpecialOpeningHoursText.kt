/*
 * Pairs a text with a closed flag; unlike the other models here, it is not Serializable.
 */
package eu.alvilio.domain.model.pos

data class SpecialOpeningHoursText(
    val text: String,
    val isClosed: Boolean
)
