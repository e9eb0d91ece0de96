/*
 * Contract for submitting a review; the returned Single carries Unit and no result value.
 */
package eu.alvilio.adp.domain.repository

import eu.alvilio.adp.domain.interactor.review.CreateCustomerReview
import io.reactivex.Single

interface CreateReviewRepository {
    fun createUserReview(
        createReviewParameter: CreateCustomerReview.CreateReviewParameter
    ): Single<Unit>
}
