/*
 * Copies the prov-id assigned to a bookseller into the application preferences when purchase
 * tracking is enabled. The string parameter keys a lookup in the prov-ids from
 * BooksellerProvIdRepository. A match is saved and logged; a miss or a disabled feature completes
 * with nothing written.
 */
package eu.alvilio.domain.interactor.bookseller

import android.util.Log

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.BooksellerProvIdRepository
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class UpdateProvIdByBooksellerUseCase @Inject constructor(
        private val featureConfig: FeatureConfig,
        private val getBooksellerProvIdRepository: BooksellerProvIdRepository,
        private val applicationPreferencesRepository: ApplicationPreferencesRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<String>(executor, scheduler) {

    override fun buildUseCaseCompletable(params: String): Completable {
        // fromRunnable defers all work until subscription and turns an exception thrown inside
        // into onError.
        return Completable.fromRunnable {
            if (featureConfig.isFeatureEnabled(Feature.TRACK_PURCHASE_FROM_BOOKSELLER)) {

                // For example, params "shop" with an entry from "shop" to "abc" stores "abc"; with
                // no entry the lookup yields null.
                val provId = getBooksellerProvIdRepository.getBooksellerProvIds()[params]

                provId?.run {
                    applicationPreferencesRepository.setProvId(this)

                    Log.d(UpdateProvIdByBooksellerUseCase::class.java.simpleName,
                            "Update prov-id for bookseller '$params' with value '$provId'.")
                }
            }
        }
    }

}
