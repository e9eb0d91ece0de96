package eu.alvilio.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * This class is the use case which runs a [Single] on the given schedulers.
 *
 * @param T the value returned by this use case after fetching listener.
 * @param executionScheduler the [Scheduler] value
 * @param scheduler the [Scheduler] value
 */
abstract class DisposableSingleUseCase<T, in Params>(
    private val executionScheduler: Scheduler,
    private val scheduler: Scheduler
) {
    private var disposables = CompositeDisposable()

    /**
     * This method needs to implement in every subclass.
     *
     * @param params parameter of the use case
     * @return [Single] object of T
     */
    abstract fun buildUseCaseObservable(params: Params): Single<T>

    /**
     * This method is used for disposing listener.
     */
    fun dispose() {
        // Cancels every subscription started so far; a later execute call creates a new container.
        disposables.dispose()
    }

    /**
     * This method is used for executing the use case.
     *
     * @param params parameter of the use case
     * @param onSuccess the [Function1]
     * @param onError the [Function1]
     */
    fun execute(
        params: Params,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        // The subscription starts at once: work runs on executionScheduler and the callbacks run
        // on scheduler.
        val observable = buildUseCaseObservable(params)
            .subscribeOn(executionScheduler)
            .observeOn(scheduler)
            .subscribe(
                {
                    onSuccess.invoke(it)
                }, {
                    onError.invoke(it)
                }
            )
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one
        // lets execute still work after dispose().
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        disposables.add(observable)
    }

    /**
     * This method return result whether use case is disposed or not.
     *
     * @return [Boolean] value
     */
    fun isDisposed() = disposables.isDisposed
}
