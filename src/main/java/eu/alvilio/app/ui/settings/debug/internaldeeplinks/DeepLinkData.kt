/*
 * Describes one deep link: title, URL and optional description, empty by default.
 */
package eu.alvilio.app.ui.settings.debug.internaldeeplinks

internal data class DeepLinkData(
    val title: String,
    val url: String,
    val description: String = "",
)
