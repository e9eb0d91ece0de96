/*
 * Opens web content in a DefaultWebViewFragment for each entry point of WebViewOpenerInterface.
 * Most methods read a URL from the injected Mandant's links, return silently when that link is
 * null, wrap the URL with a Mode and a title in a WebViewInfo, and pass it to one of two private
 * helpers. openAsDialog shows the fragment as a tagged dialog, while openEmbedded swaps it into
 * the content frame with a back stack entry. A few methods take the URL from the caller, build
 * query strings themselves, or let the caller pick dialog or embedded display. The class holds no
 * mutable state of its own, only its injected dependencies.
 */
package eu.alvilio.app.ui.activities.web.fragment

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.fragment.app.FragmentManager

import eu.alvilio.app.R
import eu.alvilio.app.ui.activities.web.Mode
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.extensions.getReadingSample
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Mandant
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import eu.alvilio.ui.navigation.showAsDialog
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import javax.inject.Inject

/**
 * The fragment manager is the only collaborator that shows anything. Mandant supplies nearly every
 * link, Bootstrap is read only for the online reader link, and Context is used only to resolve
 * title strings.
 */
class DefaultWebViewFragmentOpener @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val mandant: Mandant,
    private val bootstrap: Bootstrap,
    private val context: Context
) : WebViewOpenerInterface {

    /**
     * Carries everything DefaultWebViewFragment.newInstance receives besides the presentation
     * mode. An empty title is passed for many account and store pages; what the fragment shows in
     * that case is decided there.
     */
    data class WebViewInfo(
        val url: String,
        val title: String,
        val mode: Mode
    )

    /**
     * When no tag is given, the fragment's class name is used, so all dialogs opened without an
     * explicit tag share one tag; only checkout and login pass their own.
     */
    private fun openAsDialog(webViewInfo: WebViewInfo, tag: String? = null) {
        val webViewFragment = DefaultWebViewFragment.newInstance(
            info = webViewInfo,
            presentationMode = DefaultWebViewFragment.PresentationMode.DIALOG
        )
        fragmentManager.showAsDialog(webViewFragment, tag ?: webViewFragment.javaClass.name)
    }

    /**
     * Unlike openAsDialog, this takes no tag and does no duplicate check, so each call pushes a
     * new fragment through replaceWithBackstackToContentFrame.
     */
    private fun openEmbedded(webViewInfo: WebViewInfo) {
        val webViewFragment = DefaultWebViewFragment.newInstance(
            info = webViewInfo,
            presentationMode = DefaultWebViewFragment.PresentationMode.EMBEDDED
        )
        fragmentManager.replaceWithBackstackToContentFrame(webViewFragment)
    }

    /**
     * The URL comes from the caller and is used without any null or empty check, and the page is
     * always shown as a dialog.
     */
    override fun openAudioBookAboCheckout(url: String) {
        openAsDialog(
            WebViewInfo(
                mode = Mode.AboShop,
                title = context.getString(R.string.shared_buy),
                url = url
            )
        )
    }

    override fun openAudioBookSubscription() {
        // The same pattern is used throughout: when the Mandant has no such link, the method
        // returns without opening anything and without logging.
        val url = mandant.links.webSubscriptionManagementURL ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                title = context.getString(R.string.shared_subscription),
                url = url
            )
        )
    }

    /**
     * Account pages like this one use Mode.Authorized with an empty title; what that mode changes
     * is handled by DefaultWebViewFragment, not here.
     */
    override fun openBillingAddress() {
        val billingAddressUrl = mandant.links.webUserAccountBillingAddressLink ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.Authorized,
                title = "",
                url = billingAddressUrl
            )
        )
    }

    override fun openBonusCardWebView() {
        val url = mandant.links.webRegisterBonusCardUrl ?: return
        openEmbedded(
            WebViewInfo(
                url = url,
                title = "",
                mode = Mode.Authorized
            )
        )
    }

    override fun openBooksellerDetailPage(booksellerId: Long) {
        val onlineSalesUrl = mandant.links.webBooksellerDetailBaseURL ?: return
        // The id is concatenated directly onto the base, so a base "B" with id 42 gives
        // "B42/buchhaendlerseite"; any separator before the id must already end the base link.
        openEmbedded(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                title = "",
                url = "$onlineSalesUrl$booksellerId/buchhaendlerseite"
            )
        )
    }

    override fun openCheckout() {
        val webCheckoutUrl = mandant.links.webCheckoutURL ?: return
        val webViewInfo = WebViewInfo(
            url = webCheckoutUrl,
            title = context.getString(R.string.web_activity_title_checkout),
            mode = Mode.Checkout
        )
        // This is a modal dialog and should only be shown once.
        if (fragmentManager.findFragmentByTag(DefaultWebViewFragment.TAG + "_checkout") == null) {
            openAsDialog(webViewInfo, tag = DefaultWebViewFragment.TAG + "_checkout")
        }
    }

    /**
     * @param member Determines if the alvilioClub page for members or nonmembers should be loaded.
     */
    override fun openClubLandingPage(member: Boolean) {
        // The elvis operator applies to the result of the whole if expression, so a missing link
        // on either branch ends the call.
        val clubPageUrl = if (member) {
            mandant.links.webAlvilioClubLink
        } else {
            mandant.links.webAlvilioClubNoMemberLink
        } ?: return

        openEmbedded(
            WebViewInfo(
                mode = Mode.Authorized,
                title = context.getString(R.string.web_view_title_club_landing_page),
                url = clubPageUrl
            )
        )
    }

    override fun openContactForm() {
        val url = mandant.links.webContactFormLink ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                title = context.getString(R.string.shared_contact_form),
                url = url
            )
        )
    }

    override fun openCustomerReviewInformation() {
        val url = mandant.links.webCustomerReviewInformationURL ?: return
        openAsDialog(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                url = url,
                title = context.getString(R.string.activity_book_reviews_information_web_view_title)
            )
        )
    }

    override fun openDeepLinkOverview() {
        // The URL is fixed rather than taken from the Mandant, so this page opens regardless of
        // the Mandant's configuration.
        openEmbedded(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                url = "https://app-integration.alvilio.de/testseiten/app-webview-links",
                title = context.getString(R.string.essentials_overview_topic_deep_links_web_view_title)
            ),
        )
    }

    override fun openDigitalArticleLandingPage() {
        val url = mandant.links.webDigitalArticleInfoLink ?: return
        openAsDialog(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                url = url,
                title = "",
            )
        )
    }

    override fun openDownloadCode(url: String?) {
        // The caller's URL takes precedence, then the Mandant's redeem link, and only when both
        // are null does the method return; a caller URL is used as given, even if it is empty.
        val redeemDownloadCodeURL = url ?: mandant.links.redeemDownloadCodeURL ?: return
        openEmbedded(
            WebViewInfo(
                url = redeemDownloadCodeURL,
                title = "",
                mode = Mode.Authorized
            )
        )
    }

    override fun openEmailAndPassword() {
        val emailPasswordUrl = mandant.links.webUserAccountLoginDataLink ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.Authorized,
                title = "",
                url = emailPasswordUrl
            )
        )
    }

    override fun openGiftCardStartPage(query: String?) {
        val webGiftCardUrl = mandant.links.webGiftCardURL ?: return
        // A "?" is added only when the base does not already end with one, and the query is then
        // appended with no "&". For example, base "B" with a null query gives "B?gktyp=DIGITAL",
        // and base "B?" with query "x=1" gives "B?x=1".
        val urlWithParams = when {
            webGiftCardUrl.endsWith("?") -> webGiftCardUrl
            else -> "$webGiftCardUrl?"
        }.plus(query ?: DEFAULT_GIFT_CARD_TYPE)

        openEmbedded(
            WebViewInfo(
                mode = Mode.GiftCard,
                title = context.getString(R.string.activity_more_gift_card_web_view_title),
                url = urlWithParams
            )
        )
    }

    override fun openHelp() {
        val onlineReaderUrl = mandant.links.webHelpLink ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                title = context.getString(R.string.shared_help),
                url = onlineReaderUrl
            )
        )
    }

    override fun openImprint() {
        val imprintUrl = mandant.links.webImprintLink ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                title = context.getString(R.string.imprint),
                url = imprintUrl
            )
        )
    }

    override fun openLiveShopping() {
        val tagliAffiliateUrl = mandant.links.webLiveShoppingUrl ?: return
        // Live shopping reuses the generic landing page path, so it opens embedded with
        // Mode.SimpleLoadUrl and an empty title.
        openSimpleLandingPage(tagliAffiliateUrl, false)
    }

    override fun openLogin(
        requestCode: LoginOpenerInterface.RequestCode?,
        result: LoginOpenerInterface.FragmentResult?
    ) {
        // The request code and fragment result, which may be null, travel inside Mode.Login to the
        // fragment. The dialog is shown under LOGIN_TAG instead of the default class-name tag, but
        // unlike checkout, no existing-fragment check is made first.
        val loginUrl = mandant.links.webLoginLink ?: return
        val webViewInfo = WebViewInfo(
            url = loginUrl,
            title = context.getString(R.string.ViewContainerActivity_shared_login),
            mode = Mode.Login(requestCode, result)
        )
        openAsDialog(webViewInfo, LOGIN_TAG)
    }

    override fun openMyInterests() {
        val myInterestsUrl = mandant.links.webMyInterestsLink ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.Authorized,
                title = context.getString(R.string.shared_my_interests),
                url = myInterestsUrl
            )
        )
    }

    override fun openOrderHistory() {
        val orderHistoryUrl = mandant.links.webUserAccountOrderHistoryURL ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.Authorized,
                title = "",
                url = orderHistoryUrl
            )
        )
    }

    override fun openOrderReturn() {
        val orderReturnUrl = mandant.links.webReturnsLink ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.Authorized,
                title = "",
                url = orderReturnUrl
            )
        )
    }

    override fun openPayback() {
        val webPaybackInfoUrl = mandant.links.webPaybackInfoUrl ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.Authorized,
                title = "",
                url = webPaybackInfoUrl
            )
        )
    }

    override fun openPaybackLandingPage() {
        val webPaybackInfoUrl = mandant.links.webPaybackNoMemberInfoUrl ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.Authorized,
                title = "",
                url = webPaybackInfoUrl
            )
        )
    }

    override fun openPaymentMethods() {
        val webPaymentMethodUrls = mandant.links.webPaymentMethodsURL ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                title = context.getString(R.string.shared_view_payment_method),
                url = webPaymentMethodUrls
            )
        )
    }

    override fun openPrivacyInfo(showAsDialog: Boolean) {
        val privacyUrl = mandant.links.webDatenschutzLink ?: return
        val webViewInfo = WebViewInfo(
            mode = Mode.SimpleLoadUrl,
            title = context.getString(R.string.imprint_privacy_web_view_title),
            url = privacyUrl
        )
        // The privacy, shipping help, reading sample and landing page methods share this pattern,
        // letting the caller choose between a dialog and the content frame for the same
        // WebViewInfo.
        if (showAsDialog) {
            openAsDialog(webViewInfo)
        } else {
            openEmbedded(webViewInfo)
        }
    }

    override fun openReadingSample(article: Article, showAsDialog: Boolean) {
        // The method has three silent or logged exits: no reading sample or no sample URL, no
        // online reader link in Bootstrap, or an empty sample URL, which is the only case that is
        // logged.
        val url = article.getReadingSample()?.url ?: return
        val onlineReaderUrl = bootstrap.links.webOnlineReaderLink ?: return
        if (url.isEmpty()) {
            Log.e(TAG, "Empty sample url")
            return
        }
        // The reader link is assumed to carry no query of its own, since "?" is appended
        // unconditionally. For example, reader link "R" and sample "a b/c.epub" give
        // "R?lang=de&epuburl=a+b%2Fc.epub", because URLEncoder uses form encoding.
        val builder = StringBuilder(onlineReaderUrl)
        // Fixed language parameter for the online reader
        builder.append("?lang=de")
        builder.append("&epuburl=")
        // URLEncoder.encode with a charset name declares this checked exception; if it is thrown,
        // the raw URL is appended so a page still opens.
        try {
            builder.append(URLEncoder.encode(url, "UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, e.localizedMessage, e)
            // Go on appending the unencoded URL as last resort
            builder.append(url)
        }
        val actualUrl = builder.toString()

        val webViewInfo = WebViewInfo(
            mode = Mode.SimpleLoadUrl,
            url = actualUrl,
            title = context.getString(R.string.web_view_title_reading_sample)
        )
        if (showAsDialog) {
            openAsDialog(webViewInfo)
        } else {
            openEmbedded(webViewInfo)
        }
    }

    override fun openRegisterInfo() {
        val registrationUrl = mandant.links.webUserRegisterLink ?: return
        openAsDialog(
            WebViewInfo(
                mode = Mode.Register,
                title = context.getString(R.string.ViewContainerActivity_shared_register),
                url = registrationUrl
            )
        )
    }

    override fun openReportReview(reviewId: Int) {
        var reportReviewUrl = mandant.links.webReportReviewURL ?: return
        // Uri.Builder encodes the value and joins it with "?" or "&" depending on whether the link
        // already has a query, so review 7 adds "bewertungsId=7" either way.
        reportReviewUrl = Uri.parse(reportReviewUrl).buildUpon()
            .appendQueryParameter("bewertungsId", reviewId.toString())
            .toString()

        openAsDialog(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                title = "",
                url = reportReviewUrl
            )
        )
    }

    override fun openReviewerProfile() {
        val profileUrl = mandant.links.webReviewerProfileLink ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.Authorized,
                title = "",
                url = profileUrl
            )
        )
    }

    override fun openShippingHelp(showAsDialog: Boolean) {
        val shippingHelpUrl = mandant.links.webHelpShippingLink ?: return
        val webViewInfo = WebViewInfo(
            mode = Mode.SimpleLoadUrl,
            title = context.getString(R.string.shared_help),
            url = shippingHelpUrl
        )
        if (showAsDialog) {
            openAsDialog(webViewInfo)
        } else {
            openEmbedded(webViewInfo)
        }
    }

    /**
     * This is the only public entry point that accepts an arbitrary URL and display choice. It
     * adds no title and does no null or empty check.
     */
    override fun openSimpleLandingPage(url: String, showAsDialog: Boolean) {
        val webViewInfo = WebViewInfo(
            mode = Mode.SimpleLoadUrl,
            title = "",
            url = url
        )
        if (showAsDialog) {
            openAsDialog(webViewInfo)
        } else {
            openEmbedded(webViewInfo)
        }
    }

    override fun openStoreDetailPage(storeId: Long) {
        val onlineSalesUrl = mandant.links.webStoreDetailBaseURL ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                title = "",
                url = "$onlineSalesUrl$storeId"
            )
        )
    }

    override fun openStoreOverview() {
        val storeFinderUrl = mandant.links.webStoreOverviewURL ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                url = storeFinderUrl,
                title = ""
            )
        )
    }

    override fun openStorePaymentHelp() {
        val storePaymentHelpUrl = mandant.links.webScanAndGoHelpLink ?: return
        val webViewInfo = WebViewInfo(
            mode = Mode.SimpleLoadUrl,
            url = storePaymentHelpUrl,
            title = context.getString(R.string.essentials_store_feature_payment_help)
        )
        openAsDialog(webViewInfo)
    }

    override fun openStorePickup(matNr: String, storeId: Long) {
        val baseUrl = mandant.links.webOlafCheckoutUrlLink ?: return
        // Unlike openReportReview, the parameters are concatenated without encoding and "?" is
        // always added. For example, base "B" with matNr "123" and store 5 gives
        // "B?matnr=123&filialId=5", so the base must not carry a query of its own.
        val url = "${baseUrl}?matnr=${matNr}&filialId=${storeId}"
        val info = WebViewInfo(
            mode = Mode.Pickup,
            url = url,
            title = context.getString(R.string.shared_buy),
        )
        // Shown under the default class-name tag, so it can share its tag with other untagged
        // dialogs.
        openAsDialog(info)
    }

    override fun openTermsAndConditions() {
        val termsAndConditionsUrls = mandant.links.webAgbLink ?: return
        openEmbedded(
            WebViewInfo(
                mode = Mode.SimpleLoadUrl,
                title = context.getString(R.string.essentials_overview_topic_terms_and_conditions),
                url = termsAndConditionsUrls
            )
        )
    }

    companion object {

        /**
         * Appended as the whole query when openGiftCardStartPage receives a null query.
         */
        private const val DEFAULT_GIFT_CARD_TYPE = "gktyp=DIGITAL"

        /**
         * Public, unlike the gift card default, so code outside this class can refer to the same
         * tag that openLogin passes to openAsDialog.
         */
        const val LOGIN_TAG = "login_web_view_fragment"
    }
}
