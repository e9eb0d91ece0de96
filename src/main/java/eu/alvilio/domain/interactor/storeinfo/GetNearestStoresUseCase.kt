package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.LocationRepository
import eu.alvilio.domain.repository.StoreInfoRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

/**
 * Search for nearest stores. This works in three steps:
 * 1. Check whether [locationRepository] can provide the user's location.
 * 2. Retrieve the user's current location from [locationRepository].
 * 3. With the user location at hand, use [repository] to retrieve up to
 * [MAX_RESULTS_GEO_SEARCH] stores near that location.
 */
class GetNearestStoresUseCase @Inject constructor(
    private val repository: StoreInfoRepository,
    private val locationRepository: LocationRepository
) {

    suspend fun execute(
        hasFineGrainLocationPermission: Boolean
    ): Result<List<StoreInfo>, DefaultError> {
        return try {
            // The value is discarded. If this check fails, it throws before getLocation is called,
            // and the exception becomes a Failure below.
            locationRepository.isLocationRequestAvailable().await()
            val location = locationRepository.getLocation(
                hasFineGrainLocationPermission = hasFineGrainLocationPermission
            ).await()

            // The result count is capped at MAX_RESULTS_GEO_SEARCH, so at most 50 stores are
            // requested.
            val stockInfos = repository.getStoresByLocation(
                latitude = location.latitude,
                longitude = location.longitude,
                maxItemsPerPage = MAX_RESULTS_GEO_SEARCH
            )

            Result.Success(stockInfos)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            // Offline errors from any of the three steps map to NoInternet. All others map to
            // Error.
            if (error.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(error))
            }
        }
    }

    companion object {

        const val MAX_RESULTS_GEO_SEARCH = 50
    }
}
