/*
 * Wraps MoreOfFieldsRepository.search() as a parameterless Single use case that returns a list of
 * strings, handing both injected schedulers unchanged to ParameterlessSingleUseCase.
 */
package eu.alvilio.domain.interactor.search

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.MoreOfFieldsRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetMoreOfFieldsUseCase @Inject constructor(
    private val repository: MoreOfFieldsRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<List<String>>(executor, scheduler) {

    /**
     * Returns the repository's Single as is, with no mapping or error handling at this level.
     */
    override fun buildUseCaseObservable(): Single<List<String>> {
        return repository.search()
    }
}
