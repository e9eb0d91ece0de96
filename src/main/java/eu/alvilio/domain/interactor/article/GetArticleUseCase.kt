/*
 * Deprecated Rx way of loading one article for an ArticleParameter. It only supplies the
 * repository's Single, and it hands the injected IO and observer schedulers to the SingleUseCase
 * base class, which the suspending GetArticleSuspendUseCase does without.
 */
package eu.alvilio.domain.interactor.article

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.ArticleRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

@Deprecated(message = "if possible use suspended class")
class GetArticleUseCase @Inject constructor(
        private val repository: ArticleRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<Article, ServiceParameter.ArticleParameter>(executor, scheduler) {

    override fun buildUseCaseObservable(params: ServiceParameter.ArticleParameter): Single<Article> {
        // The repository's Single is returned as is, with no mapping or error handling here.
        return repository.getArticle(params)
    }
}
