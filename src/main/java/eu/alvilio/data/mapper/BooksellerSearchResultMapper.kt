/*
 * Maps a paged bookseller search response into BooksellerSearchResult, copying the paging numbers
 * unchanged and turning each element into a profile.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BooksellerSearchResultEntity
import eu.alvilio.domain.model.BooksellerSearchResult
import javax.inject.Inject

class BooksellerSearchResultMapper @Inject constructor(
    private val profileMapper: BooksellerProfileMapper
) {
    fun mapFromEntity(entity: BooksellerSearchResultEntity) = BooksellerSearchResult(
        page = entity.seite,
        pageCount = entity.anzahlSeiten,
        elementsPerPage = entity.elementeProSeite,
        totalElementCount = entity.anzahlElementeTotal,
        elements = entity.elemente.map { profileMapper.mapFromEntity(it) }
    )
}
