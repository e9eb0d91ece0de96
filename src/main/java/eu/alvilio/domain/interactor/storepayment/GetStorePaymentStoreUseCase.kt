/*
 * Finds the one store the device is standing in by repeatedly reading the device location and
 * querying nearby stores until one store clearly wins or 15 seconds pass. execute drives the loop,
 * tightening the requested location accuracy by 5 m per attempt and waiting one second between
 * attempts. findBestStoreMatchedByCoordinate runs a single attempt and reports a LocationErrorType
 * when it fails. Each attempt rejects fixes worse than 50 m, fetches up to 10 stores within 1,000
 * m, and then requires the nearest store to be within 100 m and clearly separated from the
 * runner-up. Errors other than cancellation become DefaultError results.
 */
package eu.alvilio.domain.interactor.storepayment

import android.util.Log

import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.geo.DistanceCalculator
import eu.alvilio.domain.model.pos.LocationPoint
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.LocationRepository
import eu.alvilio.domain.repository.StoreInfoRepository
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeoutOrNull

class GetStorePaymentStoreUseCase @Inject constructor(
    private val storeInfoRepository: StoreInfoRepository,
    private val locationRepository: LocationRepository,
    private val storePaymentPreferencesRepository: StorePaymentPreferencesRepository,
    private val distanceCalculator: DistanceCalculator,
) {

    /**
     * Returns Success with the matched store. A loop that ends in Failure, including by timeout,
     * is thrown as NoStoreFoundByRadiusException carrying the last LocationErrorType.
     */
    suspend fun execute(): Result<StoreInfo, DefaultError> =
        try {
            var algorithmResult: Result<StoreInfo, LocationErrorType> =
                Result.Failure(LocationErrorType.None)
            var accuracyMeter = MINIMUM_ACCURACY_DISTANCE

            // On timeout the block returns null and the loop stops, which leaves the last
            // attempt's Failure in algorithmResult.
            withTimeoutOrNull(MAXIMUM_ALGORITHM_DURATION_IN_MILLISECONDS) {
                while (algorithmResult is Result.Failure) {
                    algorithmResult = findBestStoreMatchedByCoordinate(accuracyMeter)
                    // The requested accuracy runs 50, 45, 40 and so on down to 5, then stays at 5
                    // for every later attempt.
                    accuracyMeter = (accuracyMeter - ACCURACY_STEP).coerceAtLeast(5)
                    delay(API_REQUESTS_DELAY)
                }
            }
            when (val result = algorithmResult) {
                is Result.Success -> Result.Success(result.value)
                is Result.Failure -> throw NoStoreFoundByRadiusException(result.error)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into an
            // error result.
            throw e
        } catch (e: Exception) {
            // Errors from a location or store lookup in any attempt leave the loop and timeout
            // block and are handled here.
            if (e.isNoInternetException()) Result.Failure(DefaultError.NoInternet)
            else Result.Failure(DefaultError.Error(e))
        }

    private suspend fun findBestStoreMatchedByCoordinate(accuracyMeter: Int): Result<StoreInfo, LocationErrorType> {
        val currentLocationPoint = getCurrentLocation(accuracyMeter)
        @Suppress("TrimMultiLineRawString", "MultiLineIfElse")
        Log.d(
            TAG,
            "Get coordinate $currentLocationPoint.... (accuracyMeter: $accuracyMeter)",
        )

        // This compares against the fixed 50 m constant, not against accuracyMeter, so any fix
        // that reports more than 50 m makes the attempt fail and the loop tries again.
        if (currentLocationPoint.accuracy > MINIMUM_ACCURACY_DISTANCE) {
            Log.d(TAG, "Coordinate $currentLocationPoint is too inaccurate.")
            return Result.Failure(LocationErrorType.None)
        }

        // This is twice the reported accuracy and serves below as an uncertainty margin; for
        // example, an accuracy of 15.7 truncates to 15 and gives 30.
        val oneTimesCurrentLocationPointAccuracy = currentLocationPoint.accuracy.toInt() * 2

        val radiusInMeter = API_CALL_RADIUS_BUFFER
        val storeAroundCurrentLocation = getStoresByLocation(currentLocationPoint, radiusInMeter)
        if (storeAroundCurrentLocation.isEmpty()) {
            Log.d(
                TAG,
                "Did not find stores with radius $radiusInMeter around $currentLocationPoint.",
            )
            return Result.Failure(LocationErrorType.None)
        }

        val closestStore = storeAroundCurrentLocation.minBy { it.distance }

        // When the nearest store is beyond 100 m, the attempt fails with NoCloseStoresFound
        // holding the numbers of every store returned.
        if (closestStore.distance > MINIMUM_STORE_DISTANCE) {
            Log.d(
                TAG,
                "Closest store ${closestStore.name} is too far away from coordinate $currentLocationPoint.",
            )
            return Result.Failure(
                LocationErrorType.NoCloseStoresFound(
                    storeAroundCurrentLocation.map { it.sapStoreNumber },
                ),
            )
        }

        // A lone store within 100 m is accepted without the separation checks below.
        if (storeAroundCurrentLocation.size == 1) {
            Log.d(
                TAG,
                "Found store ${storeAroundCurrentLocation.first().name} by coordinate $currentLocationPoint.",
            )
            return Result.Success(closestStore)
        }

        val secondClosestStore =
            storeAroundCurrentLocation.filter { it != closestStore }.minBy { it.distance }

        // Two candidates less than 50 m apart cannot be told apart by position, so both store
        // numbers are returned as MultipleStores.
        if (!areStoresApartEnough(closestStore, secondClosestStore)) {
            Log.d(
                TAG,
                "Found two stores (${closestStore.name}, ${secondClosestStore.name}) are to close too each other.",
            )
            return Result.Failure(
                LocationErrorType.MultipleStores(
                    listOf(closestStore.sapStoreNumber, secondClosestStore.sapStoreNumber),
                ),
            )
        }

        // The runner-up must be farther away than the nearest store's distance plus the margin;
        // for example, a nearest store at 20 m with a margin of 30 passes only if the runner-up is
        // beyond 50 m.
        if (!isClosestStoreAccurateEnough(
                closestStore,
                secondClosestStore,
                oneTimesCurrentLocationPointAccuracy,
            )
        ) {
            return Result.Failure(
                LocationErrorType.MultipleStores(
                    listOf(closestStore.sapStoreNumber, secondClosestStore.sapStoreNumber),
                ),
            )
        }

        Log.d(
            TAG,
            "Found store ${storeAroundCurrentLocation.first().name} by coordinate $currentLocationPoint.",
        )
        return Result.Success(closestStore)
    }

    private suspend fun getCurrentLocation(accuracyMeter: Int): LocationPoint {
        // The fake location is requested but not applied; the device location is always used.
        storePaymentPreferencesRepository.fakeLocation
        return getDeviceCurrentLocation(accuracyMeter)
    }

    /**
     * The location request is made only after isLocationRequestAvailable completes, and await
     * throws any error from either the check or the location fetch.
     */
    @Suppress("TestOnly")
    private suspend fun getDeviceCurrentLocation(accuracyMeter: Int): LocationPoint =
        locationRepository
            .isLocationRequestAvailable()
            .andThen(
                locationRepository.getLocation(
                    hasFineGrainLocationPermission = true,
                    minimumAccuracyInMeter = accuracyMeter,
                ),
            )
            .await()

    /**
     * Asks the store repository for at most 10 stores within the given radius of the point's
     * latitude and longitude.
     */
    private suspend fun getStoresByLocation(
        currentLocationPoint: LocationPoint,
        radius: Int,
    ) = storeInfoRepository.getStoresByLocation(
        currentLocationPoint.latitude,
        currentLocationPoint.longitude,
        MAXIMUM_STORES_RESULT_API_COUNT,
        radius,
    )

    private fun isClosestStoreAccurateEnough(
        firstClosestStore: StoreInfo,
        secondClosestStore: StoreInfo,
        accuracyDiameter: Int,
    ) = firstClosestStore.distance + accuracyDiameter < secondClosestStore.distance

    private fun areStoresApartEnough(
        fromStore: StoreInfo,
        endStore: StoreInfo,
    ) = distanceBetween(fromStore, endStore) > MINIMUM_DISTANCE_TWO_STORES_MUST_BE_APART

    /**
     * A missing address or geoLocation on either store yields Float.MAX_VALUE, which
     * areStoresApartEnough treats as far enough apart.
     */
    private fun distanceBetween(fromStore: StoreInfo, endStore: StoreInfo): Float {
        val fromStoreCoordinates = fromStore.address?.geoLocation
        val endStoreCoordinates = endStore.address?.geoLocation
        return if (fromStoreCoordinates != null && endStoreCoordinates != null) {
            distanceCalculator.distanceBetween(
                fromStoreCoordinates.latitude,
                fromStoreCoordinates.longitude,
                endStoreCoordinates.latitude,
                endStoreCoordinates.longitude,
            )
        } else {
            Float.MAX_VALUE
        }
    }

    companion object {
        private const val MAXIMUM_STORES_RESULT_API_COUNT = 10
        private const val API_CALL_RADIUS_BUFFER = 1_000

        private const val MINIMUM_DISTANCE_TWO_STORES_MUST_BE_APART = 50
        private const val MINIMUM_STORE_DISTANCE = 100

        private const val MINIMUM_ACCURACY_DISTANCE = 50
        private const val ACCURACY_STEP = 5

        private const val API_REQUESTS_DELAY = 1000L

        /**
         * This is the only constant in the companion object that is not private.
         */
        const val MAXIMUM_ALGORITHM_DURATION_IN_MILLISECONDS = 15_000L
    }
}
