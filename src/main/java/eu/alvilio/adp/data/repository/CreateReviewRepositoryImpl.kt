/*
 * Submits a customer's review of an article: the review inside the use case parameter is mapped to
 * its API entity and posted under the parameter's matNr, and the API's Single is handed back to
 * the caller unchanged.
 */
package eu.alvilio.adp.data.repository

import eu.alvilio.adp.data.mapper.UserReviewMapper
import eu.alvilio.adp.data.remote.review.CreateReviewAPI
import eu.alvilio.adp.domain.review.repository.CreateReviewRepository
import eu.alvilio.adp.domain.review.usecase.CreateCustomerReviewUseCase
import io.reactivex.Single
import javax.inject.Inject

class CreateReviewRepositoryImpl
@Inject constructor(
    private val reviewAPI: CreateReviewAPI,
    private val userReviewMapper: UserReviewMapper,
) : CreateReviewRepository {
    override fun createUserReview(createReviewParameter: CreateCustomerReviewUseCase.CreateReviewParameter): Single<Unit> {
        return reviewAPI.createUserReview(
            matNr = createReviewParameter.matNr,
            review = userReviewMapper.mapToEntity(createReviewParameter.userReview)
        )
    }
}
