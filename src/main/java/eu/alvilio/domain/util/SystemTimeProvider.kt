/*
 * TimeProvider reading the wall clock via System.currentTimeMillis, in epoch milliseconds.
 */
package eu.alvilio.domain.util

object SystemTimeProvider : TimeProvider {
    override fun currentTimeMillis() = System.currentTimeMillis()
}
