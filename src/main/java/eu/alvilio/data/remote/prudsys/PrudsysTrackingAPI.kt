/*
 * Posts tracking events as Rx Completables, which report only success or failure. Most of the
 * calls send a string map as the JSON body, while add-to-cart sends a typed AddToCartParameter.
 */
package eu.alvilio.data.remote.prudsys

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface PrudsysTrackingAPI {

    @POST("artikeldetailviewed")
    fun articleDetails(@Body map: Map<String, String>): Completable

    @POST("artikeldetailrecoviewed")
    fun articleDetailsFromRecos(@Body map: Map<String, String>): Completable

    @POST("usersearched")
    fun search(@Body map: Map<String, String>): Completable

    @POST("suchergebnisartikelclicked")
    fun searchResultArticleClicked(@Body map: Map<String, String>): Completable

    @POST("categoryviewed")
    fun category(@Body map: Map<String, String>): Completable

    @POST("addedtocart")
    fun addToCart(@Body addToCartParameter: AddToCartParameter): Completable

    companion object {
        const val MATNR_IDS = "matnrs"
    }
}
