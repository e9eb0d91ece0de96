/*
 * Copies a store entity's identifier, short name, full name and suffix into a domain
 * BooksellerStore.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BooksellerStoreEntity
import eu.alvilio.domain.model.BooksellerStore
import javax.inject.Inject

class BooksellerStoreMapper @Inject constructor() {
    fun mapFromEntity(entity: BooksellerStoreEntity): BooksellerStore {
        return BooksellerStore(
            sapId = entity.sapId,
            name = entity.name,
            fullName = entity.nameVoll,
            suffix = entity.nameZusatz
        )
    }
}
