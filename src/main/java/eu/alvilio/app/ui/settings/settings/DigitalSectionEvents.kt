/*
 * Bundles four click callbacks for the digital section's library, subscription and download-code
 * entries.
 */
package eu.alvilio.app.ui.settings.settings

internal data class DigitalSectionEvents(
    val onEbookLibraryClick: () -> Unit,
    val onAudioBookLibraryClick: () -> Unit,
    val onAudioBookSubscriptionClick: () -> Unit,
    val onDownloadCodeClick: () -> Unit,
)
