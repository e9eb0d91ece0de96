package eu.alvilio.ui.formatselection

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.GroupingCharacteristics

/**
 * A set of all articles that have the same name and identNr as specified in the characteristics of this object
 * Not only the identNr but also the product name is rechecked
 *
 * @property groupingCharacteristic grouping characteristics
 */
open class ArticleFormatGroup(val groupingCharacteristic: GroupingCharacteristics) {

    /**
     * All articles that are a variant of this format
     */
    val articles: MutableList<Article> = mutableListOf()

    /**
     * Check if the given [GroupingCharacteristics] are exactly the characteristics of this [ArticleFormatGroup].
     */
    private fun allFieldsEqual(comparedCharacteristic: GroupingCharacteristics): Boolean {
        return comparedCharacteristic.text == groupingCharacteristic.text
                && comparedCharacteristic.identNr == groupingCharacteristic.identNr
    }

    /**
     * Only text and identNr are compared. The articles list and a subclass's type are ignored, so
     * a variant group can equal a format group.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ArticleFormatGroup) && allFieldsEqual(other.groupingCharacteristic)
    }

    /**
     * The hash ignores the articles list, so adding articles does not change it while the group
     * sits in a set or map.
     */
    override fun hashCode(): Int {
        return groupingCharacteristic.hashCode()
    }

    /**
     * A group uses OTHERS_IDENT as its identNr when the real one is unknown.
     */
    companion object {
        /**
         * A special identNr representing the group of others that it its identNr is unknown to the app
         */
        const val OTHERS_IDENT = Long.MAX_VALUE
    }
}
