/*
 * Failed view state carrying the throwable that caused the failure.
 */
package eu.alvilio.ui.viewstate

data class Failure<T>(val error: Throwable) : ViewState<T>()
