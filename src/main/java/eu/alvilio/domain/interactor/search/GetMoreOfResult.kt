/*
 * A use case with no input that returns the strings from MoreOfFieldsRepository.search() as a
 * Single. It passes the injected IO and observer schedulers on to ParameterlessSingleUseCase.
 */
package eu.alvilio.domain.interactor.search

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.MoreOfFieldsRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetMoreOfResult @Inject constructor(
        private val repository: MoreOfFieldsRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<@JvmSuppressWildcards List<String>>(executor, scheduler) {

    public override fun buildUseCaseObservable(): Single<@JvmSuppressWildcards List<String>> =
            repository.search()

}
