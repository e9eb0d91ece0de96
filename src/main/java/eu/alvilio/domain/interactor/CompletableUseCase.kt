package eu.alvilio.domain.interactor

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * This class is the use case that returns Unit value.
 *
 * @param executionScheduler the [Scheduler] value
 * @param scheduler the [Scheduler] value
 */
abstract class CompletableUseCase<in Params>(executionScheduler: Scheduler, scheduler: Scheduler) :
    SingleUseCase<Unit, Params>(executionScheduler, scheduler) {

    /**
     * This method needs to implement in every subclass.
     *
     * @param params parameter of the use case
     * @return [Completable] object
     */
    abstract fun buildUseCaseCompletable(params: Params): Completable

    /**
     * Completion becomes a single Unit value so this fits the Single-based base class; an error
     * from the Completable passes through as the Single's error.
     */
    override fun buildUseCaseObservable(params: Params): Single<Unit> {
        return buildUseCaseCompletable(params).toSingle { Unit }
    }
}
