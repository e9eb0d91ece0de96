/*
 * Ties Play in-app updates to an activity's lifecycle: each resume registers an install-state
 * listener and requests update info, and each stop unregisters that listener. When the install
 * status is 11, from either the listener or the fetched info, the stored update information is
 * reset and completeUpdate is called. Otherwise, if the UpdateStrategy permits it and an update of
 * the strategy's type is available, the strategy saves update information and the update flow
 * starts for the activity. Failures go to CrashlyticsWrapper, except for a few InstallException
 * codes.
 */
package app.inappupdate

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallState
import eu.alvilio.domain.inappupdate.UpdateStrategy
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import com.google.android.play.core.install.InstallStateUpdatedListener

class InAppUpdateObserver(
    private val activity: Activity,
    private val updateStrategy: UpdateStrategy,
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity),
    private val crashlyticsRepository: CrashlyticsWrapper,
) : DefaultLifecycleObserver {

    /**
     * Kept in a field so that onStop unregisters the same instance that checkForUpdates
     * registered.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state: InstallState ->
        notifyIfDownloaded(state.installStatus())
    }

    /**
     * Re-evaluated on every read, so isUpdateAllowed and startUpdateFlowForResult each read the
     * strategy's current type; the when has no else because it covers both enum values.
     */
    private val updateType
        get() = when (updateStrategy.getUpdateType()) {
            UpdateStrategy.UpdateType.FLEXIBLE -> MODE_FLEXIBLE
            UpdateStrategy.UpdateType.IMMEDIATE -> MODE_IMMEDIATE
        }

    // Install status 11 means the update has been downloaded.
    private fun notifyIfDownloaded(installStatus: Int): Boolean {
        // Returning true makes checkForUpdates stop before it can start another flow.
        if (installStatus == 11) {
            // Notify user to trigger app installation.
            Log.d(TAG, "App is downloaded: Notify user to trigger app installation.")
            updateStrategy.resetUpdateInformation()
            appUpdateManager.completeUpdate()
            return true
        }
        return false
    }

    /**
     * Both checks must pass: the availability must equal UPDATE_AVAILABLE, and the info must allow
     * the current updateType.
     */
    private fun isUpdateAllowed(appUpdateInfo: AppUpdateInfo): Boolean =
        appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(updateType)

    fun checkForUpdates() {
        Log.d(TAG, "Checking for app update (current version is 4040074) ...")
        // Registered before the info request so that status changes from a flow started below
        // reach notifyIfDownloaded.
        appUpdateManager.registerListener(installStateUpdatedListener)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (notifyIfDownloaded(appUpdateInfo.installStatus())) return@addOnSuccessListener

                if (!updateStrategy.canPerformUpdate()) return@addOnSuccessListener

                if (isUpdateAllowed(appUpdateInfo)) {
                    // Saved before the flow starts, so the information stays recorded even if
                    // startUpdateFlowForResult throws; the else branch clears it when no allowed
                    // update exists.
                    updateStrategy.saveUpdateInformation()
                    try {
                        Log.d(TAG, "Update available (${appUpdateInfo.availableVersionCode()}).")
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateType,
                            activity,
                            APP_UPDATE_REQUEST_CODE
                        )
                    } catch (exception: Exception) {
                        crashlyticsRepository.logException(
                            Throwable(
                                "Error occurred during the update process " +
                                        "(${appUpdateInfo.availableVersionCode()}).",
                                exception
                            )
                        )
                    }
                } else updateStrategy.resetUpdateInformation()
            }
        // Failures of this request skip the listed install error codes; any other exception is
        // wrapped with a message and logged.
        appUpdateManager.appUpdateInfo
            .addOnFailureListener { exception ->
                when(exception) {
                    is InstallException -> when (exception.errorCode) {
                        // These install error codes are not reported.
                        -3, -6, -9, -10 -> { /* do nothing */ }
                        else -> crashlyticsRepository.logException(
                            Throwable("Error occurred during the update process.", exception)
                        )
                    }
                    else -> crashlyticsRepository.logException(
                        Throwable("Error occurred during the update process.", exception)
                    )
                }
            }
    }

    override fun onResume(owner: LifecycleOwner) {
        checkForUpdates()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stops status callbacks while the activity is not visible; the next onResume registers
        // the listener again.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    companion object {
        private val TAG = InAppUpdateObserver::class.java.simpleName
        private const val MODE_FLEXIBLE = 0
        private const val MODE_IMMEDIATE = 1
        private const val UPDATE_AVAILABLE = 2
        private const val APP_UPDATE_REQUEST_CODE = 135
    }
}
