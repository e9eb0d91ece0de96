package eu.alvilio.domain.interactor

import android.annotation.SuppressLint
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Abstract class for a UseCase that returns an instance of a [Single].
 */
abstract class SingleUseCase<T, in Params> constructor(
        protected val executionScheduler: Scheduler,
        protected val scheduler: Scheduler) {

    /**
     * Builds the [Single] which will be used when executing the current use case.
     */
    abstract fun buildUseCaseObservable(params: Params): Single<T>

    /**
     * Executes the current use case.
     */
    @SuppressLint("CheckResult")
    open fun execute(params: Params,
                onSuccess: ((T) -> Unit) = {},
                onError: ((Throwable) -> Unit) = {}
    ) {
        // The Disposable is discarded, which is why the CheckResult lint is suppressed. The Single
        // cannot be disposed from here and runs until it succeeds or fails.
        buildUseCaseObservable(params)
                .subscribeOn(executionScheduler)
                .observeOn(scheduler)
                .subscribe({
                    onSuccess(it)
                },{
                    onError(it)
                })
    }
    open fun execute(params: Params,
                interactionListener: InteractionListener<in T>?
    ) {
        // A null listener still runs the Single, but its result or error is dropped.
        execute(params,
                onSuccess = { interactionListener?.onSuccess(it) },
                onError = { interactionListener?.onError(it) })
    }

}
