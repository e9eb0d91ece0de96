/*
 * Loads AboInformation for one article by passing the parameter's fields unchanged to
 * AboInformationRepository. The IO and observer schedulers are handed to SingleUseCase, which
 * receives the Single built here.
 */
package eu.alvilio.domain.interactor.shoppingcart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.aboshop.AboInformation
import eu.alvilio.domain.repository.AboInformationRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

/**
 * Kotlin flags every use with a warning that names the replacement use case.
 */
@Deprecated(message = "Use eu.alvilio.adp.domain.interactor.GetAboArticleInformationUseCase")
class GetAboArticleInformationUseCase @Inject constructor(
    private val aboInformationRepository: AboInformationRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler,
) : SingleUseCase<AboInformation, AboArticleInformationParameter>(executor, scheduler) {

    /**
     * A null previousPrice is passed through as null, and retailPrice is forwarded without any
     * check.
     */
    override fun buildUseCaseObservable(params: AboArticleInformationParameter): Single<AboInformation> {
        return aboInformationRepository.getAboArticleInformation(
            matnr = params.matnr,
            retailPrice = params.retailPrice,
            previousPrice = params.previousPrice,
        )
    }
}
