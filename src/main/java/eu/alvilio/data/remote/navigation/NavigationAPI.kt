/*
 * Reads the product-line navigation as Rx Singles. One call returns the top-level entries, and the
 * other returns a single category's contents by its numeric katToolId, so each level costs one
 * request.
 */
package eu.alvilio.data.remote.navigation

import eu.alvilio.data.model.ProductLineCategoryListEntity
import eu.alvilio.data.model.ProductLineTopLevelResponseEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface NavigationAPI {

    @GET("toplevel")
    fun getTopLevelSortiment(): Single<ProductLineTopLevelResponseEntity>

    @GET("kategorie/{katToolId}")
    fun getCategorySortiment(@Path("katToolId") katToolId: Long): Single<ProductLineCategoryListEntity>

}
