/*
 * Loads the sortiment category list for one product-line category node by passing the node's
 * katToolId to the repository. Both injected schedulers are handed to the SingleUseCase base,
 * while this class only builds the Single.
 */
package eu.alvilio.domain.interactor.navigation

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.ProductLineCategoryListResponse
import eu.alvilio.domain.model.ProductLineCategoryNode
import eu.alvilio.domain.repository.ProductLineRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetProductLineSortimentListUseCase @Inject constructor(
    private val repository: ProductLineRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<ProductLineCategoryListResponse, ProductLineCategoryNode>(executor, scheduler) {

    /**
     * Only katToolId of the node is read, so other node fields do not change the request.
     */
    public override fun buildUseCaseObservable(params: ProductLineCategoryNode): Single<ProductLineCategoryListResponse> {
        return repository.getCategoryListSortiment(params.katToolId)
    }
}
