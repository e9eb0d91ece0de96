/*
 * Decides synchronously whether the inspiration content should be refreshed. It compares the
 * stored time of the last inspiration update against a fixed cooldown and against the favourite
 * booksellers' last change. Either condition alone is enough to answer true.
 */
package eu.alvilio.domain.interactor.inspiration

import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.FavoriteBooksellerRepository
import javax.inject.Inject

class InspirationUpdateNecessaryUseCase @Inject constructor(private val appPrefs: ApplicationPreferencesRepository,
                                                            private val favoriteBooksellerRepository: FavoriteBooksellerRepository
) : ParameterlessSyncedUseCase<Boolean> {

  companion object {
    /**
     * The cooldown is 300000 milliseconds, computed as a Long.
     */
    const private val UPDATE_COOLDOWN_INSPIRATION =  1000 * 60 * 5L// 5 min
  }

  override fun execute() : Boolean {
    val lastUpdateInspiration = appPrefs.lastUpdateInspiration
    // The comparison is strict. With exactly 300000 ms elapsed this is false, and with 300001 ms
    // it is true.
    val updateCooldown = System.currentTimeMillis() - lastUpdateInspiration > UPDATE_COOLDOWN_INSPIRATION

    // A refresh is due when the booksellers changed after the last update. This holds even if the
    // update was only 10 seconds ago.
    val hasUpdatedBookSelections = favoriteBooksellerRepository.getLastUpdatedTimeStamp() > lastUpdateInspiration
    return updateCooldown || hasUpdatedBookSelections
  }

}
