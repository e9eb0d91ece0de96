/*
 * Works out which checkout types an article can be bought through. It first branches on the
 * article's shop type, then on orderability, the store-pickup flags or, for audiobook downloads,
 * subscription eligibility. Each call builds and returns a new list and keeps no shared state.
 */
package eu.alvilio.adp.view.util

import eu.alvilio.domain.extensions.isAboAudioBookDownload
import eu.alvilio.domain.extensions.isOrderable
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.aboshop.AboInformation

object CheckoutTypeUtil {
    /**
     * Gibt eine Liste aller zutreffender CheckoutTypes zurück an denen der Artikel verfügbar ist
     */
    fun getApplicableCheckoutTypes(
        article: Article,
        aboInformation: AboInformation?,
        areDigitalAboArticlePurchasable: Boolean
    ): List<CheckoutType> {
        // The entries are added in a fixed order, so callers see ONLINE before PICKUP when both
        // apply.
        val checkoutTypes = ArrayList<CheckoutType>()
        when (article.shopType) {
            ShopType.AUDIO_BOOKS,
            ShopType.BOOKS,
            ShopType.MUSIC,
            ShopType.MOVIES,
            ShopType.TOYS,
            ShopType.GAMES,
            ShopType.SOFTWARE,
            ShopType.GIFT_CARD,
            ShopType.HOME_LIVING,
            ShopType.GENERAL -> {
                when {
                    // An article that is not orderable still gets ONLINE, so these shop types
                    // never return an empty list.
                    !article.isOrderable() -> checkoutTypes += CheckoutType.ONLINE
                    // Pickup-only needs both flags. A null purchasability counts as not
                    // pickup-only, and onlyStorePickup true with storePickup false falls through
                    // to ONLINE only.
                    article.purchasability?.onlyStorePickup == true && article.storePickup -> checkoutTypes += CheckoutType.PICKUP
                    article.storePickup -> {
                        checkoutTypes += CheckoutType.ONLINE
                        checkoutTypes += CheckoutType.PICKUP
                    }

                    else -> checkoutTypes += CheckoutType.ONLINE
                }
            }

            // AUDIO_BOOK_DOWNLOAD is always present. The subscription type is added only when all
            // three conditions hold, so a null aboInformation yields just one entry.
            ShopType.AUDIO_BOOK_DOWNLOADS -> {
                checkoutTypes += CheckoutType.AUDIO_BOOK_DOWNLOAD
                if (article.isAboAudioBookDownload() && aboInformation != null && areDigitalAboArticlePurchasable) {
                    checkoutTypes += CheckoutType.AUDIO_BOOK_DOWNLOAD_SUBSCRIPTION
                }
            }

            // E-books always yield exactly one entry.
            ShopType.EBOOKS -> {
                checkoutTypes += CheckoutType.EBOOK_NO_SUBSCRIPTION
            }
        }
        return checkoutTypes
    }

    /** Alle möglichen Kaufarten eines Artikels */
    enum class CheckoutType {
        ONLINE, PICKUP, AUDIO_BOOK_DOWNLOAD, AUDIO_BOOK_DOWNLOAD_SUBSCRIPTION, EBOOK_NO_SUBSCRIPTION,
    }
}
