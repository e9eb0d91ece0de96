/*
 * Contract for a page view. It lets the driving code switch between loading, error, no-data and
 * content states, show or hide sections and header rows, and scroll to reviews, audio samples or
 * the price box. It also refreshes parts such as the review button, theme world teaser,
 * recommendations and description. isAttached exposes whether the view is attached, and the cart
 * calls report whether an add or remove succeeded.
 */
package eu.alvilio.adp

import android.content.res.Resources

import eu.alvilio.adp.domain.model.ThemeWorldTeaser
import eu.alvilio.adp.handler.ResultAction
import eu.alvilio.adp.view.AddReviewButton
import eu.alvilio.domain.model.Article

interface AdpPageView {
    val viewResources: Resources

    fun showLoading()
    fun showError(e: Throwable)
    fun showContent()
    fun scrollToReviews()
    fun showAudioSamplesHeader()
    fun hideAudioSamplesHeader()
    fun showTrackListHeader()
    fun scrollToAudioSamples()
    fun scrollToPriceBox()
    fun hideImageCountInfo()
    fun showImageCountInfo(imageCountInfo: String)
    val isAttached: Boolean
    fun showNoDataFound()
    fun showAnotherStoreSelected()
    fun hideAnotherStoreSelected()
    fun updateReviewButton(state: AddReviewButton.State)
    fun updateThemeWorldTeaser(themeWorldTeaser: ThemeWorldTeaser)
    fun updateRecoPanel(article: Article)
    fun setResultActionListener(resultActionListener: ResultAction.Listener)
    fun updateDescription(bulletPoints: String?, description: String?)
    fun notifyShoppingCartRemove(success: Boolean)
    fun notifyShoppingCartAdd(success: Boolean)
}
