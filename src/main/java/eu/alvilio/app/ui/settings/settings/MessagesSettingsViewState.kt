/*
 * Carries an optional unread-message count label, which defaults to null.
 */
package eu.alvilio.app.ui.settings.settings

data class MessagesSettingsViewState(
    val unreadMessageCountLabel: String? = null,
)
