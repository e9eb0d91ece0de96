package eu.alvilio.adp.domain.review.model

/**
 * FilterOption holds the star rating filter options for review loading.
 */
enum class FilterOption(val id: Long) {
    STAR_1(1),
    STAR_2(2),
    STAR_3(3),
    STAR_4(4),
    STAR_5(5);

    companion object {
        /**
         * Returns null for any id outside 1 to 5; callers must handle it.
         */
        fun getById(id: Long): FilterOption? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
