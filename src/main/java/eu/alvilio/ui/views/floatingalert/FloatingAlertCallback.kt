package eu.alvilio.ui.views.floatingalert

/**
 * A callback to notify subscribers about user action on floating alert
 */
interface FloatingAlertCallback {

    /**
     * Callback method when user presses the alert's button
     */
    fun onButtonClick() {}

    /**
     * Callback method when user presses the alert's close button
     */
    fun onCloseClick() {}

}
