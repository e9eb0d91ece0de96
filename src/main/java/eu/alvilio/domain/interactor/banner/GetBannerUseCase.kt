/*
 * Exposes the banner repository's Single as a parameterless use case, passing the IO and observer
 * schedulers to the base class; the banner is returned as the repository gives it, with no mapping
 * or filtering here.
 */
package eu.alvilio.domain.interactor.banner

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.Banner
import eu.alvilio.domain.repository.BannerRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetBannerUseCase @Inject constructor(
    private val bannerRepository: BannerRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<Banner>(executor, scheduler) {
    override fun buildUseCaseObservable(): Single<Banner> {
        return bannerRepository.getBanner()
    }
}
