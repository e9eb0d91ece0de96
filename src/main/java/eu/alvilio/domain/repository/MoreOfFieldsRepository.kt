package eu.alvilio.domain.repository

import io.reactivex.Single

/**
 * A Single emits the whole list as one value, with no paging.
 */
interface MoreOfFieldsRepository {

    /**
     * Returns all values in the field(term) 'filtercontent'
     */
    fun search(): Single<List<String>>
}
