/*
 * Declares a suspending opener whose Result carries no value on success or failure.
 */
package eu.alvilio.ui.navigation

import eu.alvilio.domain.util.Result

interface AlternativeBillingInformationOpenerInterface {
    suspend fun open(): Result<Unit, Unit>
}
