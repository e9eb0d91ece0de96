/*
 * Pairs each mandant constant with a numeric id; getByMandantId returns the first constant whose
 * id matches, or UNKNOWN when none does.
 */
package eu.alvilio.domain.model

enum class MandantType(private val mandantId: Int) {
    ALVILIO_DE(2003),
    ALVILIO_AT(4002),
    ORELL_FUESSLI(37002),
    OSIANDER(51003),
    UNKNOWN(-1);

    fun getMandantId(): Int = mandantId

    companion object {
        fun getByMandantId(mandantId: Int): MandantType {
            return MandantType.values().firstOrNull { it.mandantId == mandantId } ?: UNKNOWN
        }
    }
}
