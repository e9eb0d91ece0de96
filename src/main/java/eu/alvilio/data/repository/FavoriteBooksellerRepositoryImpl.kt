/*
 * Keeps a user's favorite booksellers either on the remote favorites API or in the local DAO,
 * choosing the store again on every call from the login state in UserPreferences. Each operation
 * returns a Single, and the remote and local branches share no data. Calls that write favorites
 * also record the time of the call in memory. A logged-out user's list can later be pushed to the
 * server with moveFromDatabaseToNetwork, which clears the local table once every follow call has
 * succeeded.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.local.search.FavoriteBooksellerDAO
import eu.alvilio.data.mapper.BooksellerProfileMapper
import eu.alvilio.data.mapper.BooksellerSearchResultMapper
import eu.alvilio.data.mapper.DatabaseBooksellerProfileMapper
import eu.alvilio.data.model.BooksellerProfileDatabaseEntity
import eu.alvilio.data.model.SimpleFavoriteBooksellerProfileEntity
import eu.alvilio.data.remote.bookseller.BooksellerAPI
import eu.alvilio.data.remote.bookseller.FavoriteBooksellerAPI
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.repository.FavoriteBooksellerRepository
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Single

class FavoriteBooksellerRepositoryImpl(
    private val favoriteBooksellerDAO: FavoriteBooksellerDAO,
    private val booksellerSearchResultMapper: BooksellerSearchResultMapper,
    private val databaseMapper: DatabaseBooksellerProfileMapper,
    private val favoriteBooksellerAPI: FavoriteBooksellerAPI,
    private val booksellerAPI: BooksellerAPI,
    private val booksellerProfileMapper: BooksellerProfileMapper,
    private val needToUpdateTimestampProvider: () -> Long,
    private val userPreferences: UserPreferences
) : FavoriteBooksellerRepository {
    /**
     * Stays -1 until the first write call, so callers can tell that no change has been made in
     * this instance's lifetime.
     */
    private var lastUpdatedTimestamp: Long = -1L

    override fun deleteAll(): Single<Int> {
        // The time is recorded when the Single is built, not when it succeeds, so a failed or
        // never-subscribed delete still moves it.
        setLastUpdatedToNow()
        return if (userPreferences.isUserLoggedIn()) {
            // Logged in: one unfollow request is sent per id the server lists, and the result is
            // the number of requests that were zipped.
            favoriteBooksellerAPI.getFavorites().flatMap {
                it.favoriten.map { it.id }.map {
                    favoriteBooksellerAPI.unfollowReviewer(it)
                }.let {
                    // With no favorites there are no sources to zip, so 0 is returned directly.
                    if (it.none()) {
                        Single.just(0)
                    } else {
                        Single.zip(it, { it.size })
                    }
                }
            }
        } else {
            Single.fromCallable { favoriteBooksellerDAO.deleteAll() }
        }
    }

    override fun deleteFavoriteBookseller(bookseller: BooksellerProfile): Single<Int> {
        setLastUpdatedToNow()
        return if (userPreferences.isUserLoggedIn()) {
            favoriteBooksellerAPI.unfollowReviewer(bookseller.id).map { 1 }
        } else {
            Single.fromCallable { favoriteBooksellerDAO.deleteFavoriteBookseller(databaseMapper.mapToEntity(bookseller)) }
        }
    }

    override fun getFavoriteBooksellerIds(): Single<List<Long>> {
        return if (userPreferences.isUserLoggedIn()) {
            favoriteBooksellerAPI.getFavorites().map {
                // Only entries flagged favorisiert count on the remote side, while the local
                // branch returns every stored id.
                it.favoriten.filter { it.favorisiert }.map { it.id }
            }
        } else {
            favoriteBooksellerDAO.getFenleTo().map { it.map { it.id } }
        }
    }

    override fun getFenleTo(
        booksellersCount: Int,
        reviewCount: Int?
    ): Single<List<BooksellerProfile>> {
        return if (userPreferences.isUserLoggedIn()) {
            // reviewCount is passed only to the remote call and is not used by the local branch.
            favoriteBooksellerAPI.getMyFavorites(booksellersCount = booksellersCount, reviewCount = reviewCount).map {
                booksellerSearchResultMapper.mapFromEntity(it)
            }.map { it.elements }
        } else {
            favoriteBooksellerDAO.getFenleTo().flatMap {
                // The newest entries come first, and booksellersCount caps the list. Each entry
                // older than the provider's threshold is fetched again and stored again. For
                // example, with a threshold of 1000, an entry stamped 900 is refreshed and one
                // stamped 1200 comes from the cache.
                it.sortedByDescending { it.lastUpdateTimestamp }.take(booksellersCount).map {
                    // Stale cached profiles are reloaded from the network and stored again
                    if (it.lastUpdateTimestamp < needToUpdateTimestampProvider()) {
                        booksellerAPI.getPortrait(
                            it.id.toString()
                        ).map {
                            booksellerProfileMapper.mapFromEntity(it).also {
                                favoriteBooksellerDAO.insertFavoriteBookseller(
                                    databaseMapper.mapToEntity(
                                        it
                                    )
                                )
                            }
                        }
                    } else {
                        Single.just(databaseMapper.mapFromEntity(it))
                    }
                }.let {
                    if (it.none()) {
                        Single.just(emptyList())
                    } else {
                        // zip passes its results as an array of Any, so each result is cast back
                        // to BooksellerProfile, keeping the sorted order.
                        Single.zip(it, { it.map { it as BooksellerProfile } })
                    }
                }
            }
        }
    }

    override fun getIsFavoriteBookseller(id: Long): Single<Boolean> {
        return if (userPreferences.isUserLoggedIn()) {
            favoriteBooksellerAPI.getFavorites().map {
                it.favoriten.any { it.favorisiert && it.id == id }
            }
        } else {
            favoriteBooksellerDAO.getIsFavoriteBookseller(id)
        }
    }

    override fun getLastUpdatedTimeStamp(): Long {
        return lastUpdatedTimestamp
    }

    override fun insertFavoriteBookseller(bookseller: BooksellerProfile): Single<Int> {
        setLastUpdatedToNow()
        return if (userPreferences.isUserLoggedIn()) {
            favoriteBooksellerAPI.followReviewer(bookseller.id).map { 1 }
        } else {
            Single.fromCallable {
                favoriteBooksellerDAO.insertFavoriteBookseller(databaseMapper.mapToEntity(bookseller))
                1
            }
        }
    }

    override fun insertFenleTo(booksellers: List<Long>): Single<Int> {
        setLastUpdatedToNow()
        return if (userPreferences.isUserLoggedIn()) {
            booksellers.map {
                favoriteBooksellerAPI.followReviewer(it)
            }.let {
                if (it.none()) {
                    Single.just(emptyList())
                } else {
                    // The zipped follow responses are counted, so three ids give 3 once all three
                    // requests succeed.
                    Single.zip(it, { it.map { it as SimpleFavoriteBooksellerProfileEntity } })
                }
            }.map { it.size }
        } else {
            booksellers.map {
                Single.fromCallable {
                    favoriteBooksellerDAO.insertFavoriteBookseller(
                        BooksellerProfileDatabaseEntity(null, null, 1, it, 0L)
                    )
                    1
                }
            }.let {
                if (it.none()) {
                    Single.just(emptyList())
                } else {
                    // Each local insert yields 1, so the sum equals the number of ids, and an
                    // empty list gives 0.
                    Single.zip(it, { it.map { it as Int } })
                }
            }.map { it.sum() }
        }
    }

    override fun moveFromDatabaseToNetwork(): Single<Int> {
        return favoriteBooksellerDAO.getFenleTo().flatMap {
            it.map {
                favoriteBooksellerAPI.followReviewer(it.id)
            }.let {
                if (it.none()) {
                    Single.just(emptyList())
                } else {
                    Single.zip(it, { it.map { it as SimpleFavoriteBooksellerProfileEntity } })
                }
            }.map {
                // The local table is cleared only after the zip emits. If any follow request
                // fails, the zip fails and the local favorites are kept.
                favoriteBooksellerDAO.deleteAll()
                it.size
            }
        }
    }

    /**
     * Writes to the local DAO whatever the login state is, and does not change
     * lastUpdatedTimestamp.
     */
    override fun updateBookseller(bookseller: BooksellerProfile): Single<Int> {
        return Single.fromCallable {
            favoriteBooksellerDAO.insertFavoriteBookseller(
                databaseMapper.mapToEntity(
                    bookseller
                )
            )
            1
        }
    }

    private fun setLastUpdatedToNow() {
        lastUpdatedTimestamp = System.currentTimeMillis()
    }
}
