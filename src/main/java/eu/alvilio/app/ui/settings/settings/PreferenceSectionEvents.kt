/*
 * Bundles six no-argument click callbacks into one value; as a data class, two instances are equal
 * only when each callback compares equal.
 */
package eu.alvilio.app.ui.settings.settings

internal data class PreferenceSectionEvents(
    val onEmailAndPasswordClick: () -> Unit,
    val onBillingAddressClick: () -> Unit,
    val onPaymentMethodsClick: () -> Unit,
    val onPushNotificationSettingsClick: () -> Unit,
    val onMandantClick: () -> Unit,
    val onAccountDeletionClick: () -> Unit
)
