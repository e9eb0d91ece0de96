/*
 * Use case that returns the ids of favorite booksellers straight from
 * FavoriteBooksellerRepository, taking no parameter. The schedulers go to
 * ParameterlessSingleUseCase.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.FavoriteBooksellerRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetFavoriteBooksellerIds @Inject constructor(
    private val repository: FavoriteBooksellerRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<List<Long>>(executor, scheduler) {
    /**
     * The list is returned as the repository emits it, without sorting or removing duplicates.
     */
    override fun buildUseCaseObservable(): Single<List<Long>> {
        return repository.getFavoriteBooksellerIds()
    }
}
