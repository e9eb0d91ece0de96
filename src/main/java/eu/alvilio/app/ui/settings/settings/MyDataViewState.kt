/*
 * Holds two visibility flags. Both default to false, so these entries start hidden.
 */
package eu.alvilio.app.ui.settings.settings

data class MyDataViewState(
    val isAccountDeletionVisible: Boolean = false,
    val isPaymentVisible: Boolean = false
)
