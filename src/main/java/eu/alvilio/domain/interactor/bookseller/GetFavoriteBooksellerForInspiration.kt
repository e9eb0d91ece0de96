/*
 * Builds inspiration entries from favorite booksellers. It resolves each favorite's reviews into
 * articles, using the reviews already on the profile or else fetching them by profile id, and
 * keeps only the resulting entries whose reviews list is not empty.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.BooksellerWithReviews
import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.domain.repository.ArticleRepository
import eu.alvilio.domain.repository.BooksellerRepository
import eu.alvilio.domain.repository.FavoriteBooksellerRepository

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetFavoriteBooksellerForInspiration @Inject constructor(
    private val repository: FavoriteBooksellerRepository,
    private val booksellerRepository: BooksellerRepository,
    private val articleRepository: ArticleRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) :
    SingleUseCase<List<BooksellerWithReviews>, GetFavoriteBooksellerParameter>(executor, scheduler) {

    /**
     * amount and reviewCount are forwarded to getFenleTo. flatMapSingle runs the per-profile
     * lookups concurrently, so the output order can differ from the favorites order, and a single
     * failed lookup fails the whole Single.
     */
    override fun buildUseCaseObservable(params: GetFavoriteBooksellerParameter): Single<List<BooksellerWithReviews>> {
        return repository.getFenleTo(params.amount, params.reviewCount)
            .toObservable()
            .flatMap { list -> Observable.fromIterable(list) }
            .flatMapSingle { profile ->
                val reviewArticles: Single<List<Article>> = if (profile.reviews.isNotEmpty()) {
                    getArticles(profile.reviews)
                } else {
                    booksellerRepository.getReviews(profile.id)
                        .flatMap { reviews -> getArticles(reviews) }
                }
                reviewArticles.map { articles -> BooksellerWithReviews(articles, profile) }
            }
            .filter { it.reviews.isNotEmpty() }
            .toList()
    }

    /**
     * An empty reviews list returns an empty list without calling the repository. Reviews with a
     * null matNr are dropped, so reviews [a, null, b] query two numbers.
     */
    private fun getArticles(reviews: List<BooksellerReview>): Single<List<Article>> {
        return if (reviews.isEmpty()) {
            Single.just(emptyList())
        } else {
            val param = ServiceParameter.ArticleParameter.MatNrParam(reviews.mapNotNull { it.matNr })
            articleRepository.getArticles(param)
        }
    }
}
