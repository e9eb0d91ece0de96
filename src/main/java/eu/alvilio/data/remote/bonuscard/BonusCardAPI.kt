/*
 * Loads bonus card data with a GET to karte under the base URL.
 */
package eu.alvilio.data.remote.bonuscard

import eu.alvilio.data.model.BonusCardEntity
import io.reactivex.Single
import retrofit2.http.GET

interface BonusCardAPI {
    @GET("karte")
    fun getBonusCardData(): Single<BonusCardEntity>
}
