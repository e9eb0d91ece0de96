package eu.alvilio.domain.repository

import eu.alvilio.domain.model.usedbook.UsedBookShippingCart
import eu.alvilio.domain.model.usedbook.UsedBookPriceOfferInfo
import kotlinx.coroutines.flow.Flow

/**
 * loadArticles returns nothing, so collect observeArticles to see the loaded list. removeArticle
 * takes the local id, not a matNr.
 */
interface UsedBookRepository {

    /**
     * Returns a flow of local stored UsedBook articles
     */
    fun observeArticles(): Flow<UsedBookShippingCart>

    /**
     * Loads all local stored used book articles
     */
    suspend fun loadArticles()

    /**
     * Stores a used book article to the local database and loads priceOfferInfo
     * from used books service.
     */
    suspend fun addArticle(matNr: String)

    /**
     * Loads priceOfferInfo for given ean from UsedBooks service and returns it as a
     * UsedBookPriceOfferInfo object
     */
    suspend fun getPriceOfferInfo(ean: String): UsedBookPriceOfferInfo

    /**
     * Delete an article from local table
     */
    suspend fun removeArticle(id: Long)
}
