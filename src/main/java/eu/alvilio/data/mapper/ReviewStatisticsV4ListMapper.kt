/*
 * Turns a list-level review statistic entity into a ReviewStatistic, reading a missing average or
 * count as 0 and giving no per-star breakdown.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BewertungsstatistikV4ListEntity
import eu.alvilio.domain.model.ReviewStatistic

import javax.inject.Inject

class ReviewStatisticsV4ListMapper @Inject constructor() {

    fun mapFromEntity(entity: BewertungsstatistikV4ListEntity) = ReviewStatistic(
        rating = entity.durchschnittsBewertung ?: 0f,
        reviewCount = entity.anzahl ?: 0,
        reviewStarStatistic = emptyList()
    )
}
