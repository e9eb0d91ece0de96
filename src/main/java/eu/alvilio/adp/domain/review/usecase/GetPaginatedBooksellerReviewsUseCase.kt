/*
 * Passes the material number and the optional creations id straight to the paged bookseller review
 * repository and returns its result unchanged.
 */
package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.adp.domain.repository.BooksellerReviewPagedRepository
import javax.inject.Inject

class GetPaginatedBooksellerReviewsUseCase @Inject constructor(
    private val repository: BooksellerReviewPagedRepository
) {
    fun execute(
        matNr: String,
        creationsId: Long?
    ) = repository.getBooksellerReviewsPaged(matNr, creationsId)
}
