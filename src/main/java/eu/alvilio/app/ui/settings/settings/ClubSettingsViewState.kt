/*
 * Three visibility flags for the club settings section and its links, all hidden by default.
 */
package eu.alvilio.app.ui.settings.settings

data class ClubSettingsViewState(
    val isClubSettingsSectionVisible: Boolean = false,
    val isClubMemberLinkVisible: Boolean = false,
    val isNonClubMemberLinkVisible: Boolean = false,
)
