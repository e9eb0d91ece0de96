/*
 * Builds the view state for a small info banner whose text, link label and image come from the
 * Tolino resources, and records when the user closes it. Visibility is recomputed from user
 * preferences and the feature config on each createViewState call, so onClose only affects states
 * built after it.
 */
package eu.alvilio.ui.infobanner

import android.content.Context
import android.text.Html
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.R
import eu.alvilio.ui.infobanner.SmallInfoBannerView.AnimationDirection
import eu.alvilio.ui.infobanner.SmallInfoBannerView.SmallInfoBannerAnimation
import javax.inject.Inject

class InAppReadingTolinoSmallBannerController @Inject constructor(
    private val userPrefs: UserPreferences,
    private val featureConfig: FeatureConfig,
    private val context: Context
)
{
    fun createViewState(): SmallInfoBannerView.ViewState
    {
        // Both conditions must hold. For example, flag false and feature enabled gives a visible
        // banner, while a set flag or a disabled feature hides it. The rest of the state is filled
        // in either way.
        val displayAsComponent =
            !userPrefs.infoBannerInAppReadingTolinoClosedInSession &&
                featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE)
        val text = context.getString(R.string.in_app_reading_go_to_tolino)
        return SmallInfoBannerView.ViewState(
            isVisible = displayAsComponent,
            text = Html.fromHtml(
                text,
                Html.FROM_HTML_MODE_COMPACT
            ),
            linkTextResId = R.string.in_app_reading_go_to_tolino_button_text,
            visualImageResId = R.drawable.visual_banner_s_tolino,
            backgroundColorResId = R.color.greyscale_00,
            animation = SmallInfoBannerAnimation(AnimationDirection.FROM_BOTTOM)
        )
    }

    /**
     * Sets only the closed flag, and the feature check still applies on its own at the next
     * createViewState call.
     */
    fun onClose()
    {
        userPrefs.infoBannerInAppReadingTolinoClosedInSession = true
    }
}
