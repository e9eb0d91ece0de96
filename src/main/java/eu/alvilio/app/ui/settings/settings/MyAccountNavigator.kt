/*
 * Maps each account-settings action to a call on one of the injected openers, launchers or
 * navigation interfaces. The class keeps no state beyond these collaborators, so methods can be
 * called in any order. Most routes go through the shared WebViewOpenerInterface, and the rest open
 * fragments, the reading app, login, licenses or local history. Only two routes choose their
 * destination at call time: the Payback route reads the login flag, and the store route switches
 * on the NavigateToStoreTarget it receives.
 */
package eu.alvilio.app.ui.settings.settings

import eu.alvilio.app.navigation.LicensesOpener
import eu.alvilio.app.navigation.ReadingAppLauncher
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragmentOpener
import eu.alvilio.app.ui.localhistory.LocalHistoryOpener
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionOpener
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragmentOpener
import eu.alvilio.app.ui.settings.debug.DebugFragmentOpener
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsOpener
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxOpener
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import javax.inject.Inject

/**
 * Every constructor dependency is used by at least one navigate method. The single
 * ReadingAppLauncher serves both the audiobook library route and the ebook library route.
 */
class MyAccountNavigator @Inject constructor(
    private val userPreferences: UserPreferences,
    private val dataPrivacyFragmentOpener: DataPrivacyFragmentOpener,
    private val defaultWebViewFragmentOpener: WebViewOpenerInterface,
    private val pushNotificationsSettingsOpener: PushNotificationSettingsOpener,
    private val debugFragmentOpener: DebugFragmentOpener,
    private val bonusCardFragmentOpener: BonusCardFragmentOpener,
    private val salesforceInboxOpener: SalesforceInboxOpener,
    private val consumeEbookAndAudiobookOpener: ReadingAppLauncher,
    private val licensesMenuOpener: LicensesOpener,
    private val loginOpener: LoginOpenerInterface,
    private val accountDeletionOpener: AccountDeletionOpener,
    private val localHistoryOpener: LocalHistoryOpener
) {

    fun navigateToDataPrivacy() = dataPrivacyFragmentOpener.open()

    fun navigateToPaymentMethods() = defaultWebViewFragmentOpener.openPaymentMethods()

    /**
     * The audiobook and ebook routes share one launcher and differ only in the method called on
     * it.
     */
    fun navigateToAudiobookLibrary() = consumeEbookAndAudiobookOpener.openAudiobookLibrary()

    fun navigateToEbookLibrary() = consumeEbookAndAudiobookOpener.openReadingLibrary()

    fun navigateToDownloadCode() = defaultWebViewFragmentOpener.openDownloadCode()

    /**
     * The login flag is read from UserPreferences on every call rather than cached. If the user
     * logs in during the session, the next call opens openPayback instead of the landing page.
     */
    fun navigateToPaybackWithLoginStatus() {
        if (userPreferences.isUserLoggedIn()) {
            defaultWebViewFragmentOpener.openPayback()
        } else {
            defaultWebViewFragmentOpener.openPaybackLandingPage()
        }
    }

    fun navigateToContactForm() = defaultWebViewFragmentOpener.openContactForm()

    /**
     * This route relies on the default argument of openClubLandingPage, while
     * navigateToClubAsNonMember passes false explicitly.
     */
    fun navigateToClubAsMember() = defaultWebViewFragmentOpener.openClubLandingPage()

    fun navigateToClubAsNonMember() =
        defaultWebViewFragmentOpener.openClubLandingPage(false)

    fun navigateToReviewerProfile() = defaultWebViewFragmentOpener.openReviewerProfile()

    fun navigateToImprint() = defaultWebViewFragmentOpener.openImprint()

    fun navigateToTermsAndConditions() = defaultWebViewFragmentOpener.openTermsAndConditions()

    fun navigateToPrivacyInfo() = defaultWebViewFragmentOpener.openPrivacyInfo()

    fun navigateToDebug() = debugFragmentOpener.open()

    /**
     * This is one of two bonus-card routes: this one goes through the web-view opener, and
     * navigateToBonusCard opens the dedicated bonus card fragment.
     */
    fun navigateToBonusCardWebView() = defaultWebViewFragmentOpener.openBonusCardWebView()

    fun navigateToBonusCard() = bonusCardFragmentOpener.open()

    fun navigateToOrderHistory() = defaultWebViewFragmentOpener.openOrderHistory()

    fun navigateToOrderReturn() = defaultWebViewFragmentOpener.openOrderReturn()

    fun navigateToEmailAndPassword() = defaultWebViewFragmentOpener.openEmailAndPassword()

    fun navigateToHelp() = defaultWebViewFragmentOpener.openHelp()

    fun navigateToPushNotificationSettings() = pushNotificationsSettingsOpener.open()

    fun navigateToPushNotificationInbox() = salesforceInboxOpener.open()

    fun navigateToMyInterests() = defaultWebViewFragmentOpener.openMyInterests()

    fun navigateToBillingAddress() = defaultWebViewFragmentOpener.openBillingAddress()

    /**
     * StoreOverviewPage is matched by equality. StoreDetailPage is matched by a type check, which
     * smart-casts target so its storeId can be passed on.
     */
    fun navigateToStore(target: NavigateToStoreTarget) {
        when (target) {
            NavigateToStoreTarget.StoreOverviewPage -> defaultWebViewFragmentOpener.openStoreOverview()
            is NavigateToStoreTarget.StoreDetailPage -> defaultWebViewFragmentOpener.openStoreDetailPage(target.storeId)
        }
    }

    fun navigateToLicenses() = licensesMenuOpener.openLicenses()

    fun navigateToLogin() = loginOpener.openLogin()

    fun navigateToAccountDeletion() = accountDeletionOpener.open()

    fun navigateToAudioBookSubscription() = defaultWebViewFragmentOpener.openAudioBookSubscription()

    fun navigateToLocalHistory() = localHistoryOpener.open()
}
