/*
 * Source of the current time in milliseconds; SystemTimeProvider implements it with the system
 * clock.
 */
package eu.alvilio.domain.util

interface TimeProvider {
    fun currentTimeMillis(): Long
}
