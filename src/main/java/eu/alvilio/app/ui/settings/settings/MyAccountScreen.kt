/*
 * Builds the account settings screen in Jetpack Compose. MyAccountScreen observes the view model's
 * LiveData state, wires each menu entry to a navigator call or a view model action, and hands the
 * state and the grouped callbacks to MyAccountContent. MyAccountContent lays out one scrolling
 * column: login prompt, personal, preference, digital and help sections, then the logout link and
 * the footer. The SettingsViewState flags decide which rows appear and which can be clicked. Rows
 * are drawn by SectionItem or SectionItemWithBadge, which send a MY_ACCOUNT click event labelled
 * with the row title before running the row's callback. Logout takes two steps: the link opens a
 * confirmation dialog, and only its confirm button calls the view model's logout.
 */
package eu.alvilio.app.ui.settings.settings

import android.content.pm.ApplicationInfo
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel

import eu.alvilio.app.R
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.component.VISAlertDialog
import eu.alvilio.ui.design.element.VISIconToolbar
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.floatingalert.FloatingAlert
import eu.alvilio.ui.views.floatingalert.FloatingAlertViewState

/**
 * Entry point of the screen. It turns navigator and view model calls into plain lambdas so that
 * MyAccountContent and the section composables never touch the view model or the navigator
 * directly.
 */
@Composable
fun MyAccountScreen(
    viewModel: MyAccountViewModel = viewModel(),
    navigator: MyAccountNavigator,
    onNavigationClick: () -> Unit,
    onChangeMandantClick: () -> Unit,
) {
    // observeAsState gives null until the LiveData has emitted. Until then nothing below is
    // composed, so the screen stays empty.
    val viewState by viewModel.viewStateLiveData.observeAsState()
    // The navigation collector and the screen view tracking are also inside this let, so neither
    // starts before the first state arrives.
    viewState?.let { VisibleViewState ->

        LaunchedEffect(true) {
            // The only call to navigateToStore in this file. The favorite store row reaches it
            // indirectly, through this flow.
            viewModel.navigationEvent.collect { navigationEvent -> navigator.navigateToStore(navigationEvent) }
        }
        // The screen view is reported under the SETTINGS screen name, while the row clicks further
        // down use the MY_ACCOUNT component.
        TrackScreenViewEvent(screenName = TrackingConst.ScreenName.SETTINGS)

        val onLoginClick = { navigator.navigateToLogin() }
        // This lambda becomes the dialog's confirm action, not the logout link's action. In
        // MyAccountContent the link only opens the confirmation dialog.
        val onLogoutClick = { viewModel.doLogout() }
        val onViewDebugClick = { navigator.navigateToDebug() }

        // MyPersonalSectionEvents
        val onOrderHistoryClick = { navigator.navigateToOrderHistory() }
        val onPushNotificationInboxClick = { navigator.navigateToPushNotificationInbox() }
        val onLocalHistoryClick = { navigator.navigateToLocalHistory() }
        val onBonusCardClick = { navigator.navigateToBonusCard() }
        val onMyInterestsClick = { navigator.navigateToMyInterests() }
        val onReviewerProfileClick = { navigator.navigateToReviewerProfile() }
        // Unlike the other rows, this one asks the view model. Any resulting store navigation
        // arrives later as a navigationEvent and is handled by the collector above.
        val onFavoriteStoreClick = { viewModel.onNavigateToStoreClick() }
        val onClubAsMemberClick = { navigator.navigateToClubAsMember() }
        val onClubAsNonMemberClick = { navigator.navigateToClubAsNonMember() }
        val onPaybackClick = { navigator.navigateToPaybackWithLoginStatus() }

        // PreferenceSectionEvents
        val onEmailAndPasswordClick = { navigator.navigateToEmailAndPassword() }
        val onBillingAddressClick = { navigator.navigateToBillingAddress() }
        val onPaymentMethodsClick = { navigator.navigateToPaymentMethods() }
        val onPushNotificationSettingsClick = { navigator.navigateToPushNotificationSettings() }
        val onAccountDeletionClick = { navigator.navigateToAccountDeletion() }

        // DigitalSectionEvents
        val onMyEBooksClick = { navigator.navigateToEbookLibrary() }
        val onMyAudioBooksClick = { navigator.navigateToAudiobookLibrary() }
        val onAudioBookSubscriptionClick = { navigator.navigateToAudioBookSubscription() }
        val onDownloadCodeClick = { navigator.navigateToDownloadCode() }

        // HelpAndLegalEvents
        val onDataPrivacyClick = { navigator.navigateToDataPrivacy() }
        val onHelpClick = { navigator.navigateToHelp() }
        val onContactClick = { navigator.navigateToContactForm() }
        val onTermsAndConditionClick = { navigator.navigateToTermsAndConditions() }
        val onLicenseClick = { navigator.navigateToLicenses() }
        val onImprintClick = { navigator.navigateToImprint() }
        val onPrivacyInfoClick = { navigator.navigateToPrivacyInfo() }

        // The lambdas are created again on every recomposition of this block. MyAccountEvents
        // groups them by section, so each section composable receives only its own group.
        // onNavigationClick and onChangeMandantClick are passed through from the caller rather
        // than built from the navigator.
        MyAccountContent(
            viewState = VisibleViewState,
            myAccountEvents = MyAccountEvents(
                onLoginClick = onLoginClick,
                onLogoutClick = onLogoutClick,
                onNavigationClick = onNavigationClick,
                onDebugClick = onViewDebugClick,
                myPersonalSectionEvents = MyPersonalSectionEvents(
                    onOrderHistoryClick = onOrderHistoryClick,
                    onPushNotificationInboxClick = onPushNotificationInboxClick,
                    onLocalHistoryClick = onLocalHistoryClick,
                    onBonusCardClick = onBonusCardClick,
                    onMyInterestsClick = onMyInterestsClick,
                    onReviewerProfileClick = onReviewerProfileClick,
                    onFavoriteStoreClick = onFavoriteStoreClick,
                    onClubAsMemberClick = onClubAsMemberClick,
                    onClubAsNonMemberClick = onClubAsNonMemberClick,
                    onPaybackClick = onPaybackClick,
                ),
                preferenceSectionEvents = PreferenceSectionEvents(
                    onEmailAndPasswordClick = onEmailAndPasswordClick,
                    onBillingAddressClick = onBillingAddressClick,
                    onPaymentMethodsClick = onPaymentMethodsClick,
                    onPushNotificationSettingsClick = onPushNotificationSettingsClick,
                    onMandantClick = onChangeMandantClick,
                    onAccountDeletionClick = onAccountDeletionClick,
                ),
                digitalSectionEvents = DigitalSectionEvents(
                    onEbookLibraryClick = onMyEBooksClick,
                    onAudioBookLibraryClick = onMyAudioBooksClick,
                    onAudioBookSubscriptionClick = onAudioBookSubscriptionClick,
                    onDownloadCodeClick = onDownloadCodeClick,
                ),
                helpAndLegalEvents = HelpAndLegalEvents(
                    onDataPrivacyClick = onDataPrivacyClick,
                    onHelpClick = onHelpClick,
                    onContactClick = onContactClick,
                    onTermsAndConditionClick = onTermsAndConditionClick,
                    onLicenseClick = onLicenseClick,
                    onImprintClick = onImprintClick,
                    onPrivacyInfoClick = onPrivacyInfoClick,
                ),
            ),
        )
    }
}

/**
 * Stateless apart from the dialog flag. It takes a non-null SettingsViewState, which lets the
 * preview below call it with a default state and no view model.
 */
@Composable
internal fun MyAccountContent(
    viewState: SettingsViewState,
    myAccountEvents: MyAccountEvents,
) {
    // Uses plain remember, not rememberSaveable, so an open dialog closes again if the activity is
    // recreated.
    var openLogoutConfirmationDialog by remember { mutableStateOf(false) }

    // The section composables emit straight into the Column below. Their order in this lambda is
    // the top-to-bottom order on screen.
    Scaffold(
        topBar = {
            VISIconToolbar(
                toolbarTitle = stringResource(id = R.string.my_account_title),
                onNavigationClick = { myAccountEvents.onNavigationClick() },
                // the debug menu's entry, in a debuggable (debug) build only
                actionIcons = if (LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) mapOf(R.drawable.ic_more_vert_24dp to myAccountEvents.onDebugClick) else mapOf(),
            )
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(color = VISTheme.colors.greyscale00),
            ) {
                // Renders nothing once the user is logged in, or after the user has closed the
                // prompt.
                LoginSection(
                    viewState = viewState,
                    onLoginClick = myAccountEvents.onLoginClick,
                )
                MyPersonalSection(
                    viewState = viewState,
                    myPersonalSectionEvents = myAccountEvents.myPersonalSectionEvents,
                )
                PreferenceSection(
                    viewState = viewState,
                    preferenceSectionEvents = myAccountEvents.preferenceSectionEvents,
                )
                DigitalSection(
                    viewState = viewState,
                    digitalSectionEvents = myAccountEvents.digitalSectionEvents,
                )
                // Receives no view state, because every help and legal row is always shown and
                // always enabled.
                HelpAndLegalSection(
                    helpAndLegalEvents = myAccountEvents.helpAndLegalEvents,
                )

                // The link only flips the local flag. The real logout waits for the dialog's
                // confirm button.
                val onLogoutClick = { openLogoutConfirmationDialog = true }
                // Receives the ColumnScope of the surrounding Column, which Logout needs to centre
                // its link.
                Logout(
                    viewState = viewState,
                    onLogoutClick = onLogoutClick,
                )

                Footer()
            }

            if (openLogoutConfirmationDialog) {
                // Resets the flag on both paths. LogoutDialog calls it after a confirm as well as
                // on a dismiss request, so the dialog never stays open after logout has been
                // triggered.
                val onLogoutDialogDismiss = { openLogoutConfirmationDialog = false }
                // Composed inside the Scaffold content but outside the scrolling Column, so the
                // dialog does not scroll with the list.
                LogoutDialog(
                    onConfirm = myAccountEvents.onLogoutClick,
                    onDismiss = onLogoutDialogDismiss,
                )
            }
        },
    )
}

/**
 * Shows the login prompt, a FloatingAlert view hosted through AndroidView, while the user is
 * logged out.
 */
@Composable
private fun LoginSection(
    viewState: SettingsViewState,
    onLoginClick: () -> Unit,
) {
    // Despite its name, true means the user closed the alert, and that hides it. rememberSaveable
    // keeps this across recreation, so a closed prompt stays hidden for as long as this saved
    // state lives, even if the user logs in and out again.
    var isLoginFloatingAlertVisible by rememberSaveable { mutableStateOf(false) }

    // Example: logged out with the flag false shows the alert. Tapping close sets the flag to
    // true, the next recomposition fails this check, and the view is removed.
    if (viewState.loginSettingsViewState.isLoggedIn.not() && !isLoginFloatingAlertVisible) {
        // factory creates the FloatingAlert once. update runs again on recompositions that change
        // what it reads, calling bind with freshly built lambdas each time.
        AndroidView(
            factory = { context -> FloatingAlert(context) },
            modifier = Modifier
                .testTag(tag = "my_account_login_section")
                .padding(vertical = dimensionResource(id = R.dimen.spacing_l))
                .fillMaxWidth(),
            update = { floatingAlert ->
                val onLoginButtonClick = { onLoginClick() }
                val onCloseButtonClick = { isLoginFloatingAlertVisible = true }
                floatingAlert.bind(
                    viewModel = FloatingAlertViewState.createLoginViewState(
                        headlineRes = R.string.my_account_floating_alert_headline,
                        bodyRes = R.string.my_account_floating_alert_text,
                        onOkButtonClick = onLoginButtonClick,
                        onCloseClick = onCloseButtonClick,
                    ),
                )
            },
        )
    }
}

/**
 * Logged-out users still see the login-only rows, but those rows are greyed out and ignore clicks,
 * because SectionItem disables its clickable modifier.
 */
@Composable
private fun MyPersonalSection(
    viewState: SettingsViewState,
    myPersonalSectionEvents: MyPersonalSectionEvents,
) {
    // The header is emitted outside the with block because it reads no state.
    SectionHeader(titleRes = R.string.my_account_my_personal_section_title)

    with(viewState) {
        SectionItem(
            titleRes = R.string.my_account_my_personal_order_history_title,
            isSectionEnabled = loginSettingsViewState.isLoggedIn,
            onClick = myPersonalSectionEvents.onOrderHistoryClick,
        )

        // The Row wraps the single badge item. SectionItemWithBadge draws its own full-width Row
        // for the title and the badge.
        Row {
            // A null unreadMessageCountLabel hides the badge, while the row itself stays enabled
            // whether or not the user is logged in.
            SectionItemWithBadge(
                titleRes = R.string.my_account_my_personal_notification_inbox_title,
                badgeLabel = messagesSettingsViewState.unreadMessageCountLabel,
                isSectionEnabled = true,
                onClick = myPersonalSectionEvents.onPushNotificationInboxClick,
            )
        }

        // Enabled whether or not the user is logged in.
        SectionItem(
            titleRes = R.string.my_account_my_personal_local_history_title,
            isSectionEnabled = true,
            onClick = myPersonalSectionEvents.onLocalHistoryClick,
        )

        // Two flags from different sub-states apply here: the shop state decides whether the row
        // exists, and the login state decides whether it reacts to taps.
        if (myShopSettingsViewState.isBonusCardVisible) {
            SectionItem(
                titleRes = R.string.my_account_my_personal_bonus_card_title,
                isSectionEnabled = loginSettingsViewState.isLoggedIn,
                onClick = myPersonalSectionEvents.onBonusCardClick,
            )
        }

        SectionItem(
            titleRes = R.string.my_account_my_personal_interests_title,
            isSectionEnabled = loginSettingsViewState.isLoggedIn,
            onClick = myPersonalSectionEvents.onMyInterestsClick,
        )

        SectionItem(
            titleRes = R.string.my_account_my_personal_reviewer_profile_title,
            isSectionEnabled = loginSettingsViewState.isLoggedIn,
            onClick = myPersonalSectionEvents.onReviewerProfileClick,
        )

        // Always enabled. Its callback goes through the view model, not the navigator.
        SectionItem(
            titleRes = R.string.my_account_my_personal_favorite_store_title,
            isSectionEnabled = true,
            onClick = myPersonalSectionEvents.onFavoriteStoreClick,
        )

        // The outer flag gates both club rows. Both rows use the same title resource, so if both
        // inner flags are true, two identically labelled rows appear, each with its own target. If
        // both are false, nothing is shown.
        if (clubSettingsViewState.isClubSettingsSectionVisible) {
            if (clubSettingsViewState.isClubMemberLinkVisible) {
                SectionItem(
                    titleRes = R.string.my_account_my_personal_club_link_title,
                    isSectionEnabled = true,
                    onClick = myPersonalSectionEvents.onClubAsMemberClick,
                )
            }
            if (clubSettingsViewState.isNonClubMemberLinkVisible) {
                SectionItem(
                    titleRes = R.string.my_account_my_personal_club_link_title,
                    isSectionEnabled = true,
                    onClick = myPersonalSectionEvents.onClubAsNonMemberClick,
                )
            }
        }

        // Always enabled when shown, so payback opens for logged-out users too. Login handling is
        // left to the navigator's navigateToPaybackWithLoginStatus.
        if (myShopSettingsViewState.isPaybackVisible) {
            SectionItem(
                titleRes = R.string.my_account_my_payback_title,
                isSectionEnabled = true,
                onClick = myPersonalSectionEvents.onPaybackClick,
            )
        }
    }
}

/**
 * Unlike MyPersonalSection, the header here sits inside the with block. That makes no difference
 * to the output.
 */
@Composable
private fun PreferenceSection(
    viewState: SettingsViewState,
    preferenceSectionEvents: PreferenceSectionEvents,
) {
    with(viewState) {
        SectionHeader(titleRes = R.string.my_account_preferences_section_title)

        SectionItem(
            titleRes = R.string.my_account_preferences_mail_password_title,
            isSectionEnabled = loginSettingsViewState.isLoggedIn,
            onClick = preferenceSectionEvents.onEmailAndPasswordClick,
        )

        SectionItem(
            titleRes = R.string.my_account_preferences_address_title,
            isSectionEnabled = loginSettingsViewState.isLoggedIn,
            onClick = preferenceSectionEvents.onBillingAddressClick,
        )

        // The payment row needs two flags: myDataViewState decides whether it is shown, and the
        // login state decides whether it is clickable.
        if (myDataViewState.isPaymentVisible) {
            SectionItem(
                titleRes = R.string.my_account_preferences_payment_method_title,
                isSectionEnabled = loginSettingsViewState.isLoggedIn,
                onClick = preferenceSectionEvents.onPaymentMethodsClick,
            )
        }

        // Always enabled, so notification settings stay reachable without a login.
        SectionItem(
            titleRes = R.string.my_account_preferences_notification_title,
            isSectionEnabled = true,
            onClick = preferenceSectionEvents.onPushNotificationSettingsClick,
        )

        // Visibility of the mandant row comes from the login sub-state. Its callback is the
        // onChangeMandantClick that MyAccountScreen received from its caller.
        if (loginSettingsViewState.isMandantSelectionVisible) {
            SectionItem(
                titleRes = R.string.my_account_preferences_change_mandant_title,
                isSectionEnabled = true,
                onClick = preferenceSectionEvents.onMandantClick,
            )
        }

        // Always shown, but clickable only while logged in.
        SectionItem(
            titleRes = R.string.my_account_preferences_delete_account_title,
            isSectionEnabled = loginSettingsViewState.isLoggedIn,
            onClick = preferenceSectionEvents.onAccountDeletionClick,
        )
    }
}

/**
 * Reads the view state through explicit viewState references instead of a with block. Every row
 * except the conditional subscription row is always shown and needs a login to be clickable.
 */
@Composable
private fun DigitalSection(
    viewState: SettingsViewState,
    digitalSectionEvents: DigitalSectionEvents,
) {
    SectionHeader(titleRes = R.string.my_account_digital_section_title)

    SectionItem(
        titleRes = R.string.my_account_digital_my_ebooks_title,
        isSectionEnabled = viewState.loginSettingsViewState.isLoggedIn,
        onClick = digitalSectionEvents.onEbookLibraryClick,
    )

    SectionItem(
        titleRes = R.string.my_account_digital_my_audio_books_title,
        isSectionEnabled = viewState.loginSettingsViewState.isLoggedIn,
        onClick = digitalSectionEvents.onAudioBookLibraryClick,
    )

    // Inside this branch the visibility flag is already true, so the enabled expression below
    // reduces to the login state.
    if (viewState.myOrdersSettingsViewState.isAudiobookSubscriptionVisible) {
        SectionItem(
            titleRes = R.string.my_account_my_personal_digital_audiobook_subscription_title,
            isSectionEnabled = viewState.myOrdersSettingsViewState.isAudiobookSubscriptionVisible && viewState.loginSettingsViewState.isLoggedIn,
            onClick = digitalSectionEvents.onAudioBookSubscriptionClick,
        )
    }

    SectionItem(
        titleRes = R.string.my_account_digital_download_code_title,
        isSectionEnabled = viewState.loginSettingsViewState.isLoggedIn,
        onClick = digitalSectionEvents.onDownloadCodeClick,
    )
}

/**
 * Seven fixed rows, all always shown and enabled. Their clicks are tracked through SectionItem
 * like every other row.
 */
@Composable
private fun HelpAndLegalSection(
    helpAndLegalEvents: HelpAndLegalEvents,
) {
    SectionHeader(titleRes = R.string.my_account_help_legal_section_title)

    SectionItem(
        titleRes = R.string.my_account_help_legal_data_privacy,
        isSectionEnabled = true,
        onClick = helpAndLegalEvents.onDataPrivacyClick,
    )

    SectionItem(
        titleRes = R.string.my_account_help_legal_help,
        isSectionEnabled = true,
        onClick = helpAndLegalEvents.onHelpClick,
    )

    SectionItem(
        titleRes = R.string.my_account_help_legal_contact,
        isSectionEnabled = true,
        onClick = helpAndLegalEvents.onContactClick,
    )

    SectionItem(
        titleRes = R.string.my_account_help_legal_terms_and_conditions_title,
        isSectionEnabled = true,
        onClick = helpAndLegalEvents.onTermsAndConditionClick,
    )

    SectionItem(
        titleRes = R.string.my_account_help_legal_lizenzen,
        isSectionEnabled = true,
        onClick = helpAndLegalEvents.onLicenseClick,
    )

    SectionItem(
        titleRes = R.string.my_account_help_legal_imprint,
        isSectionEnabled = true,
        onClick = helpAndLegalEvents.onImprintClick,
    )

    SectionItem(
        titleRes = R.string.my_account_help_legal_privacy,
        isSectionEnabled = true,
        onClick = helpAndLegalEvents.onPrivacyInfoClick,
    )
}

/**
 * Declared on ColumnScope so that align(Alignment.CenterHorizontally) is available. It can only be
 * called from inside a Column.
 */
@Composable
private fun ColumnScope.Logout(
    viewState: SettingsViewState,
    onLogoutClick: () -> Unit,
) {
    // Whether the link is displayed follows the login state. Clicks are tracked under MY_ACCOUNT
    // with param "open", the same pair the section items use.
    if (viewState.loginSettingsViewState.isLoggedIn) VISLink(
        modifier =
            Modifier
                .padding(top = 12.dp, bottom = 24.dp)
                .align(Alignment.CenterHorizontally),
        text = stringResource(id = R.string.my_account_logout),
        clickEventParameter = ClickEventParameter(TrackingConst.Component.MY_ACCOUNT, "open"),
        linkStyle = LinkStyle.standardVariantFocusStrong,
        onClick = { onLogoutClick() },
    )
}

/**
 * Stacks the animated line and the version line vertically. The outer Column provides the vertical
 * arrangement.
 */
@Composable
private fun Footer() {
    Column {
        MadeInGermany()

        AppVersion()
    }
}

/**
 * Three texts in one centred row. Only the middle one is animated.
 */
@Composable
private fun MadeInGermany() {
    // The transition runs for as long as this composable stays in composition.
    val infiniteTransition = rememberInfiniteTransition(label = "infinity heartbeat")

    // Scale goes from 1 to 1.25 in 800 ms, then back in 800 ms because of RepeatMode.Reverse. One
    // full pulse therefore takes 1600 ms.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.25f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "heartbeat",
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(id = R.string.made_in_germany_made),
            style = VISTheme.typography.textSmall,
            textAlign = TextAlign.Center,
        )

        // graphicsLayer scales the text only when drawing. Its layout size stays fixed, so the
        // neighbouring texts do not move, and the enlarged text may overlap them slightly.
        Text(
            text = stringResource(id = R.string.made_in_germany_by),
            modifier = Modifier.graphicsLayer {
                // scale is read inside the graphicsLayer block, so each animation frame only
                // updates the layer and does not recompose the Row.
                scaleX = scale
                scaleY = scale
            },
            style = VISTheme.typography.textSmall,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(id = R.string.made_in_germany_in),
            style = VISTheme.typography.textSmall,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Fills the app_version string resource's placeholder with the fixed literal below, not with a
 * value read at runtime.
 */
@Composable
private fun AppVersion() {
    val text = stringResource(id = R.string.app_version, "4.4.0 #74 (16a50e40)")

    Text(
        modifier = Modifier
            .padding(
                top = 6.dp,
                bottom = 12.dp,
            )
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        text = text,
        style = VISTheme.typography.textSmall,
    )
}

/**
 * The two padding calls stack: 24 dp above and 8 dp below, then spacing_l on both sides.
 */
@Composable
private fun SectionHeader(
    titleRes: Int,
) {
    Text(
        text = stringResource(id = titleRes),
        modifier = Modifier
            .padding(
                top = 24.dp,
                bottom = 8.dp,
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_l),
            ),
        style = VISTheme.typography.headlineMedium,
    )
}

/**
 * Shared row for most menu entries. Tracking and the enabled state are handled here, so callers
 * pass only a title, a flag and a callback.
 */
@Composable
private fun SectionItem(
    titleRes: Int,
    isSectionEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The resolved, localised title is used both as the visible text and as the tracking label, so
    // the same row is reported with a different label in each language.
    val titleString = stringResource(id = titleRes)

    val trackingFacade = LocalTrackingFacade.current
    // The event is tracked first, then the row's callback runs. When isSectionEnabled is false the
    // clickable modifier is disabled, so neither step happens.
    val onClickItemWithTracking: () -> Unit = {
        trackingFacade.trackCustomEvent(
            event =
                CustomEvent.ClickEvent(
                    component = TrackingConst.Component.MY_ACCOUNT,
                    interaction = "open",
                    label = titleString,
                ),
        )
        onClick()
    }

    // clickable comes before padding in the chain, so the padded area is part of the touch target.
    Text(
        text = titleString,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isSectionEnabled, onClick = onClickItemWithTracking)
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_l),
                vertical = 12.dp,
            ),
        style = VISTheme.typography.textStandard.copy(
            color = if (isSectionEnabled) {
                // Enabled rows keep the theme's standard text colour.
                VISTheme.typography.textStandard.color
            } else {
                // Disabled rows are greyed. This colour is the only visual sign that a row ignores
                // taps.
                VISTheme.colors.greyscale30
            },
        ),
    )
}

/**
 * Same tracking and enabled behaviour as SectionItem, laid out as a Row so a badge can follow the
 * title.
 */
@Composable
private fun SectionItemWithBadge(
    titleRes: Int,
    badgeLabel: String?,
    isSectionEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Used both for display and as the tracking label, the same as in SectionItem.
    val titleString = stringResource(id = titleRes)

    val trackingFacade = LocalTrackingFacade.current
    // Duplicates SectionItem's tracking lambda. If one changes, the other must change too, or the
    // two kinds of rows will report clicks differently.
    val onClickItemWithTracking: () -> Unit = {
        trackingFacade.trackCustomEvent(
            event =
                CustomEvent.ClickEvent(
                    component = TrackingConst.Component.MY_ACCOUNT,
                    interaction = "open",
                    label = titleString,
                ),
        )
        onClick()
    }

    // The clickable modifier is on the whole Row, so tapping the badge counts as tapping the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isSectionEnabled, onClick = onClickItemWithTracking)
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_l),
                vertical = 12.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The end padding keeps 8 dp between the title and the badge.
        Text(
            text = titleString,
            modifier = Modifier.padding(end = 8.dp),
            style = VISTheme.typography.textStandard.copy(
                color = if (isSectionEnabled) {
                    VISTheme.typography.textStandard.color
                } else {
                    VISTheme.colors.greyscale30
                },
            ),
        )

        // Only null hides the badge. An empty string still draws an empty badge.
        if (badgeLabel != null) {
            // The badge label is drawn in textInverse on main02a.
            Badge(
                containerColor = VISTheme.colors.main02a,
            ) {
                Text(
                    text = badgeLabel,
                    color = VISTheme.colors.textInverse,
                )
            }
        }
    }
}

/**
 * Confirm runs onConfirm before onDismiss, so the logout starts before the open flag is reset. The
 * dialog reports to the LOGOUT tracking component rather than MY_ACCOUNT.
 */
@Composable
private fun LogoutDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The same logout string serves as both the title and the confirm button text.
    VISAlertDialog(
        confirmButtonText = StringResource(R.string.my_account_logout),
        title = { Text(text = stringResource(R.string.my_account_logout)) },
        onDismissRequest = { onDismiss() },
        onConfirmation = {
            onConfirm.invoke()
            onDismiss.invoke()
        },
        trackingComponent = TrackingConst.Component.LOGOUT,
    )
}

/**
 * Renders MyAccountContent with SettingsViewState's default values and no-op callbacks, so no view
 * model or navigator is needed.
 */
@Composable
private fun Preview_MyAccountContent() {
    // Wraps the content in VISTheme so that the VISTheme colour and typography lookups inside it
    // have a theme to read from.
    VISTheme {
        MyAccountContent(
            viewState = SettingsViewState(),
            myAccountEvents = MyAccountEvents(
                onLoginClick = {},
                onLogoutClick = {},
                onNavigationClick = {},
                onDebugClick = {},

                myPersonalSectionEvents = MyPersonalSectionEvents(
                    onOrderHistoryClick = {},
                    onPushNotificationInboxClick = {},
                    onLocalHistoryClick = {},
                    onBonusCardClick = {},
                    onMyInterestsClick = {},
                    onReviewerProfileClick = {},
                    onFavoriteStoreClick = {},
                    onClubAsMemberClick = {},
                    onClubAsNonMemberClick = {},
                    onPaybackClick = {},
                ),
                preferenceSectionEvents = PreferenceSectionEvents(
                    onEmailAndPasswordClick = {},
                    onBillingAddressClick = {},
                    onPaymentMethodsClick = {},
                    onPushNotificationSettingsClick = {},
                    onMandantClick = {},
                    onAccountDeletionClick = {},
                ),
                digitalSectionEvents = DigitalSectionEvents(
                    onEbookLibraryClick = {},
                    onAudioBookLibraryClick = {},
                    onAudioBookSubscriptionClick = {},
                    onDownloadCodeClick = {},
                ),
                helpAndLegalEvents = HelpAndLegalEvents(
                    onDataPrivacyClick = {},
                    onHelpClick = {},
                    onContactClick = {},
                    onTermsAndConditionClick = {},
                    onLicenseClick = {},
                    onImprintClick = {},
                    onPrivacyInfoClick = {},
                ),
            ),
        )
    }
}
