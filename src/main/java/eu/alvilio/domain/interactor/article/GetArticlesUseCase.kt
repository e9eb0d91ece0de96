/*
 * Deprecated Rx way of loading a list of articles for an ArticleParameter. It builds the
 * repository's Single, and the injected IO and observer schedulers go to the
 * DisposableSingleUseCase base class rather than to this class.
 */
package eu.alvilio.domain.interactor.article

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.DisposableSingleUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.ArticleRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

@Deprecated(message = "if possible use suspended class")
class GetArticlesUseCase @Inject constructor(
        private val repository: ArticleRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : DisposableSingleUseCase<List<Article>, ServiceParameter.ArticleParameter>(executor, scheduler) {

    override fun buildUseCaseObservable(params: ServiceParameter.ArticleParameter): Single<List<Article>> {
        // The list Single is passed through without mapping, filtering or error handling.
        return repository.getArticles(params)
    }
}
