/*
 * Event data carrying the network request whose dispatch succeeded.
 */
package app.core

data class DispatchSucceededEvent(val request: NetworkRequest)
