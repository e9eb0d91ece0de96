/*
 * Closed set of app-wide event types; only LoginEvent carries data, a nativeTrigger flag.
 */
package eu.alvilio.domain.util

sealed interface Event {

    data class LoginEvent(val nativeTrigger: Boolean) : Event
    object LogoutEvent : Event

    object TokenRefreshFailedEvent : Event

    object UnreadInboxMessagesEvent : Event

    object WishlistChanged : Event

    object WishListSyncFinished : Event

}
