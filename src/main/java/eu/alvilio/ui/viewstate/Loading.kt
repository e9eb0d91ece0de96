/*
 * Loading view state with optional data to show meanwhile, null by default.
 */
package eu.alvilio.ui.viewstate

data class Loading<T>(val data: T? = null) : ViewState<T>()
