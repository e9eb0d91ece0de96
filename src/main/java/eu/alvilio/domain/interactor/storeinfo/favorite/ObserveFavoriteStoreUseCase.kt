/*
 * Exposes the repository's favorite store stream unchanged; null values reach collectors as they
 * are, and no error mapping happens here.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite

import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.FavoriteStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveFavoriteStoreUseCase @Inject constructor(
    private val favoriteStoreRepository: FavoriteStoreRepository,
) {
    fun execute(): Flow<StoreInfo?> {
        return favoriteStoreRepository.observeFavoriteStore()
    }
}
