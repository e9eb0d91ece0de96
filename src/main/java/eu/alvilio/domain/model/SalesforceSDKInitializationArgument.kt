/*
 * Pairs an Int mandant id with an Activity subclass, held as a class object, not an instance.
 */
package eu.alvilio.domain.model

import android.app.Activity

data class SalesforceSDKInitializationArgument(
    val mandantId: Int,
    val bootActivityClass: Class<out Activity>
)
