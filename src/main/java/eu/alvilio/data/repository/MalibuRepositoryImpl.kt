/*
 * Fetches bookseller recommendations and maps each entry to a RecommendedBookseller from its
 * mapped profile and best-matching category name.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.BooksellerProfileMapper
import eu.alvilio.data.remote.malibu.MalibuAPI
import eu.alvilio.domain.model.RecommendedBookseller
import eu.alvilio.domain.repository.MalibuRepository

import io.reactivex.Single

import javax.inject.Inject

class MalibuRepositoryImpl @Inject constructor(
    private val malibuAPI: MalibuAPI?,
    private val mapper: BooksellerProfileMapper
) : MalibuRepository {

    override fun getBooksellerRecommendations():
            Single<List<RecommendedBookseller>> {
        // The API is nullable; when it is null the Elvis branch returns an error Single, so
        // subscribers get onError.
        return malibuAPI?.getBooksellerRecommendations()
            ?.map { entities ->
                entities.map {
                    RecommendedBookseller(
                        mapper.mapFromEntity(it.profile),
                        it.kategorieNameBesteUebereinstimmung
                    )
                }
            }
            ?: Single.error(
                Throwable("API is not ready or no URI has been passed in bootstrap.")
            )
    }

}
