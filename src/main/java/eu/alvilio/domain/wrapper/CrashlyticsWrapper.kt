/*
 * Contract for toggling crash reporting and for sending log messages and exceptions to it.
 */
package eu.alvilio.domain.wrapper

interface CrashlyticsWrapper {
    fun enableOrDisable()
    fun log(message: String?)
    fun logException(throwable: Throwable)
}
