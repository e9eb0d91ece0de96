/*
 * Builds the SettingsViewState for the my account screen and publishes it through LiveData.
 * refresh first publishes a state with no club status and no unread count, then fetches both in
 * viewModelScope and publishes the full state. The event-bus subscription reruns refresh after
 * login, logout and inbox events, and doLogout calls it after logging out. Store navigation goes
 * out as one-shot events on a SharedFlow. The bus subscription lives until onCleared disposes it.
 */
package eu.alvilio.app.ui.settings.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.domain.interactor.auth.LogoutUseCase
import eu.alvilio.domain.interactor.club.GetKultClubStatusUseCase
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag
import eu.alvilio.domain.interactor.push.GetUnreadSalesforceMessagesCount
import eu.alvilio.domain.interactor.storeinfo.favorite.GetTemporaryOrFavoriteStoreUseCase
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.club.ClubStatusType
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus
import eu.alvilio.domain.util.Result
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The account hub: which sections and links the my account screen shows for the current user and
 * mandant, logout, and the way to the favorite store.
 */
@HiltViewModel
class MyAccountViewModel @Inject constructor(
    private val getUnreadSalesforceMessagesCount: GetUnreadSalesforceMessagesCount,
    private val userPreferences: UserPreferences,
    private val mandant: Mandant,
    private val bootstrap: Bootstrap,
    private val featureConfig: FeatureConfig,
    private val getKultClubStatusUseCase: GetKultClubStatusUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase,
    private val getTemporaryOrFavoriteStoreUseCase: GetTemporaryOrFavoriteStoreUseCase,
    eventBus: EventBus,
    private val session: UserPreferences,
) : ViewModel() {

    private val _viewStateLiveData = MutableLiveData<SettingsViewState>()
    val viewStateLiveData: LiveData<SettingsViewState> = _viewStateLiveData

    /**
     * Replay is 0, so an event emitted while nothing collects is lost. The buffer of 1 lets emit
     * return without waiting on a slow collector.
     */
    private val _navigationEvent = MutableSharedFlow<NavigateToStoreTarget>(extraBufferCapacity = 1)
    val navigationEvent: SharedFlow<NavigateToStoreTarget> = _navigationEvent

    // Login, logout and new inbox messages change what the screen shows.
    private val busDisposable: Disposable = eventBus.bus
        .filter { it is Event.LoginEvent || it is Event.LogoutEvent || it is Event.UnreadInboxMessagesEvent }
        .subscribe { viewModelScope.launch { refresh() } } // events come on the use cases' threads

    init {
        // The first state is published during construction, so observers get a value as soon as
        // they subscribe.
        refresh()
    }

    fun refresh() {
        // Placeholder state. With null club status and a count of 0, no unread label shows, and if
        // the club flag is on the non-member link shows until the real status arrives.
        _viewStateLiveData.value = createViewState(clubStatus = null, unreadCount = 0)
        viewModelScope.launch {
            val isLoggedIn = userPreferences.isUserLoggedIn()
            // Club status is fetched only for a logged-in user with KULT_CLUB enabled. Any failure
            // gives null, which the view state treats like a non-member.
            val clubStatus = if (isLoggedIn && isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.KULT_CLUB)) {
                runCatching { getKultClubStatusUseCase.buildUseCaseObservable().await().clubStatusType }.getOrNull()
            } else {
                null
            }
            val unreadCount = if (isLoggedIn) {
                // A failed count falls back to 0, which hides the unread label.
                runCatching { getUnreadSalesforceMessagesCount.buildUseCaseObservable().await() }.getOrDefault(0)
            } else {
                0
            }
            _viewStateLiveData.value = createViewState(clubStatus, unreadCount)
        }
    }

    /**
     * Login state and flags are read again on every call, so the placeholder and the final state
     * both reflect the current session.
     */
    private fun createViewState(clubStatus: ClubStatusType?, unreadCount: Int): SettingsViewState {
        val isLoggedIn = userPreferences.isUserLoggedIn()
        val isClubEnabled = isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.KULT_CLUB)
        val isPaybackEnabled = isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.PAYBACK)
        // Unread count 0 gives a null label and 3 gives "3". With the club enabled, exactly one
        // club link shows: a null or NO_MEMBER status shows the non-member link, any other status
        // shows the member link. With the club disabled, neither shows. The mandant choice shows
        // only with more than one mandant, and the Payback alert shows only while Payback is
        // enabled and the user has not dismissed it.
        return SettingsViewState(
            messagesSettingsViewState = MessagesSettingsViewState(
                unreadMessageCountLabel = unreadCount.takeIf { it > 0 }?.toString()
            ),
            loginSettingsViewState = LoginSettingsViewState(
                isLoggedIn = isLoggedIn,
                loginDisplayEmailAddress = if (isLoggedIn) userPreferences.alvilioUserName.orEmpty() else "",
                isMandantSelectionVisible = bootstrap.mandants.size > 1,
                selectedMandant = mandant.text,
            ),
            clubSettingsViewState = ClubSettingsViewState(
                isClubSettingsSectionVisible = isClubEnabled,
                isClubMemberLinkVisible = isClubEnabled && clubStatus != null && clubStatus != ClubStatusType.NO_MEMBER,
                isNonClubMemberLinkVisible = isClubEnabled && (clubStatus == null || clubStatus == ClubStatusType.NO_MEMBER),
            ),
            myOrdersSettingsViewState = MyOrdersSettingsViewState(
                isMyOrdersSectionVisible = true,
                isAudiobookSubscriptionVisible = featureConfig.isFeatureEnabled(Feature.DIGITAL_ABO_ARTICLE_PURCHASABLE),
                isRedeemDownloadCodeVisible = featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE),
                isReturnVisible = true,
            ),
            myShopSettingsViewState = MyShopSettingsViewState(
                isPaybackFloatingAlertVisible = isPaybackEnabled && !session.userDismissedPaybackAlert,
                isPaybackVisible = isPaybackEnabled,
                isBonusCardVisible = featureConfig.isFeatureEnabled(Feature.BONUS_CARD),
            ),
            myDataViewState = MyDataViewState(
                isAccountDeletionVisible = isLoggedIn,
                isPaymentVisible = featureConfig.isFeatureEnabled(Feature.MY_ACCOUNT_PAYMENT_METHOD),
            ),
        )
    }

    fun doLogout() {
        viewModelScope.launch {
            // refresh runs only after logout completes, so the new state reflects the logged-out
            // session.
            logoutUseCase.execute()
            refresh()
        }
    }

    /**
     * The favorite (or temporarily chosen) store opens its detail page; without one the store
     * overview opens.
     */
    fun onNavigateToStoreClick() {
        viewModelScope.launch {
            // Any result other than Success counts as having no store, which opens the overview.
            val store = (getTemporaryOrFavoriteStoreUseCase.execute() as? Result.Success)?.value
            _navigationEvent.emit(
                store?.let { NavigateToStoreTarget.StoreDetailPage(it.sapStoreNumber) }
                    ?: NavigateToStoreTarget.StoreOverviewPage
            )
        }
    }

    override fun onCleared() {
        // Disposing the subscription stops bus events from launching refreshes after the ViewModel
        // is cleared.
        busDisposable.dispose()
        super.onCleared()
    }
}
