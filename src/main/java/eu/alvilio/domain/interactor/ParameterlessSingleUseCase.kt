/*
 * Specializes SingleUseCase for use cases without input. Both execute overloads pass Unit to the
 * parent, which calls the Unit override and reaches the no-argument builder.
 */
package eu.alvilio.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single

abstract class ParameterlessSingleUseCase<T>(
        executionScheduler: Scheduler,
        scheduler: Scheduler)
    : SingleUseCase<T, Unit>(executionScheduler, scheduler) {

    open fun execute(interactionListener: InteractionListener<in T>?) {
        super.execute(Unit, interactionListener)
    }

    open fun execute(onSuccess: (T) -> Unit = {},
                onError: (Throwable) -> Unit = {}
    ) {
        super.execute(Unit, onSuccess, onError)
    }
    abstract fun buildUseCaseObservable(): Single<T>

    /**
     * Ignores the Unit argument so that the parent's execute can build the Single.
     */
    override fun buildUseCaseObservable(params: Unit) = buildUseCaseObservable()
}
