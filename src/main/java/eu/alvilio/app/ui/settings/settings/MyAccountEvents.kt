package eu.alvilio.app.ui.settings.settings

/**
 * Groups all click listeners of the my account screen into a single class.
 */
internal data class MyAccountEvents(
    val onLoginClick: () -> Unit,
    val onLogoutClick: () -> Unit,
    val onNavigationClick: () -> Unit,
    val onDebugClick: () -> Unit,
    val myPersonalSectionEvents: MyPersonalSectionEvents,
    val preferenceSectionEvents: PreferenceSectionEvents,
    val digitalSectionEvents: DigitalSectionEvents,
    val helpAndLegalEvents: HelpAndLegalEvents
)
