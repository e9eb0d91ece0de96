/*
 * Forwards each favorite-store value the repository emits to a caller-supplied callback.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.FavoriteStoreRepository
import javax.inject.Inject

class ObserveFavoriteStoreUseCase @Inject constructor(
    private val favoriteStoreRepository: FavoriteStoreRepository
) {
    /**
     * execute suspends while collection runs and calls onCollect once per emitted value, null
     * included.
     */
    suspend fun execute(onCollect : suspend (storeInfo : StoreInfo?) -> Unit){
        favoriteStoreRepository.observeFavoriteStore().collect {
            onCollect(it)
        }
    }
}
