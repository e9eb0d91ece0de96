/*
 * Merges the temporary and favorite store streams into one, giving the temporary store priority
 * whenever it is set.
 */
package eu.alvilio.domain.interactor.storeinfo.favorite

import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.FavoriteStoreRepository
import eu.alvilio.domain.repository.TemporaryStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveTemporaryOrFavoriteStoreUseCase @Inject constructor(
    private val favoriteStoreRepository: FavoriteStoreRepository,
    private val temporaryStoreRepository: TemporaryStoreRepository,
) {
    fun execute(): Flow<StoreInfo?> {
        // combine waits until both flows have emitted once, then recomputes on each new value from
        // either. Temporary B with favorite A yields B, temporary null with favorite A yields A,
        // and both null yields null.
        return combine(
            temporaryStoreRepository.observeTemporaryStore(),
            favoriteStoreRepository.observeFavoriteStore(),
        ) { temporary, favorite ->
            temporary ?: favorite
        }
    }
}
