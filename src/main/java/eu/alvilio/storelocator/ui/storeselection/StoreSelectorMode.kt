/*
 * Holds the store list's current mode and region name, with one boolean check for each of the
 * three modes.
 */
package eu.alvilio.storelocator.ui.storeselection

class StoreSelectorMode(regionName: String? = null, mode: Mode? = null) {
    var regionName: String? = regionName
    var mode: Mode? = mode

    /**
     * Arguments left null fall back to NEAR_STORES and an empty regionName.
     */
    init {
        this.mode = mode ?: Mode.NEAR_STORES
        this.regionName = regionName ?: ""
    }

    enum class Mode {
        NEAR_STORES, QUERY_RESULT, STORES_IN_REGION
    }

    /**
     * These checks compare mode by equality, so exactly one is true while mode is non-null.
     */
    val isNearStores: Boolean
        get() = mode == Mode.NEAR_STORES

    val isQueryResult: Boolean
        get() = mode == Mode.QUERY_RESULT

    val isStoresInRegion: Boolean
        get() = mode == Mode.STORES_IN_REGION
}
