/*
 * Pairs a Mandant with an Activity subclass, held as a class object rather than an instance.
 */
package eu.alvilio.domain.model

import android.app.Activity

data class SalesforceInitializationArgument(
    val mandant: Mandant,
    val bootActivityClass: Class<out Activity>
)
