package eu.alvilio.app.ui.inappreading

/**
 * 1_500L milliseconds is a 1.5 second delay.
 */
private const val MILLIS_UNTIL_SHOW_INFO_BANNER = 1_500L
