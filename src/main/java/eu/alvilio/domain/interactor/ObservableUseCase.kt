/*
 * Runs a subclass-built Observable, subscribing on executionScheduler and delivering on scheduler,
 * and passes items, errors and completion to lambdas or a nullable listener. The listener overload
 * wraps the listener into the lambda overload, and dispose cancels the stored subscription.
 */
package eu.alvilio.domain.interactor

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * Abstract class for a UseCase that returns an instance of a [Observable].
 */
abstract class ObservableUseCase<T, in Params> constructor(
        protected val executionScheduler: Scheduler,
        protected val scheduler: Scheduler) {

    /**
     * Holds only the latest subscription; each execute call replaces it, so dispose cancels only
     * the most recent run.
     */
    private var disposable: Disposable? = null

    abstract fun buildUseCaseObservable(params: Params): Observable<T>

    open fun execute(params: Params,
                onNext: (T) -> Unit = {},
                onError: (Throwable) -> Unit = {},
                onComplete: (Unit) -> Unit = {}) {
        val observable = buildUseCaseObservable(params)
                .subscribeOn(executionScheduler)
                .observeOn(scheduler)

        // The completion action takes no argument, so it is wrapped to call onComplete with Unit.
        disposable = observable.subscribe(onNext, onError, { onComplete(Unit) })
    }

    open fun execute(params: Params,
                interactionListener: InteractionObservableListener<in T>?
    ) {
        execute(params,
                onNext = { interactionListener?.onNext(it) },
                onError = { interactionListener?.onError(it)},
                onComplete = {interactionListener?.onComplete()}
        )
    }


    /**
     * Does nothing if execute has not run yet.
     */
    open fun dispose() {
        disposable?.dispose()
    }
}
