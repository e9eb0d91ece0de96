package eu.alvilio.domain.repository

/**
 * All values are nullable. tempStoreId and tempStoreTimeStamp belong together and are set and
 * cleared as a pair.
 */
interface StoreInfoPreferences {

    /**
     * The preferred default Store identification.
     */
    var favoriteStoreId: Long?

    /**
     * Last favorite store id used to pickup a store payment article.
     */
    var lastStoreIdForPickup: Long?

    /**
     * The preferred Store for this transaction.
     */
    var tempStoreId: Long?

    /**
     * The timestamp from when a [tempStoreId] is set.
     */
    var tempStoreTimeStamp: Long?
}
