package eu.alvilio.adp.domain.repository

import kotlinx.coroutines.flow.Flow

interface BooksellerReviewPagedRepository {
    /**
     * The element type is not declared, so collectors receive values as Any?.
     */
    fun getBooksellerReviewsPaged(
        matNr: String,
        creationsId: Long?,
    ): Flow<*>
}
