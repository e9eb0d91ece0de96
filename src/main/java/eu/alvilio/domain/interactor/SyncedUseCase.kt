/*
 * Contract for a use case that maps Params straight to a result.
 */
package eu.alvilio.domain.interactor

interface SyncedUseCase <T, in Params> {
    fun execute(params: Params) : T
}
