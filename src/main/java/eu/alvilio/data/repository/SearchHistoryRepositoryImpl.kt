/*
 * Wraps the search history DAO in RxJava Singles and converts between domain and entity models
 * with SearchHistoryMapper. The DAO is called only on subscription. getHistory drops expert
 * searches without a payload and any entries the mapper cannot convert.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.local.search.SearchHistoryDAO
import eu.alvilio.data.mapper.SearchHistoryMapper
import eu.alvilio.domain.model.SearchHistory
import eu.alvilio.domain.repository.SearchHistoryRepository
import io.reactivex.Single
import javax.inject.Inject

class SearchHistoryRepositoryImpl @Inject constructor(
    private val searchDao: SearchHistoryDAO,
    private val searchHistoryMapper: SearchHistoryMapper
) : SearchHistoryRepository {

    override fun deleteAll(): Single<Int> {
        return Single.fromCallable { searchDao.deleteAll() }
    }

    override fun insertHistory(history: SearchHistory): Single<Int> {
        return Single.fromCallable {
            searchDao.insertHistory(searchHistoryMapper.mapToEntity(history))
            // Reports 1 whatever the DAO did.
            return@fromCallable 1
        }
    }

    override fun deleteHistory(history: SearchHistory): Single<Int> {
        return Single.fromCallable {
            searchDao.deleteHistory(
                searchHistoryMapper.mapToEntity(history)
            )
        }
    }

    override fun getHistory(): Single<List<SearchHistory>> {
        return searchDao.getHistory().map { list ->
            val searchHistoryList = mutableListOf<SearchHistory>()
            list.forEach {
                val element =
                    if (it.expertSearch && it.payload == null) {
                        return@forEach
                    } else searchHistoryMapper.mapFromEntity(it)


                // Null mapper results are dropped, so the list may be shorter than the stored
                // rows.
                element?.let {
                    searchHistoryList.add(it)
                }
            }

            return@map searchHistoryList
        }
    }
}
