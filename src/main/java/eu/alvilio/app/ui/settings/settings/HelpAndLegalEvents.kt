/*
 * Groups seven no-argument click callbacks for help, contact and legal entries, passed together as
 * one value.
 */
package eu.alvilio.app.ui.settings.settings

internal data class HelpAndLegalEvents(
    val onDataPrivacyClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onContactClick: () -> Unit,
    val onTermsAndConditionClick: () -> Unit,
    val onLicenseClick: () -> Unit,
    val onImprintClick: () -> Unit,
    val onPrivacyInfoClick: () -> Unit,
)
