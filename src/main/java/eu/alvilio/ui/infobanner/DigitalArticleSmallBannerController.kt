/*
 * Builds the view state of the small digital-article banner and tracks when it is closed.
 * createSmallBannerInfo decides visibility from a feature flag, a persisted close counter and an
 * in-memory close flag. onClose updates both close records, so the next view state this instance
 * builds is hidden.
 */
package eu.alvilio.ui.infobanner

import android.content.Context
import android.text.Html

import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.R as AppResources

import javax.inject.Inject

class DigitalArticleSmallBannerController @Inject constructor(
    private val featureConfig: FeatureConfig,
    private val userPrefs: UserPreferences,
    private val context: Context
) {

    /**
     * Lives only as long as this instance, unlike the persisted close counter.
     */
    var wasClosed: Boolean = false
    fun createSmallBannerInfo(isDigitalArticle: Boolean): SmallInfoBannerView.ViewState {
        val text = context.getString(AppResources.string.digital_article_banner_small_text)
        val icon = AppResources.drawable.visual_banner_s_digital_article
        // Shown only while digital articles are not purchasable and the banner has been closed
        // fewer than three times. With a counter of 2 it still shows; at 3 it is hidden.
        val canBeShowed =
            !featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE) &&
                    userPrefs.infoBannerDigitalArticleSmallClosed < INFO_BANNER_MAX_CLOSED
        return SmallInfoBannerView.ViewState(
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT),
            AppResources.string.learn_more,
            icon,
            AppResources.color.vis_info_banner_background,
            isVisible = canBeShowed && isDigitalArticle && !wasClosed
        )
    }

    fun onClose() {
        wasClosed = true
        // Each close adds one to the persisted counter, moving it toward INFO_BANNER_MAX_CLOSED.
        userPrefs.infoBannerDigitalArticleSmallClosed += 1
    }

    companion object {
        private const val INFO_BANNER_MAX_CLOSED = 3
    }
}
