/*
 * Holds the first-save time in epoch milliseconds and the lowest day count allowed for the next
 * prompt.
 */
package eu.alvilio.domain.inappupdate

data class InAppUpdateElement(
    val timestamp: Long,
    val lastRequestedDay: Int
)
