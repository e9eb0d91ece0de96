/*
 * Contract for submitting a customer review as an Rx Single that succeeds with Unit or signals an
 * error.
 */
package eu.alvilio.adp.domain.review.repository

import eu.alvilio.adp.domain.review.usecase.CreateCustomerReviewUseCase
import io.reactivex.Single

interface CreateReviewRepository {
    fun createUserReview(createReviewParameter: CreateCustomerReviewUseCase.CreateReviewParameter): Single<Unit>
}
