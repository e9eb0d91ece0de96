/*
 * In-memory StoreInfoPreferences holding four mutable nullable store fields, all null by default,
 * with no persistence.
 */
package eu.alvilio.domain.util

import eu.alvilio.domain.repository.StoreInfoPreferences

class TestStoreInfoPreferences(

    override var tempStoreId: Long? = null,

    override var favoriteStoreId: Long? = null,

    override var lastStoreIdForPickup: Long? = null,

    override var tempStoreTimeStamp: Long? = null

    ) : StoreInfoPreferences
