/*
 * Reads the favorite store from the API base path and sets it by a PUT to the store id, each
 * returning a FavoriteStoreEntity.
 */
package eu.alvilio.data.remote.store

import eu.alvilio.data.model.favorite.FavoriteStoreEntity
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface FavoriteStoreAPI {

    @GET(".")
    suspend fun getFavoriteStore(): FavoriteStoreEntity

    @PUT("{storeId}")
    suspend fun putFavoriteStore(@Path("storeId") storeId: Long): FavoriteStoreEntity
}
