/*
 * Provides the bestseller configuration list as a use case. The repository is injected together
 * with the two qualified schedulers, which go straight to ParameterlessSingleUseCase, and
 * buildUseCaseObservable returns the repository's Single unchanged.
 */
package eu.alvilio.domain.interactor.bestseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.BestsellerConfigurationItem
import eu.alvilio.domain.repository.BestsellerConfigurationRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetBestsellerUseCase @Inject constructor(
    private val bestsellerConfigurationRepository: BestsellerConfigurationRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) :
    ParameterlessSingleUseCase<List<BestsellerConfigurationItem>>(executor, scheduler) {
    /**
     * No mapping, filtering or error handling is added here, so repository errors reach the
     * subscriber as they are.
     */
    override fun buildUseCaseObservable(): Single<List<BestsellerConfigurationItem>> {
        return bestsellerConfigurationRepository.getBestseller()
    }
}
