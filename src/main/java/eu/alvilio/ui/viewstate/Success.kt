/*
 * Successful view state; the non-null bound on T forbids null data.
 */
package eu.alvilio.ui.viewstate

data class Success<T : Any>(val data: T) : ViewState<T>()
