/*
 * Contract for a use case that returns its result directly, without input.
 */
package eu.alvilio.domain.interactor

interface ParameterlessSyncedUseCase<T> {
    fun execute(): T;
}
