/*
 * Connects the store payment article flow between a remote article API and a local article table,
 * mapping entities to domain articles in both directions. Lookups by store and EAN go to the API
 * and feed a per-instance list of EANs whose lookup has already failed once, which changes which
 * error the caller sees. Writes such as adding, count updates, soft deletes and removals run
 * synchronously inside Rx create blocks against the DAO, report failures through the emitter and
 * log caught throwables to the crash wrapper. deleteAll empties both the table and that EAN list.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.local.storepayment.StorePaymentDAO
import eu.alvilio.data.mapper.StorePaymentArticleMapper
import eu.alvilio.data.mapper.StorePaymentDbEntityMapper
import eu.alvilio.data.model.ArtikelV4Entity
import eu.alvilio.data.model.storepayment.StorePaymentArticleDatabaseEntity
import eu.alvilio.data.remote.storepayment.StoreArticleAPI
import eu.alvilio.domain.exception.NotDetectedException
import eu.alvilio.domain.exception.NotFoundException
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.UpdateStorePaymentArticleArgument
import eu.alvilio.domain.model.UpdateStorePaymentDeletedSoftArgument
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.repository.StorePaymentArticleRepository
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Its only mutable state is lastScanned, which lives as long as this instance and is shared by
 * getArticle(storeId, ean) and deleteAll.
 */
class StorePaymentArticleRepositoryImpl @Inject constructor(
    private val storePaymentMapper: StorePaymentDbEntityMapper,
    private val storePaymentArticleMapper: StorePaymentArticleMapper,
    private val storePaymentDAO: StorePaymentDAO,
    private val crashlyticsRepository: CrashlyticsWrapper,
    private val api: StoreArticleAPI
) : StorePaymentArticleRepository {

    // EANs that already led to a NotDetectedException
    private val lastScanned: MutableList<String> = mutableListOf()

    /**
     * Gets an Article from the local DB
     */
    override fun getArticle(matNr: String?): Single<StorePaymentArticle> {
        // Reads one row by material number from the DAO and maps it with the database mapper; what
        // the Single does for an unknown number is decided by the DAO.
        return storePaymentDAO.getStorePaymentArticle(matNr).map { storePaymentMapper.mapFromEntity(it) }
    }

    /**
     * Updates an Article in the local DB
     */
    override fun updateArticle(storePaymentArticle: StorePaymentArticle): Completable {
        // The count update runs on subscription; a throwable from the DAO is logged and forwarded,
        // while a zero row result is reported as an error naming the material number.
        return Completable.create { emitter ->
            try {
                // The DAO returns the number of updated rows, so 0 means no entry with this
                // material number was changed.
                if (storePaymentDAO.updateArticleCount(
                        storePaymentArticle.matnr,
                        storePaymentArticle.count
                    ) == 0
                ) {
                    emitter.onError(Throwable("Couldn't update entry with matNr: " + storePaymentArticle.matnr))
                }
                emitter.onComplete()
            } catch (throwable: Throwable) {
                crashlyticsRepository.logException(throwable)
                emitter.onError(throwable)
            }
        }
    }

    // Fetches an article from the store API
    override fun getArticle(storeId: Long, ean: String): Single<StorePaymentArticle> {
        // Only the first entity of the response list is used.
        return api.getStoreArticle(storeId, ean)
            .map {
                // Three outcomes: an empty list throws "No Article found", a first entity that the
                // mapper turns into null throws NotFoundException, and otherwise the mapped
                // article is emitted.
                it.firstOrNull()?.let { entity: ArtikelV4Entity ->
                    val article = storePaymentArticleMapper.mapFromEntity(entity)
                    article ?: throw NotFoundException()
                }
                    ?: throw Exception("No Article found")
            }
            .onErrorResumeNext {
                // NotFoundException and no-internet errors pass through unchanged. Any other
                // error, including the empty-list case, becomes NotDetectedException the first
                // time this EAN fails, and the EAN is recorded in lastScanned. A later failure for
                // the same EAN passes the original error through. Example: looking up an unknown
                // EAN twice yields NotDetectedException, then the plain "No Article found"
                // exception.
                if(it is NotFoundException) Single.error(it)
                else if(it.isNoInternetException()) Single.error(it)
                else if(!lastScanned.contains(ean)) {
                    lastScanned.add(ean)
                    Single.error(NotDetectedException(ean))
                }
                else Single.error(it)
            }
    }

    override fun updateArticle(
        updateStorePaymentArticleArgument: UpdateStorePaymentArticleArgument
    ): Single<StorePaymentArticle> {
        // Updates the count, then re-reads the row so the caller gets the article as stored after
        // the update.
        return Single.create<StorePaymentArticle> { emitter ->
            try {
                if (storePaymentDAO.updateArticleCount(
                        updateStorePaymentArticleArgument.matNr,
                        updateStorePaymentArticleArgument.count
                    ) == 0
                ) {
                    emitter.onError(Throwable("Couldn't update entry with ID: " + updateStorePaymentArticleArgument.matNr))
                    // Returning here skips the re-read after a failed update.
                    return@create
                }
                // blockingGet waits for the DAO read on the subscribing thread; an error from it
                // lands in the catch below and is logged.
                val articleEntity =
                    storePaymentDAO.getStorePaymentArticle(updateStorePaymentArticleArgument.matNr).map { storePaymentMapper.mapFromEntity(it) }
                        .blockingGet()
                if (articleEntity == null) {
                    emitter.onError(Throwable())
                } else emitter.onSuccess(articleEntity)
            } catch (throwable: Throwable) {
                crashlyticsRepository.logException(throwable)
                emitter.onError(throwable)
            }
        }
    }

    /**
     * Any throwable from the blocking read is turned into null, which addArticle treats as an
     * article that is not stored yet.
     */
    private fun getStorePaymentArticle(matNr: String): StorePaymentArticleDatabaseEntity? {
        return try {
            storePaymentDAO.getStorePaymentArticle(matNr).blockingGet()
        } catch (e: Throwable){
            null
        }
    }

    override fun addArticle(storePaymentArticle: StorePaymentArticle): Single<StorePaymentArticle> {
        // Adds one unit of an article: a stored article has its count raised by one, and an
        // unknown one is inserted from the given article.
        return Single.create { emitter ->
            try {
                val articleEntity = getStorePaymentArticle(storePaymentArticle.matnr)
                if(articleEntity != null){
                    // A stored count of exactly 30 is returned as is without a write; for example,
                    // count 5 becomes 6 and is written, while count 30 stays 30. A null count
                    // reaching the increment throws and is handled by the catch.
                    if(articleEntity.count == 30) emitter.onSuccess(storePaymentMapper.mapFromEntity(articleEntity))
                    else {
                        // Case for cached article
                        articleEntity.count = articleEntity.count!!.plus(1)

                        // Success is emitted with the incremented entity only when at least one
                        // row changed.
                        if (storePaymentDAO.updateArticleCount(
                                articleEntity.matnr,
                                articleEntity.count
                            ) > 0
                        ) emitter.onSuccess(storePaymentMapper.mapFromEntity(articleEntity))
                        else emitter.onError(Throwable("Couldn't update entry with ID: " + articleEntity.matnr))
                    }
                }
                else  {
                    // Case for always new article
                    val databaseEntity = storePaymentMapper.mapToEntity(storePaymentArticle)
                    // Any non-negative insert result counts as success, and the entity built from
                    // the argument is emitted.
                    if (storePaymentDAO.addStorePaymentArticle(databaseEntity) >= 0) emitter.onSuccess(
                        storePaymentMapper.mapFromEntity(databaseEntity)
                    )
                    else emitter.onError(Throwable("Couldn't update entry with ID: " + databaseEntity.matnr)
                    )
                }
            } catch (throwable: Throwable) {
                crashlyticsRepository.logException(throwable)
                emitter.onError(throwable)
            }
        }
    }

    /**
     * Deletes all articles
     */
    override fun deleteAll(): Completable {
        // The list is cleared when deleteAll is called, not when the returned Completable is
        // subscribed, so the EANs are forgotten even if the delete never runs.
        lastScanned.clear()
        return storePaymentDAO.deleteAll()
    }

    /**
     * DEBUG Method. Simulates scanned articles.
     */
    override fun generateDebugMessages(): Completable {
        // blockingFirst takes only the current list from the articles stream; any stored article
        // makes this call a no-op.
        return Completable.create { emitter ->
            val articles = storePaymentDAO.getStorePaymentArticles().blockingFirst()
            if (articles.isNotEmpty()) {
                emitter.onComplete()
            } else {
                // Three entities are inserted in turn; they share the first argument and the
                // descriptive fields and differ only in the second and third constructor values.
                var debugArticle = StorePaymentArticleDatabaseEntity(
                    "A1048924841",
                    1,
                    1399,
                    null,
                    null,
                    null,
                    false,
                    "9783734103261",
                    "Zorro der Mops - Abenteuer im Bammelwald",
                    "EUR",
                    false,
                    "https://assets.alvilio.media/img/"
                )
                storePaymentDAO.addStorePaymentArticle(debugArticle)
                debugArticle =
                    StorePaymentArticleDatabaseEntity(
                        "A1048924841",
                        2,
                        1099,
                        null,
                        null,
                        null,
                        false,
                        "9783734103261",
                        "Zorro der Mops - Abenteuer im Bammelwald",
                        "EUR",
                        false,
                        "https://assets.alvilio.media/img/"
                    )
                storePaymentDAO.addStorePaymentArticle(debugArticle)
                debugArticle =
                    StorePaymentArticleDatabaseEntity(
                        "A1048924841",
                        1,
                        2099,
                        null,
                        null,
                        null,
                        false,
                        "9783734103261",
                        "Zorro der Mops - Abenteuer im Bammelwald",
                        "EUR",
                        false,
                        "https://assets.alvilio.media/img/"
                    )
                storePaymentDAO.addStorePaymentArticle(debugArticle)
                emitter.onComplete()
            }
        }
    }

    /**
     * Gets all articles
     */
    override fun getArticles(): Observable<List<StorePaymentArticle>> {
        // Each list emitted by the DAO stream is mapped element by element, so observers receive a
        // new domain list per emission.
        return storePaymentDAO.getStorePaymentArticles().map { articles -> articles.map { storePaymentMapper.mapFromEntity(it) } }
    }

    /**
     * Removes a article from the DB by a given EntityID (e.g. MatNr)
     */
    override fun removeArticle(matNr: String?): Completable {
        return Completable.create { emitter ->
            try {
                // A zero delete count is reported as an error naming the material number.
                if (storePaymentDAO.deleteStorePaymentArticle(matNr) == 0) {
                    emitter.onError(Throwable("Couldn't update entry with matNr: $matNr"))
                }
                emitter.onComplete()
            } catch (throwable: Throwable) {
                crashlyticsRepository.logException(throwable)
                emitter.onError(throwable)
            }
        }
    }

    /**
     * Updates the Article's soft deleted status flag in the DB.
     */
    override fun updateStorePaymentDeletedSoft(
        updateStorePaymentDeletedSoftArgument: UpdateStorePaymentDeletedSoftArgument
    ): Completable {
        return Completable.create { emitter ->
            try {
                // The DAO call returns the number of rows changed; zero means no row with that
                // material number was updated.
                if (storePaymentDAO.updateStorePaymentDeletedSoft(
                        updateStorePaymentDeletedSoftArgument.matNr,
                        updateStorePaymentDeletedSoftArgument.isDeleted
                    ) == 0
                ) {
                    emitter.onError(Throwable("Couldn't update entry with matNr: " + updateStorePaymentDeletedSoftArgument.matNr))
                }
                emitter.onComplete()
            } catch (throwable: Throwable) {
                crashlyticsRepository.logException(throwable)
                emitter.onError(throwable)
            }
        }
    }
}
