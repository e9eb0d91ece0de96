/*
 * Backs a debug settings screen by building one immutable DebugViewState from preferences,
 * repositories and the feature resolver, and publishing it through LiveData. Each action method
 * first writes to a preference or repository or runs a use case, then replaces the published state
 * with a copy in which only the affected field is recomputed. Salesforce device information
 * arrives asynchronously after construction and is merged in when it does. Changing the bootstrap
 * endpoint clears the bootstrap, wipes Braze data, starts a logout and restarts the app at
 * BootActivity.
 */
package eu.alvilio.app.ui.settings.debug

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braze.Braze
import eu.alvilio.app.ui.appstart.BootActivity
import eu.alvilio.data.repository.TemporaryStoreRepositoryImpl
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.auth.LogoutUseCase
import eu.alvilio.domain.interactor.auth.RevokeTokenUseCase
import eu.alvilio.domain.interactor.bootstrap.ClearBootstrap
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.domain.interactor.push.GenerateDebugMessages
import eu.alvilio.domain.interactor.push.GetSalesforceDebugInformation
import eu.alvilio.domain.interactor.storepayment.GenerateStorePaymentDebugMessages
import eu.alvilio.domain.model.pos.LocationPoint
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository
import eu.alvilio.domain.repository.TextConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * getSalesforceDeviceIDUseCase is not stored as a property; it is used only once, during init.
 */
class DebugViewModel @Inject constructor(
    private val appPrefs: ApplicationPreferencesRepository,
    private val userPrefs: UserPreferences,
    private val configPrefs: ConfigPreferences,
    private val dataPrivacyPreferencesRepository: DataPrivacyPreferencesRepository,
    private val clearBootstrapUseCase: ClearBootstrap,
    private val logoutUseCase: LogoutUseCase,
    private var revokeTokenUseCase: RevokeTokenUseCase,
    private val generateDebugMessages: GenerateDebugMessages,
    private val generateStorePaymentDebugMessages: GenerateStorePaymentDebugMessages,
    getSalesforceDeviceIDUseCase: GetSalesforceDebugInformation,
    private val storePaymentPreferencesRepository: StorePaymentPreferencesRepository,
    private val storePaymentOpener: StorePaymentOpenerInterface,
    private val featureConfig: FeatureConfig,
    private val context: Context
) : ViewModel() {
    /**
     * The value is set in init, so the later copy calls find a non-null state to copy from.
     */
    private val _viewState: MutableLiveData<DebugViewState> = MutableLiveData()
    val viewState: LiveData<DebugViewState> get() = _viewState

    init {
        // The Salesforce fields start as null and are filled only by the asynchronous callback
        // below; endpoints comes from the companion object and is already initialized here.
        _viewState.value = DebugViewState(
            appPrefs.getBootstrapConfigPath(),
            userPrefs.accessToken,
            userPrefs.refreshToken,
            TemporaryStoreRepositoryImpl.DEBUG_STORE_TIMEOUT_IN_SEC,
            sfDeviceId = null,
            sfStateInfo = null,
            featureStates = createFeatureViewStates(),
            localFeatureFlagStates = createLocalFeatureFlagViewStates(),
            textConfigStates = createTextConfigViewState(),
            storePaymentExpirationTime = getStorePaymentExpiration(),
            bootstrapEndpoints = endpoints
        )

        // On success the pair's first element becomes the displayed device-ID text and its second
        // the JSON state; on error the failure is only logged, so both fields stay null.
        getSalesforceDeviceIDUseCase.execute({
            val deviceIDInfo = "SFMC Device-ID: \n${it.first}"
            _viewState.value = _viewState.value?.copy(
                sfDeviceId = deviceIDInfo,
                sfStateInfo = it.second
            )
        }, {
            Log.d(TAG, it.message, it)
        })
    }

    /**
     * Read straight from the repository rather than from the view state, so changing the fake
     * location publishes no new state.
     */
    val fakeLocation: LocationPoint?
        get() = storePaymentPreferencesRepository.fakeLocation

    /**
     * For each Feature, enabled records whether a local override exists and value is that override
     * or false; remoteValue is what the resolver currently returns. Example: no override and
     * resolver true gives enabled=false, value=false, remoteValue=true.
     */
    private fun createFeatureViewStates(): List<FeatureViewState> {
        return Feature.entries.map {
            val valueFromFirebase = configPrefs.getFeatureConfigValue(it)
            val valueFromResolver = featureConfig.isFeatureEnabled(it)
            FeatureViewState(
                valueFromFirebase != null,
                valueFromFirebase ?: false,
                it,
                "Default enabled for: ${it.enabledForMandantTypeList.joinToString(", ")}",
                valueFromResolver,
                "for current mandant '${appPrefs.mandantId}' by firebase."
            )
        }
    }

    /**
     * A stored value takes precedence; without one the flag's own isEnabled default is shown.
     */
    private fun createLocalFeatureFlagViewStates(): List<LocalFeatureFlagViewState> {
        return LocalFeatureFlag.entries.map {
            val localValue = configPrefs.getLocalFeatureFlagValue(it)
            LocalFeatureFlagViewState(localValue ?: it.isEnabled, it)
        }
    }

    /**
     * A missing override becomes enabled=false with an empty string, and the label embeds the text
     * the resolver currently returns.
     */
    private fun createTextConfigViewState(): List<TextViewState> {
        return TextConfig.entries.map {
            val valueFromFirebase = configPrefs.getTextConfigValue(it)
            val valueFromResolver = featureConfig.getText(it)
            TextViewState(
                valueFromFirebase != null,
                valueFromFirebase ?: "",
                it,
                "Value for current mandant '${appPrefs.mandantId}' by firebase: $valueFromResolver"
            )
        }
    }

    /**
     * Both callbacks continue with updateShopConfigData, so the new URL is applied even if
     * clearing the bootstrap fails.
     */
    fun changeBootstrap(bootstrapUrl: String) {
        clearBootstrapUseCase.execute(object : InteractionListener<Unit> {
            override fun onSuccess(result: Unit) {
                updateShopConfigData(bootstrapUrl)
            }

            override fun onError(error: Throwable) {
                updateShopConfigData(bootstrapUrl)
            }
        })
    }

    fun changeFakeLocation(latitude: Double, longitude: Double, accuracy: Float) {
        storePaymentPreferencesRepository.fakeLocation = LocationPoint(latitude, longitude, accuracy)
    }

    /**
     * The whole feature list is rebuilt rather than a single entry, so the resolver values of all
     * features are refreshed together.
     */
    fun changeFeatureValue(featureViewState: FeatureViewState, value: Boolean?) {
        configPrefs.setFeatureConfigValue(featureViewState.feature, value)
        _viewState.value = _viewState.value?.copy(
            featureStates = createFeatureViewStates()
        )
    }

    fun changeLocalFeatureFlag(
        localFeatureFlagViewState: LocalFeatureFlagViewState,
        value: Boolean
    ) {
        configPrefs.setLocalFeatureFlagValue(localFeatureFlagViewState.feature, value)
        _viewState.value = _viewState.value?.copy(
            localFeatureFlagStates = createLocalFeatureFlagViewStates()
        )
    }

    /**
     * Stored as total seconds, e.g. 2 minutes and 30 seconds gives 150.
     */
    fun changeStorePaymentTimer(newTimerMinutes: Long, newTimerSeconds: Long) {
        storePaymentPreferencesRepository.timerSeconds = newTimerMinutes * 60 + newTimerSeconds
        _viewState.value = _viewState.value?.copy(
            storePaymentExpirationTime = getStorePaymentExpiration()
        )
    }
    /**
     * Only the preference is written here; textConfigStates in the published state are not
     * rebuilt.
     */
    fun changeTextConfigValue(textConfig: TextViewState, value: String?) {
        configPrefs.setTextConfigValue(textConfig.feature,value)
    }

    fun generateStorePaymentDebugMessages() {
        // The use case is run with a null parameter before the store payment screen is opened.
        generateStorePaymentDebugMessages.execute(null)
        storePaymentOpener.open(5045L)
    }

    fun invalidateAccessToken() {
        userPrefs.invalidateAccessToken()
        // Shows whatever access token the preferences return after invalidation.
        _viewState.value = _viewState.value?.copy(
            accessToken = userPrefs.accessToken
        )
    }

    /**
     * The access token is changed locally and at once, while the refresh token goes through the
     * asynchronous revoke use case.
     */
    fun invalidateAllToken() {
        invalidateAccessToken()
        invalidateRefreshToken()
    }

    fun invalidateRefreshToken() {

        revokeTokenUseCase.execute(object : InteractionListener<Unit> {
            override fun onSuccess(result: Unit) {
                // On success the currently stored refresh token is shown with a " (revoked)"
                // suffix; on error it is shown unchanged.
                _viewState.value = _viewState.value?.copy(
                    refreshToken = userPrefs.refreshToken + " (revoked)"
                )
            }

            override fun onError(error: Throwable) {
                _viewState.value = _viewState.value?.copy(
                    refreshToken = userPrefs.refreshToken
                )
            }
        })
    }
    fun invalidateStorePaymentToken() {
        // getStorePaymentExpiration requires a timestamp above zero, so -1 makes it report "-".
        storePaymentPreferencesRepository.timestamp = -1
        storePaymentPreferencesRepository.storeId = -1
        _viewState.value = _viewState.value?.copy(
            storePaymentExpirationTime = "-"
        )
    }

    fun onBoostrapSelected(position: Int) {
        // The position indexes the endpoints list directly; the Custom entry has a null URL, so
        // selecting it returns without changing anything.
        val url = endpoints[position].url ?: return

        changeBootstrap(url)
    }

    fun onTemporaryStoreTimeoutClick(timeout: String) {
        // Writes the static field of TemporaryStoreRepositoryImpl; text that is not a number
        // stores null. temporaryStoreTimeout in the view state is not updated.
        TemporaryStoreRepositoryImpl.DEBUG_STORE_TIMEOUT_IN_SEC = timeout.toLongOrNull()
    }

    fun resetDataPrivacy() {
        dataPrivacyPreferencesRepository.resetDataPrivacySettings()  // For debugging purposes.
    }

    fun resetDataPrivacyCount() {
        dataPrivacyPreferencesRepository.resetLastVersion()  // For debugging purposes.
    }

    fun resetFakeLocation() {
        storePaymentPreferencesRepository.fakeLocation = null
    }

    fun setFeatureEnabled(
        featureViewState: FeatureViewState,
        enabled: Boolean,
        value: Boolean
    ) {
        // Disabling passes null so no override is stored; enabling stores the given value.
        changeFeatureValue(
            featureViewState,
            if (enabled) value else null
        )
    }

    fun setTextConfigEnabled(
        textConfig: TextViewState,
        enabled: Boolean,
        value: String
    ) {
        // Same mapping as setFeatureEnabled: disabled becomes null, enabled stores the text.
        changeTextConfigValue(
            textConfig,
            if (enabled.not()) {
                null
            } else {
                value
            }
        )
    }

    fun sfGenerateDebugMessages() {
        generateDebugMessages.execute(null)
    }

    /**
     * The order matters: the new path is saved first, Braze is flushed before its data is wiped,
     * and the logout is launched as a coroutine. The restart does not wait for that coroutine,
     * because launch returns immediately.
     */
    fun updateShopConfigData(bootstrapUrl: String) {
        appPrefs.setBootstrapConfigPath(bootstrapUrl)
        Braze.getInstance(context).requestImmediateDataFlush()
        Braze.wipeData(context)
        viewModelScope.launch { logoutUseCase.execute() }
        restartApp()
        _viewState.value = _viewState.value?.copy(
            bootstrapUrl = bootstrapUrl
        )
    }

    /**
     * Restarts the app from the boot screen in a fresh task.
     */
    private fun restartApp() {
        appPrefs.mandantId = -1 // Reset the mandant before restarting.
        val intent = Intent(context, BootActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK;
        // together they make BootActivity the root of a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * "hh" is the 12-hour clock with no AM/PM marker, and the time uses the default time zone.
     */
    private fun getStartTime(milliSeconds: Long):String  {
        val formatter: DateFormat = SimpleDateFormat("hh:mm:ss", Locale.GERMANY)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * Remaining seconds are the configured timer (7200 when it is negative), plus the start
     * timestamp in seconds, minus the current time in seconds. Example: timer 150 started 100 s
     * ago gives 50, shown as "0m 50s (start time)". An expired timer goes negative and yields "-".
     */
    private fun getStorePaymentExpiration(): String {
        return if (storePaymentPreferencesRepository.timestamp > 0) {
            var remainingSeconds = storePaymentPreferencesRepository.timerSeconds.let {
                if (it >= 0) {
                    it
                } else {
                    7200L
                }
            } + TimeUnit.MILLISECONDS.toSeconds(storePaymentPreferencesRepository.timestamp) -
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val minutes = remainingSeconds / 60
            // Integer division truncates toward zero, so -30 gives minutes 0 and seconds -30,
            // which the check below still catches.
            remainingSeconds -= minutes * 60
            if (minutes < 0 || remainingSeconds < 0) {
                return "-"
            }
            return "${minutes}m ${remainingSeconds}s" +
                    " (${getStartTime(storePaymentPreferencesRepository.timestamp)})"
        } else {
            "-"
        }
    }


    data class BootstrapEntry(
        val title: String,
        val url: String?
    ) {
        /**
         * Without a URL only the title is rendered; otherwise the URL follows the title, with a
         * trailing line break.
         */
        override fun toString(): String = if (url == null) {
            title
        } else {
            "$title: $url\n"
        }
    }

    /**
     * Immutable snapshot; every update produces a new instance through copy.
     */
    data class DebugViewState(
        val bootstrapUrl: String,
        val accessToken: String?,
        val refreshToken: String?,
        val temporaryStoreTimeout: Long?,
        val sfDeviceId: String?,
        val sfStateInfo: JSONObject?,
        val featureStates: List<FeatureViewState>,
        val localFeatureFlagStates: List<LocalFeatureFlagViewState>,
        val textConfigStates: List<TextViewState>,
        val storePaymentExpirationTime: String,
        val bootstrapEndpoints: List<BootstrapEntry>
    )

    companion object {
        /**
         * Only the last entry, Custom, has a null URL, and onBoostrapSelected ignores it.
         */
        private val endpoints = listOf(
            BootstrapEntry(
                "Live",
                "https://www.shop.example/.app-config/bootstrap.json"
            ),
            BootstrapEntry(
                "Integration",
                "https://integration.shop.example/.app-config/bootstrap.json"
            ),
            BootstrapEntry(
                "apptest.de Live",
                "https://apptest.shop.example/builds/bootstrap/prod/bootstrap_crosschannelapp.json"
            ),
            BootstrapEntry(
                "apptest.de Integration",
                "https://apptest.shop.example/builds/bootstrap/integ/bootstrap_crosschannelapp.json"
            ),
            BootstrapEntry(
                "Custom",
                null
            )
        )
    }

    /**
     * enabled means a local override exists and value is that override; remoteValue is the
     * resolver's result for the same feature.
     */
    data class FeatureViewState(
        val enabled: Boolean,
        val value: Boolean,
        val feature: Feature,
        val activeMandants: String,
        val remoteValue: Boolean,
        val remoteValueLabel: String
    )

    /**
     * value is the stored flag or, if none is stored, the flag's default.
     */
    data class LocalFeatureFlagViewState(
        val value: Boolean,
        val feature: LocalFeatureFlag
    )
    /**
     * enabled means a text override exists; value is that override or an empty string.
     */
    data class TextViewState(
        val enabled:Boolean,
        val value:String,
        val feature: TextConfig,
        val remoteValueLabel: String
    )
}
