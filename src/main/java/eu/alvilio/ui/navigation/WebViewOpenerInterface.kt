/*
 * Declares one navigation call per web-backed screen, from legal pages and account settings to
 * store, payment and landing pages. Most calls take no arguments, while a few accept identifiers,
 * a URL or a showAsDialog flag. That flag defaults to false for privacy info and reading samples
 * and to true for simple landing pages, and shipping help requires it.
 */
package eu.alvilio.ui.navigation

import eu.alvilio.domain.model.Article

interface WebViewOpenerInterface {
    fun openTermsAndConditions()
    fun openPrivacyInfo(showAsDialog: Boolean = false)
    fun openImprint()
    fun openShippingHelp(showAsDialog: Boolean)
    fun openRegisterInfo()
    fun openCustomerReviewInformation()
    fun openEmailAndPassword()
    fun openContactForm()
    fun openHelp()
    fun openOrderHistory()
    fun openPaymentMethods()
    fun openBillingAddress()
    fun openCheckout()
    fun openOrderReturn()
    fun openMyInterests()
    fun openStoreOverview()
    fun openStoreDetailPage(storeId: Long)
    fun openStorePickup(matNr: String, storeId: Long)
    fun openReviewerProfile()
    fun openPayback()
    fun openPaybackLandingPage()
    fun openBonusCardWebView()
    fun openClubLandingPage(member: Boolean = true)
    fun openReadingSample(article: Article, showAsDialog: Boolean = false)
    /**
     * Both login arguments default to null, so callers may open login without a request code or a
     * result.
     */
    fun openLogin(
        requestCode: LoginOpenerInterface.RequestCode? = null,
        result: LoginOpenerInterface.FragmentResult? = null,
    )

    fun openDeepLinkOverview()
    fun openReportReview(reviewId: Int)
    fun openLiveShopping()
    fun openDownloadCode(url: String? = null)
    fun openSimpleLandingPage(url: String, showAsDialog: Boolean = true)
    fun openBooksellerDetailPage(booksellerId: Long)
    fun openAudioBookSubscription()
    fun openAudioBookAboCheckout(url: String)
    fun openGiftCardStartPage(query: String? = null)
    fun openDigitalArticleLandingPage()
    fun openStorePaymentHelp()
}
