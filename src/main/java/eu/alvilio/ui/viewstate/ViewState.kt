package eu.alvilio.ui.viewstate

/**
 * Represents the high-level view state of any screen in the UI. It is designed to be used in the
 * UI layer.
 */
sealed class ViewState<T>
