/*
 * Resolves one device position as a Single<LocationPoint>. It first makes a one-shot high-accuracy
 * request and accepts that fix if its accuracy radius is under the requested minimum. If the fix
 * is too coarse, or no fix is available, it falls back to continuous updates, which end on the
 * first sufficiently accurate fix, when the time limit has passed, or immediately when fine
 * permission is absent. The callback-based Play services tasks are bridged into Rx through a
 * SingleSubject. The update start time is shared state: getLocationUpdates sets it and isExpired
 * reads it. isLocationRequestAvailable separately checks the device settings against the same
 * LocationRequest.
 */
package eu.alvilio.data.repository

import android.annotation.SuppressLint
import android.location.Location
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import eu.alvilio.domain.exception.LocationCanceledException
import eu.alvilio.domain.model.pos.LocationPoint
import eu.alvilio.domain.repository.LocationRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(
    private val fusedLocationApiClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
    private val locationRequest: LocationRequest,
) :
    LocationRepository {
    /**
     * Each getLocationUpdates call overwrites this value, and isExpired measures elapsed time from
     * it.
     */
    private var locationUpdateStartTimestamp = 0L
    var locationCallback: LocationCallback? = null

    /**
     * Lint's permission check is suppressed, so location permission must already be granted before
     * these requests run.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation(
        onSuccess: (Location) -> Unit,
        onNoLocationFound: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // The token comes from a fresh source that nothing here cancels, so the request runs until
        // the provider answers. A null result means no fix was available, and that case is routed
        // to onNoLocationFound.
        fusedLocationApiClient.getCurrentLocation(
            Priority.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token
        ).apply {
            addOnSuccessListener { location ->
                if (location != null) {
                    onSuccess(location)
                } else {
                    onNoLocationFound()
                }
            }
            addOnFailureListener(onError)
            addOnCanceledListener {
                onError.invoke(Throwable(LocationCanceledException("The request was canceled!")))
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocationUpdates(
        hasFineGrainLocationPermission: Boolean,
        onSuccess: (Location) -> Unit,
        onError: (Throwable) -> Unit,
        minimumAccuracyInMeter: Int,
        maximumDurationInMillis: Int,
    ) {
        locationUpdateStartTimestamp = System.currentTimeMillis()
        // The listeners below report only whether registration succeeded. Fixes themselves arrive
        // in onLocationResult.
        fusedLocationApiClient.requestLocationUpdates(locationRequest, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result with no last location is ignored, and the stream keeps waiting.
                val location = locationResult.lastLocation ?: return
                // Example with minimum 50 m and maximum 10000 ms: an 80 m fix at 3 s keeps
                // waiting, while an 80 m fix at 11 s is accepted. The time limit is checked only
                // when a result arrives, never by a timer.
                if (isAccurately(location, minimumAccuracyInMeter)
                    || isExpired(maximumDurationInMillis)
                    || !hasFineGrainLocationPermission
                ) {
                    // Updates are unregistered before delivery so no further callbacks reach the
                    // subject.
                    fusedLocationApiClient.removeLocationUpdates(this)
                    onSuccess.invoke(location)
                }
                Log.d(this@LocationRepositoryImpl::class.simpleName, "onLocationResult triggered")
            }
        }, null)
            .apply {
                addOnCanceledListener {
                    onError.invoke(Throwable(LocationCanceledException("The request was canceled!")))
                }
                addOnFailureListener(onError)
            }
    }

    /**
     * Both requests start eagerly when this method is called, not when the result is subscribed.
     * The SingleSubject keeps the outcome for any later subscriber.
     */
    override fun getLocation(hasFineGrainLocationPermission: Boolean, minimumAccuracyInMeter : Int, maximumDurationInMillis : Int): Single<LocationPoint> {
        val subject = SingleSubject.create<Location>()
        getCurrentLocation(
            onSuccess = { location ->
                if (isAccurately(location, minimumAccuracyInMeter)) {
                    subject.onSuccess(location)
                } else {
                    getLocationUpdates(
                        hasFineGrainLocationPermission,
                        onSuccess = { subject.onSuccess(it) },
                        onError = { subject.onError(it) },
                        minimumAccuracyInMeter,
                        maximumDurationInMillis
                    )
                }
            },
            onNoLocationFound = {
                getLocationUpdates(
                    hasFineGrainLocationPermission,
                    onSuccess = { subject.onSuccess(it) },
                    onError = { subject.onError(it) },
                    minimumAccuracyInMeter,
                    maximumDurationInMillis,
                )
            },
            onError = { subject.onError(it) }
        )
        return subject.map { location -> LocationPoint(location.latitude, location.longitude, location.accuracy) }
    }

    private fun isAccurately(location: Location?, minimumAccuracyInMeter: Int): Boolean {
        // The comparison is strict, so a fix of exactly 50.0 m fails a 50 m minimum. A null
        // location also fails.
        return location != null && location.accuracy < minimumAccuracyInMeter
    }

    private fun isExpired(maximumDurationInMillis: Int): Boolean {
        // Example: updates started at t=1000 with a 5000 ms limit count as expired only after
        // t=6000.
        return System.currentTimeMillis() > locationUpdateStartTimestamp + maximumDurationInMillis
    }

    override fun isLocationRequestAvailable(): Completable {
        // Each subscription starts a new settings check built from the same LocationRequest.
        return Completable.create { emitter ->
            val task =
                settingsClient.checkLocationSettings(
                    LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .build()
                )

            // getResult rethrows a task failure as ApiException when it is of that type.
            task.addOnCompleteListener {
                try {
                    //if it doesn't throws an exception, everything is good.
                    it.getResult(ApiException::class.java)
                    emitter.onComplete()

                } catch (apiException: ApiException) {
                    // Passed on as an error carrying the ApiException and its status: RESOLUTION_REQUIRED
                    // can be resolved by the caller, any other status (no location services) ends the wait.
                    emitter.onError(apiException)
                }
            }
        }
    }
}
