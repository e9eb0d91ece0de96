/*
 * Groups ten no-argument click callbacks into one immutable value that is passed to the UI as a
 * single parameter.
 */
package eu.alvilio.app.ui.settings.settings

/**
 * Data-class equality compares each lambda by identity.
 */
internal data class MyPersonalSectionEvents(
    val onOrderHistoryClick: () -> Unit,
    val onPushNotificationInboxClick: () -> Unit,
    val onLocalHistoryClick: () -> Unit,
    val onBonusCardClick: () -> Unit,
    val onMyInterestsClick: () -> Unit,
    val onReviewerProfileClick: () -> Unit,
    val onFavoriteStoreClick: () -> Unit,
    val onClubAsMemberClick: () -> Unit,
    val onClubAsNonMemberClick: () -> Unit,
    val onPaybackClick: () -> Unit,
)
