/*
 * Requests a theme-world teaser for an article as an RxJava Single. It checks that the parameter
 * names at least one theme world, then normalises the names before calling the repository.
 */
package eu.alvilio.adp.domain.interactor

import eu.alvilio.adp.domain.model.ThemeWorldTeaser
import eu.alvilio.adp.domain.repository.ThemeWorldRepository
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetThemeWorldTeaserUseCase @Inject constructor(
    private val repository: ThemeWorldRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<ThemeWorldTeaser, ThemeWorldTeaserParameter>(executor, scheduler) {

    override fun buildUseCaseObservable(params: ThemeWorldTeaserParameter): Single<ThemeWorldTeaser> {
        // An empty list fails through Single.error rather than by throwing, so the subscriber
        // receives it like any repository error.
        if (params.themeWorlds.isEmpty()) {
            return Single.error(IllegalArgumentException("At least one theme world expected."))
        }

        // Names are upper-cased first, e.g. ["garden"] becomes ["GARDEN"]; matNr is passed as is.
        return repository.getThemeWorldTeaser(params.matNr, params.themeWorlds.map { it.uppercase() })
    }
}
