/*
 * Specializes ObservableUseCase for use cases without input by fixing Params to Unit. Subclasses
 * implement the no-argument builder, and both execute overloads pass Unit to the inherited
 * versions, so scheduling and disposal work as in the parent.
 */
package eu.alvilio.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Abstract class for a UseCase that returns an instance of a [Observable].
 */
abstract class ParameterlessObservableUseCase<T> constructor(executionScheduler: Scheduler,
                                                             scheduler: Scheduler)
    : ObservableUseCase<T, Unit>(executionScheduler, scheduler) {

    protected abstract fun buildUseCaseObservable(): Observable<T>

    /**
     * The Unit argument carries nothing, so this forwards to the no-argument builder.
     */
    override fun buildUseCaseObservable(params: Unit) = buildUseCaseObservable()

    open fun execute(interactionListener: InteractionObservableListener<in T>?) {
        super.execute(Unit, interactionListener)
    }

    /**
     * Unlike the listener overload, this one is not open.
     */
    fun execute(onNext: (T) -> Unit = {},
                onError: (Throwable) -> Unit = {},
                onComplete: (Unit) -> Unit = {}) {
        super.execute(Unit, onNext, onError, onComplete)
    }
}
