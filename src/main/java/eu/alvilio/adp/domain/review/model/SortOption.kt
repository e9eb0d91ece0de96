/*
 * Lists review sort orders keyed by a numeric id; the enum is Serializable.
 */
package eu.alvilio.adp.domain.review.model

import java.io.Serializable

enum class SortOption(val id: Long) : Serializable {
    RELEVANCE(1),
    REVIEW_DATE_DESCENDING(2),
    REVIEW_DATE_ASCENDING(3);

    companion object {
        fun getById(optionId: Long): SortOption {
            // Unknown ids fall back to RELEVANCE instead of null, so an id of 7 yields RELEVANCE.
            return entries.firstOrNull { it.id == optionId } ?: RELEVANCE
        }
    }
}
