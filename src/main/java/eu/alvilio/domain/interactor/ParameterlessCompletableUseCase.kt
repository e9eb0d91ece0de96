/*
 * Adapts CompletableUseCase to use cases without input by fixing Params to Unit. Subclasses
 * implement the no-argument builder, and both execute overloads pass Unit to the inherited
 * execute.
 */
package eu.alvilio.domain.interactor

import io.reactivex.Completable
import io.reactivex.Scheduler

abstract class ParameterlessCompletableUseCase(
        threadExecutor: Scheduler,
        scheduler: Scheduler)
    : CompletableUseCase<Unit>(threadExecutor, scheduler) {

    /**
     * Ignores the Unit argument and delegates to the subclass's no-argument builder.
     */
    override fun buildUseCaseCompletable(params: Unit) = buildUseCaseObservable()

    open fun execute(observableListener: InteractionListener<in Unit>?) {
        super.execute(Unit, observableListener)
    }


    open fun execute(
            onSuccess: (Unit) -> Unit = {},
            onError: (Throwable) -> Unit = {}
    ) {
        super.execute(Unit, onSuccess, onError)
    }

    protected abstract fun buildUseCaseObservable(): Completable

}
