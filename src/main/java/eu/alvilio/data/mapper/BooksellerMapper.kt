/*
 * Builds a domain Bookseller from its entity, with the store delegated to BooksellerStoreMapper
 * and the author and expertise lists flattened from lists of maps.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BooksellerEntity
import eu.alvilio.domain.model.Bookseller
import javax.inject.Inject

class BooksellerMapper @Inject constructor(
    private val booksellerStoreMapper: BooksellerStoreMapper
) {
    // Joins the values of all maps into one list
    private fun <V> List<Map<*, V>>.flattenValues(): List<V> = flatMap { it.values }

    /**
     * Keys are dropped when flattening; for example [{a: "X"}, {b: "Y", c: "Z"}] becomes ["X",
     * "Y", "Z"]. Missing lists give empty lists, and a missing store gives a null store.
     */
    fun mapFromEntity(entity: BooksellerEntity): Bookseller {
        return Bookseller(
            store = entity.filiale?.let { booksellerStoreMapper.mapFromEntity(it) },
            favoriteAuthors = entity.lieblingsautoren?.flattenValues() ?: emptyList(),
            areaOfExpertise = entity.experteFuer?.flattenValues() ?: emptyList(),
            booksellerLevel = entity.bewerterLevel,
            id = entity.id
        )
    }
}
