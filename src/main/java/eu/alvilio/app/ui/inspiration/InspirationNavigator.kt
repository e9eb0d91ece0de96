/*
 * Routes the inspiration screen's navigation requests to the matching openers, which are supplied
 * through constructor injection. Each public method makes exactly one call on one opener and
 * passes its arguments along unchanged. The class holds no mutable state, so the methods can be
 * called in any order and any number of times.
 */
package eu.alvilio.app.ui.inspiration

import eu.alvilio.app.ui.productline.ProductLineOpener
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionOpener
import eu.alvilio.app.ui.settings.bonuscard.BonusCardWebViewOpener
import eu.alvilio.app.ui.settings.settings.MyAccountOpener
import eu.alvilio.next.ui.NextOpener
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.SchoolbookOpenerInterface
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface

import javax.inject.Inject

/**
 * Fourteen openers are injected, and the class adds no checks of its own, so any precondition an
 * opener has falls directly on the caller.
 */
class InspirationNavigator @Inject constructor(
    private val booksellerTipsOpener: BooksellerTipsOpenerInterface,
    private val articleResultListOpener: ArticleResultListOpenerInterface,
    private val schoolbookOpenerInterface: SchoolbookOpenerInterface,
    private val storePaymentOpener: StorePaymentOpenerInterface,
    private val booksellerProfileOpener: BooksellerProfileOpenerInterface,
    private val myAccountOpener: MyAccountOpener,
    private val searchSuggestionOpener: SearchSuggestionOpener,
    private val adpOpenerInterface: AdpOpenerInterface,
    private val nextOpener: NextOpener,
    private val inAppReadingOpener: InAppReadingOpenerInterface,
    private val productLineOpener: ProductLineOpener,
    private val webViewOpener: WebViewOpenerInterface,
    private val loginOpener: LoginOpenerInterface,
    private val bonuscardOpener: BonusCardWebViewOpener
) {

    fun navigateToAdp(openAdpData : OpenAdpData){
        adpOpenerInterface.openWithAdpData(openAdpData)
    }

    /**
     * fallbackTitle goes first and cmsId second, matching openWithCmsId; since both are Strings,
     * swapping them would still compile.
     */
    fun navigateToBestseller(fallbackTitle: String, cmsId: String){
        articleResultListOpener.openWithCmsId(fallbackTitle, cmsId)
    }

    /**
     * This method and navigateToBonusProgram share bonuscardOpener and differ only in which of its
     * methods they call.
     */
    fun navigateToBonusCard() {
        bonuscardOpener.openBonusCard()
    }

    fun navigateToBonusProgram() {
        bonuscardOpener.openBonusProgram()
    }

    fun navigateToBooksellerProfile(reviewerId: Long){
        booksellerProfileOpener.openBooksellerProfile(reviewerId)
    }

    fun navigateToBooksellerTip(){
        booksellerTipsOpener.openBooksellerTips()
    }

    /**
     * Gift card, live shopping and store overview all use the one webViewOpener, each through its
     * own dedicated method.
     */
    fun navigateToGiftCard(){
        webViewOpener.openGiftCardStartPage()
    }

    fun navigateToInAppReading(){
        inAppReadingOpener.openInAppReading()
    }

    fun navigateToLiveShopping(){
        webViewOpener.openLiveShopping()
    }

    fun navigateToLogin(){
        loginOpener.openLogin()
    }

    fun navigateToNext(){
        nextOpener.open()
    }

    /**
     * categoryId is handed to switchToAppSection, unlike most targets here, which use an
     * open-style call.
     */
    fun navigateToProductLine(categoryId: Long){
        productLineOpener.switchToAppSection(categoryId)
    }

    fun navigateToSearchSuggestion(){
        searchSuggestionOpener.open()
    }

    fun navigateToSchoolbookScanner(){
        schoolbookOpenerInterface.openLandingPage()
    }

    fun navigateToSettings(){
        myAccountOpener.open()
    }

    fun navigateToStoreOverview(){
        webViewOpener.openStoreOverview()
    }

    /**
     * Like navigateToNext, navigateToSearchSuggestion and navigateToSettings, this takes no
     * arguments and calls open().
     */
    fun navigateToStorePayment(){
        storePaymentOpener.open()
    }
}
