/*
 * Runs runtime permission requests for app features through an activity result launcher.
 * requestPermission stores the callbacks and reports at once if every mandatory permission is
 * already held. Otherwise it may first ask a caller-supplied rationale handler, then launches one
 * request for the feature's mandatory and optional permissions. The result returns through
 * onPermissionResult, which uses the feature remembered at launch to choose the granted or denied
 * callback.
 */
package eu.alvilio.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionsManager {

    /**
     * While this is null, nothing is launched and neither callback fires after the rationale step.
     */
    var activityResultLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Optional permissions are requested together with the mandatory ones but never decide whether
     * a feature counts as granted.
     */
    enum class RestrictedFeature(
        val mandatoryPermissions: Array<String>,
        val optionalPermissions: Array<String> = arrayOf()
    ) {
        /**
         * With no mandatory permissions, requestPermission always reports this feature as already
         * granted.
         */
        NONE(arrayOf()),
        SCANNER(
            arrayOf(android.Manifest.permission.CAMERA)
        ),
        STORELOCATOR(
            arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION),
            optionalPermissions = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        ),
        SCHOOLBOOK_SCANNER(
            arrayOf(android.Manifest.permission.CAMERA)
        ),
        SCHOOLBOOK_SCANNER_LEGACY(
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ),
        POST_NOTIFICATIONS(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        );

        val allPermissions = mandatoryPermissions + optionalPermissions
    }

    /**
     * Set only when a request is launched and cleared by each requestPermission call; a result
     * that arrives while it is null is ignored.
     */
    private var requestedRestrictedFeature: RestrictedFeature? = null
    private var onPermissionGranted: ((restrictedFeature: RestrictedFeature, alreadyGranted: Boolean) -> Unit)? =
        null
    private var onPermissionDenied: ((restrictedFeature: RestrictedFeature) -> Unit)? = null

    fun hasCameraPermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.CAMERA)
    }

    fun hasWriteExternalStoragePermission(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun hasFineLocation(context: Context): Boolean {
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Checks only mandatory permissions, so it returns true for a feature that has none.
     */
    fun hasFeaturePermission(context: Context, feature: RestrictedFeature): Boolean {
        return feature.mandatoryPermissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    private fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks for granted permissions against the given [restrictedFeature] and adds any granted
     * permission to given [grantedPermissions].
     *
     * Returns `true` if all *mandatory* permissions are granted or `false` otherwise.
     */
    private fun checkGrantedPermissions(
        restrictedFeature: RestrictedFeature,
        context: Context,
        grantedPermissions: MutableList<String>
    ): Boolean {
        val mandatoryPermissions = restrictedFeature.mandatoryPermissions.map {
            // any permission granted?
            hasPermission(context, it).also { isGranted ->
                if (isGranted) {
                    grantedPermissions.add(it)
                }
            }
        }
        // An empty mandatory list counts as granted.
        val granted = if (mandatoryPermissions.isNotEmpty()) mandatoryPermissions.all { it } else true

        restrictedFeature.optionalPermissions.forEach {
            // any permission granted?
            if (hasPermission(context, it)) {
                grantedPermissions.add(it)
            }
        }

        return granted
    }

    fun onPermissionResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {

        val restrictedFeature = requestedRestrictedFeature ?: return

        // A key missing from the result map counts as denied, so a map without CAMERA makes
        // SCANNER denied.
        val mandatoryPermissions = restrictedFeature.mandatoryPermissions.map {
            permissions.getOrDefault(it, false)
        }
        // Optional results are ignored: for STORELOCATOR, coarse granted with fine denied still
        // reaches the granted callback with alreadyGranted false.
        if (mandatoryPermissions.isNotEmpty() && mandatoryPermissions.any { !it }) {
            // at least one permission was not granted
            onPermissionDenied?.invoke(restrictedFeature)
        } else {
            onPermissionGranted?.invoke(restrictedFeature, false)
        }
    }

    fun requestPermission(
        context: Context,
        restrictedFeature: RestrictedFeature,
        onPermissionGranted: ((restrictedFeature: RestrictedFeature, alreadyGranted: Boolean) -> Unit),
        onPermissionDenied: ((restrictedFeature: RestrictedFeature) -> Unit),
        handleRational: ((onRequestPermission: (allowRequest: Boolean) -> Unit) -> Unit)?
    ) {
        // Clears the feature left from any earlier request, so a late result cannot be matched to
        // these new callbacks.
        this.requestedRestrictedFeature = null
        this.onPermissionGranted = onPermissionGranted
        this.onPermissionDenied = onPermissionDenied

        // check if all mandatory permissions are already granted
        if (checkGrantedPermissions(restrictedFeature, context, mutableListOf())) {
            // Skips both the rationale and the launcher, and passes alreadyGranted as true.
            onPermissionGranted(restrictedFeature, true)
            return
        }

        // The handler is only called when the context is an Activity that should show a rationale.
        // Only a true answer to its callback launches the request; false leaves both callbacks
        // uncalled.
        if (handleRational != null && shouldShowRequestPermissionRationale(context, restrictedFeature)) {
            handleRational { shouldRequestPermission ->
                if (shouldRequestPermission) {
                    requestPermissionsInternal(restrictedFeature)
                }
            }
        } else {
            requestPermissionsInternal(restrictedFeature)
        }
    }

    private fun requestPermissionsInternal(restrictedFeature: RestrictedFeature) {
        // Stored before launching so the result can be matched to this feature.
        this.requestedRestrictedFeature = restrictedFeature
        activityResultLauncher?.launch(restrictedFeature.allPermissions)
    }

    private fun shouldShowRequestPermissionRationale(context: Context, permission: RestrictedFeature): Boolean {
        (context as? Activity)?.let { activity ->
            return (permission.mandatoryPermissions + permission.optionalPermissions).any {
                // A non-Activity context never reaches this check and always yields false.
                ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
        }

        return false
    }

    companion object {
        fun createPermissionManager(fragment: Fragment): PermissionsManager {
            return PermissionsManager().apply {
                // registerForActivityResult must run before the fragment reaches the started
                // state, so call this factory while the fragment is being created.
                this.activityResultLauncher =
                    fragment.registerForActivityResult(
                        ActivityResultContracts.RequestMultiplePermissions()
                    ) { permissions -> onPermissionResult(permissions) }

            }
        }
    }
}
