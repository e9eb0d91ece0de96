package eu.alvilio.storelocator.ui.storeselection

class StoreSelectorMode(regionName: String? = null, mode: Mode? = null) {
    var regionName: String? = regionName
    var mode: Mode? = mode

    /**
     * Overrides the constructor arguments: every new instance starts as NEAR_STORES with an empty
     * regionName.
     */
    init {
        this.mode = Mode.NEAR_STORES
        this.regionName = ""
    }

    enum class Mode {
        NEAR_STORES, QUERY_RESULT, STORES_IN_REGION
    }

    val isNearStores: Boolean
        get() = mode == Mode.NEAR_STORES

    val isQueryResult: Boolean
        get() = mode == Mode.QUERY_RESULT

    val isStoresInRegion: Boolean
        get() = mode == Mode.STORES_IN_REGION
}
