/*
 * Builds the content for an empty article result list by running the inspiration recommendation
 * lookup and the top-level product line query together and zipping their results. The suspending
 * recommendation call is bridged into RxJava with rxSingle. The product line use case's Single is
 * reused directly through its buildUseCaseObservable. The combined response pairs the top-level
 * children with the articles of one recommendation category.
 */
package eu.alvilio.domain.interactor.search

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase
import eu.alvilio.domain.interactor.recommendation.GetInspirationPageRecommendations
import eu.alvilio.domain.model.ProductLineCategoryNode
import eu.alvilio.domain.model.RecommendationArticle
import eu.alvilio.domain.model.RecommendationInspirationCategory
import eu.alvilio.domain.util.Result

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class EmptyArticleResultListUseCase @Inject constructor(
    private val getProductLineTopLevelUseCase: GetProductLineTopLevelUseCase,
    private val getInspirationPageRecommendations: GetInspirationPageRecommendations,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<EmptyArticleResultListUseCase.EmptyArticleResultListResponse>(executor, scheduler) {

    override fun buildUseCaseObservable(): Single<EmptyArticleResultListResponse> {
        val inspirationSingle = rxSingle { getInspirationPageRecommendations.execute() }
        val productLineTopLevelSingle = getProductLineTopLevelUseCase.buildUseCaseObservable()

        // zipWith emits only after both Singles succeed, and an error from either one fails the
        // whole response. A non-success Result only empties the article list.
        return inspirationSingle.zipWith(productLineTopLevelSingle) { result, items ->

            val articles: List<RecommendationArticle> =
                when(result) {
                    is Result.Success -> (result.value as List<RecommendationInspirationCategory>).getOrNull(
                        PERSOENLICHE_EMPFEHLUNGEN_INDEX)?.articles.orEmpty()
                    else -> emptyList()
                }

            EmptyArticleResultListResponse(
                categories = items.children,
                recommendationArticle = articles
            )
        }
    }

    data class EmptyArticleResultListResponse(
        val categories: List<ProductLineCategoryNode>,
        val recommendationArticle: List<RecommendationArticle>
    )

    companion object {
        private const val PERSOENLICHE_EMPFEHLUNGEN_INDEX = 0
    }

}
