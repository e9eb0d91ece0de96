package eu.alvilio.domain.util

import eu.alvilio.domain.model.pos.StoreInfo

import java.io.Serializable

/**
 * Extends Serializable, so implementations with non-serializable fields cannot be serialized.
 */
interface FavoriteStoreChangedListener : Serializable {

    /**
     * Is called when the favorite store was changed.
     *
     * @param newFavStore new favorite store
     */
    fun onNewFavoriteStore(newFavStore: StoreInfo)
}
