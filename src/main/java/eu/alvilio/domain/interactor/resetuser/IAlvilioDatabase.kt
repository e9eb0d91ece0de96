/*
 * Declares the single suspending call that ResetUserUseCase makes first.
 */
package eu.alvilio.domain.interactor.resetuser

interface IAlvilioDatabase {
    suspend fun deleteAll()
}
