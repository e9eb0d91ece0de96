/*
 * Builds a ReviewStatistic from a review statistic entity; the public mapFromEntity passes the
 * entity's sterneStatistik to the private overload for the per-star breakdown.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BewertungsstatistikV4Entity
import eu.alvilio.data.model.SterneStatistikV4Entity
import eu.alvilio.domain.model.ReviewStarStatistic
import eu.alvilio.domain.model.ReviewStatistic

import javax.inject.Inject

class ReviewStatisticsV4Mapper @Inject constructor() {

    fun mapFromEntity(entity: BewertungsstatistikV4Entity) = ReviewStatistic(
        rating = entity.durchschnitt ?: 0f,
        reviewCount = entity.total ?: 0,
        reviewStarStatistic = mapFromEntity(entity = entity.sterneStatistik)
    )

    /**
     * A null star list gives an empty list; missing totals or star counts become 0, so entries
     * keep their order and number.
     */
    private fun mapFromEntity(
        entity: List<SterneStatistikV4Entity>?
    ): List<ReviewStarStatistic> = entity?.map {
        ReviewStarStatistic(
            total = it.total ?: 0,
            starCount = it.anzahlSterne ?: 0
        )
    } ?: emptyList()
}
