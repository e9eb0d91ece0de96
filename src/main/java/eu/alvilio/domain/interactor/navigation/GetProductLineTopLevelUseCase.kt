/*
 * Fetches the top-level product-line response from the repository without any input. The
 * repository's Single is returned unchanged, so its value or error reaches the subscriber as is.
 */
package eu.alvilio.domain.interactor.navigation

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.ProductLineTopLevelResponse
import eu.alvilio.domain.repository.ProductLineRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetProductLineTopLevelUseCase @Inject constructor(
    private val repository: ProductLineRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<ProductLineTopLevelResponse>(executor, scheduler) {

    /**
     * The IO and observer schedulers go to the ParameterlessSingleUseCase base, and this method
     * only builds the Single.
     */
    public override fun buildUseCaseObservable(): Single<ProductLineTopLevelResponse> {
        return repository.getProductLineTopLevel()
    }
}
