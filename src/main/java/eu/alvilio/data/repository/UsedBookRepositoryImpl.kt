/*
 * Keeps a used-book shipping cart in a DAO and mirrors it in a StateFlow that observers collect.
 * Adding, removing and loading first change or read the stored rows and fetch article details from
 * the article API. They then hand the article list to updateShippingCartState, which recomputes
 * the gap to the minimum price and whether more articles fit. Limits come from getSettings, which
 * caches the first successful API reply and otherwise uses defaults. Each edit stamps a
 * last-modified time in preferences, and loadArticles clears stored rows once that time falls
 * outside the validity window.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.local.usedbook.UsedBookShippingCartDao
import eu.alvilio.data.local.usedbook.UsedBookShippingCartEntity
import eu.alvilio.data.mapper.UsedBookMapper
import eu.alvilio.data.model.usedbook.UsedBookSettingsEntity
import eu.alvilio.data.remote.article.ArticleAPISuspended
import eu.alvilio.data.remote.usedbook.UsedBookAPI
import eu.alvilio.domain.exception.NoOfferForArticleException
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.model.usedbook.UsedBookPriceOfferInfo
import eu.alvilio.domain.model.usedbook.UsedBookSettings
import eu.alvilio.domain.model.usedbook.UsedBookShippingCart
import eu.alvilio.domain.model.usedbook.UsedBookShippingCartArticle
import eu.alvilio.domain.repository.UsedBookPreferences
import eu.alvilio.domain.repository.UsedBookRepository
import eu.alvilio.domain.util.TimeProvider
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException

class UsedBookRepositoryImpl @Inject constructor(
    private val dao: UsedBookShippingCartDao,
    private val mapper: UsedBookMapper,
    private val usedBookAPI: UsedBookAPI,
    private val usedBookPreferences: UsedBookPreferences,
    private val timeProvider: TimeProvider,
    private val articleAPI: ArticleAPISuspended,
    mandant: Mandant
) : UsedBookRepository {

    companion object {
        /**
         * Thirty days in seconds: 30 × 24 × 60 × 60 = 2,592,000; the trailing L makes the product
         * a Long.
         */
        private const val DEFAULT_MIN_SHIPPING_CART_VALIDITY_IN_SECONDS = 30 * 24 * 60 * 60L
        private const val DEFAULT_MAX_ARTICLES_IN_SHIPPING_CART: Int = 30
        private const val DEFAULT_MIN_PRICE_IN_CENTS: Int = 500
    }

    /**
     * Set only after a successful API call; while calls fail it stays null, so every later call
     * retries and the defaults are never cached.
     */
    private var settingsCache: UsedBookSettings? = null
    /**
     * Currency reported with the price gap: CHF for one mandant type, EUR for every other.
     */
    private val currencyCode =
        if (mandant.mandantType == MandantType.ORELL_FUESSLI) "CHF" else "EUR"
    /**
     * Starts as an empty cart that can take articles until loadArticles or an edit emits a
     * computed state.
     */
    private val usedBookShippingCartState = MutableStateFlow(
        UsedBookShippingCart(
            articles = emptyList(),
            distanceToMinPriceInCent = 0,
            distanceToMinPriceCurrency = currencyCode,
            canAddMoreArticles = true
        )
    )

    private suspend fun getSettings(): UsedBookSettings {
        return settingsCache ?: try {
            mapSettings(usedBookAPI.getSettings()).also { settingsCache = it }
        } catch (exception: Exception) {
            UsedBookSettings(
                shippingCartValidityInSeconds = DEFAULT_MIN_SHIPPING_CART_VALIDITY_IN_SECONDS,
                maxArticlesInShippingCart = DEFAULT_MAX_ARTICLES_IN_SHIPPING_CART,
                minPriceInCents = DEFAULT_MIN_PRICE_IN_CENTS
            )
        }
    }

    /**
     * True when no edit time is stored; otherwise compares elapsed millis with the window, e.g.
     * 2,592,000 s becomes 2,592,000,000 ms, and a cart edited exactly that long ago is invalid.
     */
    private fun isShippingCartValid(settings: UsedBookSettings): Boolean =
        usedBookPreferences.lastModifiedInMillis?.let { lastModifiedInMillis ->
            timeProvider.currentTimeMillis() - lastModifiedInMillis < settings.shippingCartValidityInSeconds * 1_000
        } ?: true

    /**
     * Each field missing from the API reply falls back to its own default independently.
     */
    private fun mapSettings(settingsEntity: UsedBookSettingsEntity): UsedBookSettings =
        UsedBookSettings(
            shippingCartValidityInSeconds = settingsEntity.cookieTtlSeconds
                ?: DEFAULT_MIN_SHIPPING_CART_VALIDITY_IN_SECONDS,
            maxArticlesInShippingCart = settingsEntity.maxArtikelInBox
                ?: DEFAULT_MAX_ARTICLES_IN_SHIPPING_CART,
            minPriceInCents = settingsEntity.minVerkaufPreisCents
                ?: DEFAULT_MIN_PRICE_IN_CENTS
        )

    private suspend fun updateShippingCartState(usedBookArticles: List<UsedBookShippingCartArticle>) {
        val settings = getSettings()
        val newUsedBookShippingCart = UsedBookShippingCart(
            articles = usedBookArticles.toList(),
            distanceToMinPriceInCent = max(
                a = 0,
                b = settings.minPriceInCents - usedBookArticles.sumOf { it.article.retailPrice?.amount ?: 0 }
            ),
            distanceToMinPriceCurrency = currencyCode,
            canAddMoreArticles = usedBookArticles.size < settings.maxArticlesInShippingCart,
        )
        usedBookShippingCartState.emit(newUsedBookShippingCart)
    }

    override suspend fun addArticle(matNr: String) {
        // Stamped before the fetch, so a failing addition still resets the validity window.
        usedBookPreferences.lastModifiedInMillis = timeProvider.currentTimeMillis()
        // An empty API result makes first() throw before any row is inserted.
        val article = articleAPI.getArticles(matNr).first()
        val entity = UsedBookShippingCartEntity(matNr = matNr)
        val entityId = dao.insertArticle(entity)
        // Rebuilt with the id the DAO returned, so removeArticle can later match this article by
        // id.
        val usedBookArticle = UsedBookShippingCartEntity(matNr = matNr, id = entityId)
        val mappedArticle = mapper.mapFromEntity(usedBookArticle, article)
        val newShippingCart =
            (usedBookShippingCartState.value.articles.toMutableList()).apply {
                // The newest article goes to the front of the in-memory list.
                add(0, mappedArticle)
            }
        updateShippingCartState(newShippingCart)
    }

    override suspend fun getPriceOfferInfo(ean: String): UsedBookPriceOfferInfo =
        try {
            val article = articleAPI.getArticles(ean)
                .firstOrNull()
                ?.let { entity -> mapper.mapToArticle(entity) }
                ?: throw NoOfferForArticleException()
            val state = usedBookShippingCartState.value
            // The scanned ean is parsed to Long to compare with stored eans; a non-numeric value
            // throws NumberFormatException to the caller.
            val isArticleInShippingCart =
                state.articles.map { it.article.ean }.contains(ean.toLong())
            UsedBookPriceOfferInfo(
                article = article,
                isArticleAlreadyInShippingCart = isArticleInShippingCart,
                willShippingCartBeFull =
                state.articles.size == getSettings().maxArticlesInShippingCart - 1
            )
        } catch (exception: Exception) {
            when {
                exception.isClientSideError() -> throw exception
                else -> throw exception
            }
        }

    override suspend fun loadArticles() {
        val settings = getSettings()
        // An expired cart is deleted before reading, so the mapping below then sees no rows.
        if (!isShippingCartValid(settings)) {
            dao.deleteAll()
        }
        // One article request per stored row, made in sequence; any failing request aborts the
        // load and leaves the state unchanged.
        val newUsedBookArticles = dao.getArticles().map { entity ->
            val article = articleAPI.getArticles(entity.matNr).first()
            mapper.mapFromEntity(entity, article)
        }
        updateShippingCartState(newUsedBookArticles)
    }

    /**
     * As a StateFlow, it gives each new collector the latest cart at once.
     */
    override fun observeArticles(): Flow<UsedBookShippingCart> = usedBookShippingCartState

    override suspend fun removeArticle(id: Long) {
        usedBookPreferences.lastModifiedInMillis = timeProvider.currentTimeMillis()
        dao.deleteArticle(id)
        // Filters the in-memory list by id instead of rereading the database, keeping the current
        // order.
        val newArticles = usedBookShippingCartState.value.articles.toMutableList()
        newArticles.removeIf { it.id == id }
        updateShippingCartState(newArticles)
    }
}

/**
 * Return true if an exception was a 4xx HTTP status code.
 */
fun Exception.isClientSideError(): Boolean =
    when (this) {
        is HttpException -> code() in 400..499
        else -> false
    }
