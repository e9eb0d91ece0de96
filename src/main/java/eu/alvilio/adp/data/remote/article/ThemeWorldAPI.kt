/*
 * Retrofit interface returning an RxJava Single that emits the theme-world teaser for one article.
 */
package eu.alvilio.adp.data.remote.article

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ThemeWorldAPI {

    /**
     * Retrofit sends each list entry as its own repeated themenwelten query parameter.
     */
    @GET("teaser/{matnr}/")
    fun getThemeWorldTeaser(@Path("matnr") matNr: String,
                            @Query("themenwelten") themeWorlds: List<String>): Single<ThemeWorldEntity>
}
