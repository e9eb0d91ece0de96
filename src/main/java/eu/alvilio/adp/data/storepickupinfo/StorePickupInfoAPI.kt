/*
 * Declares the Retrofit endpoint that returns pickup information for one material number in one
 * store.
 */
package eu.alvilio.adp.data.storepickupinfo

import eu.alvilio.adp.data.storepickupinfo.entity.StorePickupInfoEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StorePickupInfoAPI {
    /**
     * matNr fills the path and storeId is sent as the filialId query parameter.
     */
    @GET("{matNr}")
    suspend fun getStorePickupInfo(
        @Path("matNr") matNr: String,
        @Query("filialId") storeId: Long
    ): StorePickupInfoEntity?
}
