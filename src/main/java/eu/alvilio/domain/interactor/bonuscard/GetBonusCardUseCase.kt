/*
 * Use case that supplies the bonus card. The IO and observer schedulers go to the base class, and
 * buildUseCaseObservable simply forwards to BonusCardRepository.getBonusCard.
 */
package eu.alvilio.domain.interactor.bonuscard

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.BonusCard
import eu.alvilio.domain.repository.BonusCardRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetBonusCardUseCase @Inject constructor(
    private val repository: BonusCardRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<BonusCard>(executor, scheduler) {
    /**
     * Errors from the repository's Single reach the caller unchanged.
     */
    override fun buildUseCaseObservable(): Single<BonusCard> {
        return repository.getBonusCard()
    }
}
