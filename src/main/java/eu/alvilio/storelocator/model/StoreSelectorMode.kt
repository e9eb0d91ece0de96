package eu.alvilio.storelocator.model

class StoreSelectorMode(var regionName: String? = null, var mode: Mode? = null) {

    enum class Mode {
        NEAR_STORES,
        QUERY_RESULT,
        STORES_IN_REGION
    }

    /**
     * Runs after the constructor assignments: arguments left null default to NEAR_STORES
     * and an empty region name.
     */
    init {
        mode = mode ?: Mode.NEAR_STORES
        regionName = regionName ?: ""
    }


    /**
     * Determines if mode is STORES_IN_REGION
     */
    fun isStoresInRegion(): Boolean {
        return mode == Mode.STORES_IN_REGION
    }

    /**
     * Determines if mode is QUERY_RESULT
     */
    fun isQueryResult(): Boolean {
        return mode == Mode.QUERY_RESULT
    }

    /**
     * Determines if mode is NEAR_STORES
     */
    fun isNearStores(): Boolean {
        return mode == Mode.NEAR_STORES
    }
}
