/*
 * Keeps the user's wishlist in the remote API when logged in, or in the local database otherwise,
 * and mirrors the resulting article list in an in-memory BehaviorSubject that observers subscribe
 * to. Adding or removing writes to the chosen store first, and only once that completes is the
 * cached list patched and republished. loadWishlist replaces the cache wholesale with articles
 * fetched in batches. resetWishlist empties the cache without touching either store.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.local.wishlist.WishlistDAO
import eu.alvilio.data.model.WishlistItemDatabaseEntity
import eu.alvilio.data.remote.wishlist.WishlistAPI
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.interactor.article.GetArticleUseCase
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Wishlist
import eu.alvilio.domain.model.WishlistItem
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.repository.WishlistRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class WishlistRepositoryImpl @Inject constructor(
        private val api: WishlistAPI,
        private val userPrefs: UserPreferences,
        private val getArticlesUseCase: GetArticlesUseCase,
        private val getArticleUseCase: GetArticleUseCase,
        private val wishListDAO: WishlistDAO,

        @IOScheduler
        private val executor: Scheduler
) : WishlistRepository {
    /**
     * Seeded with the empty wishlist so new observers get a value immediately; every change
     * publishes a new Wishlist built from a mutable copy of the current list.
     */
    private val wishlistSubject = BehaviorSubject.createDefault(emptyWishlist)


    /**
     * Login state is checked when this method is called, not when the Completable is subscribed.
     * After the store write, the full article is fetched and put at the front of the cached list;
     * if that fetch fails, the error propagates even though the item was already stored.
     */
    override fun addToWishlist(matNr: String): Completable =
            if (userPrefs.isUserLoggedIn()) {
                api.addToWishlist(listOf(matNr))
            } else {
                val wishlistItemEntity = WishlistItemDatabaseEntity(null, matNr, System.currentTimeMillis())
                wishListDAO.insertOrUpdate(wishlistItemEntity)
            }
                    .andThen(getArticleUseCase.buildUseCaseObservable(ServiceParameter.ArticleParameter.MatNrParam(matNr)))
                    .doOnSuccess { newArticle ->
                        wishlistSubject.value?.articles?.toMutableList()?.let {
                            it.add(0, newArticle)
                            wishlistSubject.onNext(Wishlist(it))
                        }
                    }
                    .ignoreElement()

    /**
     * Uses the passed Article as is instead of fetching it again. An article without matNr
     * completes without writing anything.
     */
    @Deprecated(message = "Use addToWishlist(matNr) instead")
    override fun addToWishlist(article: Article): Completable =
            article.matNr?.let { matNr ->
                (if (userPrefs.isUserLoggedIn()) {
                    api.addToWishlist(listOf(matNr))
                } else {
                    val wishlistItemEntity = WishlistItemDatabaseEntity(null, matNr, System.currentTimeMillis())
                    wishListDAO.insertOrUpdate(wishlistItemEntity)
                })
                        .doOnComplete {
                            wishlistSubject.value?.articles?.toMutableList()?.let {
                                it.add(0, article)
                                wishlistSubject.onNext(Wishlist(it))
                            }
                        }
            } ?: Completable.complete()

    /**
     * Leaves wishlistSubject untouched, so observers see these items only after the next
     * loadWishlist.
     */
    override fun addMultipleArticlesToWishlist(matNrs: List<String>): Completable =
            if (userPrefs.isUserLoggedIn()) {
                api.addToWishlist(matNrs)
            } else {
                wishListDAO.insertOrUpdateList(
                        matNrs.map { WishlistItemDatabaseEntity(null, it, System.currentTimeMillis()) }
                )
            }

    /**
     * Always reads the local database, whatever the login state, and keeps the DAO's row order.
     */
    override fun getLocalWishlist(): Single<List<WishlistItem>> =
            wishListDAO.getAllReverse()
                    .toObservable()
                    .flatMapIterable { it }
                    .map { WishlistItem(it.matNr) }
                    .toList()

    @Deprecated(message = "Use observeWishlist instead")
    override fun getWishlistFromCache(): Wishlist = wishlistSubject.value ?: emptyWishlist

    /**
     * For example, 120 numbers become batches of 50, 50 and 20. concatMapSingle runs them one
     * after another, so the flattened list keeps the source order. On any error the cache is reset
     * to empty and the error is still passed on.
     */
    override fun loadWishlist(): Single<List<Article>> =
            if (userPrefs.isUserLoggedIn()) {
                api.getWishlist().map { it.artikelnummern }
            } else {
                wishListDAO.getAllReverse().map {
                    it.map { item ->
                        item.matNr
                    }
                }
            }
                    .flatMapObservable { Observable.fromIterable(it) }
                    // articles are requested in batches of 50
                    .buffer(50)
                    .concatMapSingle {
                        getArticlesUseCase.buildUseCaseObservable(ServiceParameter.ArticleParameter.MatNrParam(it))
                                .subscribeOn(executor)
                    }
                    .flatMapIterable { it }
                    .toList()
                    .doOnSuccess {
                        wishlistSubject.onNext(Wishlist(it))
                    }
                    .doOnError {
                        wishlistSubject.onNext(emptyWishlist)
                    }

    override fun observeWishlist(): Observable<Wishlist> = wishlistSubject

    /**
     * Removes every cached article with this matNr, duplicates included. If the store call fails,
     * the cache is left unchanged.
     */
    override fun removeFromWishlist(matNr: String): Completable =
            (if (userPrefs.isUserLoggedIn()) {
                api.removeFromWishlist(matNr)
            } else {
                wishListDAO.delete(matNr)
            }).doOnComplete {
                wishlistSubject.value?.articles?.toMutableList()?.let {
                    it.removeAll { article -> article.matNr == matNr }
                    wishlistSubject.onNext(Wishlist(it))
                }
            }

    /**
     * Deferred until subscription, and it clears only the in-memory cache.
     */
    override fun resetWishlist(): Completable = Completable.fromRunnable {
        wishlistSubject.onNext(emptyWishlist)
    }

    companion object {
        /**
         * One shared immutable instance, used as the initial, fallback and reset value.
         */
        private val emptyWishlist = Wishlist(emptyList())
    }
}
