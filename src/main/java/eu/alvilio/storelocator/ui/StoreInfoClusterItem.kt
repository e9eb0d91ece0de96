/*
 * Wraps a store's map position and text as a map-utils cluster item. The title returns the store
 * id, and the z-index is left unset as null.
 */
package eu.alvilio.storelocator.ui

import com.google.android.gms.maps.model.LatLng

import com.google.maps.android.clustering.ClusterItem

class StoreInfoClusterItem(private val snippet: String, private val storeId: String, private val position: LatLng) : ClusterItem {
    override fun getPosition(): LatLng {
        return position
    }

    override fun getSnippet(): String {
        return snippet
    }

    override fun getZIndex(): Float? {
        return null
    }

    override fun getTitle(): String {
        return storeId
    }
}
