/*
 * Loads the "more of" field list once and keeps it in memory for later calls.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.remote.search.SearchAPI
import eu.alvilio.domain.repository.MoreOfFieldsRepository

import io.reactivex.Single

class MoreOfFieldsRepositoryImpl(
    private val searchAPI: SearchAPI
) : MoreOfFieldsRepository {

    private var moreOfEntries: List<String> = emptyList()

    override fun search(): Single<List<String>> {
        // An empty result is never cached, so it is fetched again every time.
        if (moreOfEntries.isNotEmpty()) {
            return Single.just(moreOfEntries)
        }

        return searchAPI.searchMoreOfFields().doOnSuccess { moreOfEntries = it }
    }
}
