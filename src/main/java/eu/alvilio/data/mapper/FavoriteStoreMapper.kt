/*
 * Wraps the entity's favoritenFilialId as the storeId of a domain FavoriteStore; no other field is
 * read.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.favorite.FavoriteStoreEntity
import eu.alvilio.domain.model.FavoriteStore
import javax.inject.Inject

class FavoriteStoreMapper @Inject constructor() {
    fun mapFromEntity(entity: FavoriteStoreEntity): FavoriteStore {
        return FavoriteStore(
            storeId = entity.favoritenFilialId
        )
    }
}
