/*
 * Turns a launch intent into one-off navigation events that the UI observes through
 * navigationEvent. processIntent picks one entry path: if the intent has a notification_id extra,
 * it marks that inbox message and follows its click_action URI. Otherwise, the intent's data URI
 * goes through the dynamic link resolver. Both paths end in handleDeepLink, which posts a
 * LinkHandlerEvent. The onboarding check then runs in a coroutine, so its OpenOnboarding event can
 * arrive after a link event.
 */
package eu.alvilio.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.DynamicLinkHandler
import app.navigation.Navigator
import app.navigation.LinkHandlerFacade
import app.navigation.NavigationContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.interactor.customerinterests.IsOnboardingRequiredUseCase
import eu.alvilio.domain.interactor.customerinterests.UpdateOnboardingOpenedCountUseCase
import eu.alvilio.domain.interactor.push.MarkSingleSalesforceInboxMessage
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import kotlinx.coroutines.launch

class MainViewModel @AssistedInject constructor(
    private val dynamicLinkHandler: DynamicLinkHandler,
    private val linkHandlerFacade: LinkHandlerFacade,
    private val markSalesforceInboxMessage: MarkSingleSalesforceInboxMessage,
    private val isOnboardingRequiredUseCase: IsOnboardingRequiredUseCase,
    private val updateOnboardingOpenedCountUseCase: UpdateOnboardingOpenedCountUseCase,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    sealed interface MainNavigationEvent {
        data object OpenOnboarding : MainNavigationEvent
        data class LinkHandlerEvent(
            val originalEvent: Navigator.Destination?
        ) : MainNavigationEvent
    }

    private val _navigationEvent = MutableLiveEvent<MainNavigationEvent>()
    val navigationEvent: LiveEvent<MainNavigationEvent> = LiveEvent(_navigationEvent)

    /**
     * A null intent returns early and skips even the onboarding check. An intent with neither a
     * notification extra nor a data URI still runs the check.
     */
    fun processIntent(intent: Intent?) {
        if (intent == null) return
        val bundle = intent.extras
        when {
            bundle != null && intent.hasExtra("notification_id") ->
                startWithPushNotification(bundle)
            else -> intent.data?.let { startWithDeeplink(intent, it) }
        }
        checkForOnboarding()
    }

    private fun checkForOnboarding() {
        viewModelScope.launch {
            val result = isOnboardingRequiredUseCase.execute()
            // A failed result or a false value posts nothing, and the opened count stays
            // unchanged.
            if (result is Result.Success && result.value) {
                // Increment the count before opening onboarding
                updateOnboardingOpenedCountUseCase.execute()
                _navigationEvent.post(MainNavigationEvent.OpenOnboarding)
            }
        }
    }

    private fun handleDeepLink(uri: Uri) {
        try {
            val event = linkHandlerFacade.handle(uri, NavigationContext.External)
            // Inspiration page destinations are dropped. A null destination passes this check and
            // is posted as LinkHandlerEvent(null).
            if (event !is Navigator.Destination.InspirationPage) {
                _navigationEvent.post(
                    MainNavigationEvent.LinkHandlerEvent(event)
                )
            }
        } catch (e: LinkHandlerException) {
            // Links that cannot be handled are ignored
        }
    }

    private fun startWithDeeplink(intent: Intent, defaultUri: Uri) {
        // Both the resolver callback and the trailing lambda feed the same handler; the lambda
        // passes the intent's own data URI.
        dynamicLinkHandler.resolve(intent, ::handleDeepLink) {
            handleDeepLink(defaultUri)
        }
    }

    private fun startWithPushNotification(extras: Bundle) {
        // The message is marked even when no click_action follows.
        extras.getString("notification_id")?.let { notificationId ->
            markSalesforceInboxMessage.execute(notificationId, null)
        }
        extras.getString("click_action")?.let { clickAction ->
            val uri = Uri.parse(clickAction)
            handleDeepLink(uri)
        }
    }

    @AssistedFactory
    fun interface Factory : AssistedSavedStateViewModelFactory<MainViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): MainViewModel
    }
}
