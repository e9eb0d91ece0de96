/*
 * Assigns footnote star markers to reference texts, giving each distinct text a longer marker than
 * the one before. The list accumulates across calls on the same instance, and starReferences
 * renders it as marker followed directly by text.
 */
package eu.alvilio.ui.mapper

class StarReferenceProvider {

    private val strikeThroughPriceReasonList: MutableList<StarReference> = mutableListOf()

    val starReferences: List<String>
        get() = strikeThroughPriceReasonList.map { it.stars + it.text }

    data class StarReference(
        val stars: String,
        val text: String,
    )

    fun getStarsString(referenceText: String?): String {
        val referenceTextTrimmed = referenceText?.trim().orEmpty()
        if (referenceTextTrimmed.isEmpty()) return ""
        val referenceTextTrimmedWithoutStars = referenceTextTrimmed.trimStart(STAR).trim()
        val existingReason = strikeThroughPriceReasonList.find {
            it.text == referenceTextTrimmedWithoutStars
        }
        /**
         * A repeated text returns its existing marker. A new text gets one more star than the list
         * size: the first gets "*", the second "**". Input " ** Lowest price " is stored as
         * "Lowest price".
         */
        return existingReason?.stars ?: run {
            StarReference(
                stars = STAR.toString() + STAR.toString().repeat(strikeThroughPriceReasonList.size),
                text = referenceTextTrimmedWithoutStars
            ).also {
                strikeThroughPriceReasonList.add(it)
            }.stars
        }
    }

    companion object {
        private const val STAR = '*'
    }
}
