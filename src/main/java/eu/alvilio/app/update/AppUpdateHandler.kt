package eu.alvilio.app.update

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import eu.alvilio.domain.inappupdate.UpdateStrategy
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

/**
 * Handles the flexible or immediate App update of the following stages:
 *
 * - Checking for an app update on every resume of the [Activity].
 * - Completing the update once it has been downloaded.
 * - Reporting failures of the update process to Crashlytics.
 *
 * Note: Use [AppUpdateType.IMMEDIATE] to force users to use the latest version of your app.
 */
class AppUpdateHandler(
    /** The [Activity] that handles the update flow. */
    private val activity: Activity,
    private val updateStrategy: UpdateStrategy,
    /** an instance of [AppUpdateManager]. */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity),
    private val crashlyticsRepository: CrashlyticsWrapper,
    @AppUpdateType private val appUpdateType: Int = AppUpdateType.FLEXIBLE
) : DefaultLifecycleObserver {

    /** internal [InstallStateUpdatedListener] to listen for updates completed */
    private val installStateListener = InstallStateUpdatedListener { onInstallState(it) }

    /**
     * Any other update type makes the constructor throw IllegalArgumentException.
     */
    init {
        require(appUpdateType == AppUpdateType.IMMEDIATE || appUpdateType == AppUpdateType.FLEXIBLE)
    }

    /**
     * Called when a [InstallState] of an install has changed.
     */
    private fun onInstallState(state: InstallState) {
        val installStatus = state.installStatus()
        handleInstallStatus(installStatus)
    }

    /**
     * Checks the install status and completes the update when downloaded.
     *
     * @return true if an install is downloaded and is ready to be started.
     */
    private fun handleInstallStatus(installStatus: Int): Boolean {
        return if (installStatus == InstallStatus.DOWNLOADED) {
            Log.d(logTag, "App is downloaded: Notify user to trigger app installation.")
            // Stored update information is cleared before installation starts.
            updateStrategy.resetUpdateInformation()
            appUpdateManager.completeUpdate() // triggers the app installation.
            true
        } else false
    }

    /**
     * Checks if an update is available and the configured update type is allowed.
     */
    private fun isUpdateAllowed(appUpdateInfo: AppUpdateInfo): Boolean =
        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(appUpdateType)

    /**
     * Checks and processes if an update is available and either downloaded or allowed.
     * Used as listener for [AppUpdateManager.getAppUpdateInfo].
     */
    private inner class UpdateCheckCallback : (AppUpdateInfo) -> Unit {
        /**
         * Checks the provided [AppUpdateInfo] and start flow using [AppUpdateManager].
         */
        override fun invoke(appUpdateInfo: AppUpdateInfo) {
            // An already downloaded update is completed here and ends the check, so no second
            // update flow is started on top of it.
            if (handleInstallStatus(appUpdateInfo.installStatus())) {
                return
            }

            if (!updateStrategy.canPerformUpdate()) {
                return
            }
            // When no update is available, or the configured type is not allowed, the saved update
            // information is cleared.
            if (!isUpdateAllowed(appUpdateInfo)) {
                updateStrategy.resetUpdateInformation()
                return
            }
            // The update information is saved before the flow starts, so it is stored even when
            // starting the flow throws.
            updateStrategy.saveUpdateInformation()
            try {
                Log.d(
                    logTag,
                    "Update available (${appUpdateInfo.availableVersionCode()})."
                )
                // The flow's result is delivered to the activity's onActivityResult under request
                // code 135, which is used for both update types.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateType,
                    activity,
                    REQ_CODE_IMMEDIATE_APP_UPDATE
                )
            } catch (e: Exception) {
                // Any failure to start the flow is logged and not rethrown, so a failed update
                // never crashes the resume.
                crashlyticsRepository.logException(
                    Throwable(
                        "Error occurred during the update process (${appUpdateInfo.availableVersionCode()}).",
                        e
                    )
                )
            }
        }
    }

    /** Triggers the [AppUpdateManager] to check for app update from the Play Market */
    fun checkForUpdate() {
        Log.d(
            logTag,
            "Checking for app update (current version is 3250303) ..."
        )
        // The listener is registered on every resume and removed in onStop, so download progress
        // is only handled while the activity is visible.
        appUpdateManager.registerListener(installStateListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateCheckCallback())
        appUpdateManager.appUpdateInfo.addOnFailureListener { ex ->
            if (ex is InstallException) {
                // These InstallException codes end the check without a report; every other failure
                // is logged.
                when (ex.errorCode) {
                    -3, -6, -9, -10 -> return@addOnFailureListener
                }
            }
            crashlyticsRepository.logException(
                Throwable(
                    "Error occurred during the update process.",
                    ex
                )
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // The check runs on every resume, so a downloaded update is completed the next time the
        // user returns.
        checkForUpdate()
    }

    override fun onStop(owner: LifecycleOwner) {
        appUpdateManager.unregisterListener(installStateListener)
    }

    companion object {
        private const val REQ_CODE_IMMEDIATE_APP_UPDATE = 135
        private val logTag: String? = AppUpdateHandler::class.simpleName
    }
}
