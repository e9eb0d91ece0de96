package eu.alvilio.domain.repository

import android.app.Activity
import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONObject

/**
 * The boot activity is passed as a Class, not an instance. Callers therefore hand over no live
 * Activity, and it is only used once initialisation succeeds.
 */
interface SalesforceRepository {

    /**
     * Initialize salesforce sdk for given mandant and call [bootActivityClass] if the initialisation
     * finished successfully
     */
    fun initializeSalesforceSDK(
        mandantId: Int,
        bootActivityClass: Class<out Activity>
    ): Completable

    /**
     * Get salesforce state param
     */
    fun getSalesforceState(): Single<JSONObject>

    /**
     * Get salesforce deviceID
     */
    fun getSalesforceDeviceId(): Single<String>
}
