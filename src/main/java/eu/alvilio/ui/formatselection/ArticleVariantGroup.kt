package eu.alvilio.ui.formatselection

import eu.alvilio.domain.model.GroupingCharacteristics

/**
 * A class that groups all variants of a certain color and size or the group of others if its identNr is unknown
 */
class ArticleVariantGroup(
        groupingCharacteristic: GroupingCharacteristics,
        /**
         * The [ArticleVariantGroup.Type] of this article variant group
         */
        var type: Type
) : ArticleFormatGroup(groupingCharacteristic) {

    /**
     * The type of this article variant group
     */
    enum class Type {
        /**
         * The type plays no part in equality, so changing it, for example from UNDECIDED, keeps
         * equal groups equal.
         */
        SIZES,
        COLORS,
        SIZES_OF_COLOR,
        /**
         * The type of this group has not been decided
         */
        UNDECIDED
    }

}
