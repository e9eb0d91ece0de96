/*
 * Builds the view state for a small info banner about the in-app reading library and records its
 * dismissal. The banner stays visible until onClose sets the closed flag in user preferences. Each
 * later call to createSmallBannerViewState then returns a hidden state, so callers must rebuild
 * the state after closing to see the change.
 */
package eu.alvilio.ui.infobanner

import android.content.Context
import android.text.Html
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.R
import eu.alvilio.ui.infobanner.SmallInfoBannerView.AnimationDirection
import eu.alvilio.ui.infobanner.SmallInfoBannerView.SmallInfoBannerAnimation
import javax.inject.Inject

class InAppReadingLibrarySmallBannerController @Inject constructor(
    private val userPrefs: UserPreferences,
    private val context: Context
)
{
    /**
     * Reads the closed flag on every call, so visibility matches the preference at that moment.
     * The string resource is parsed as compact HTML into styled text.
     */
    fun createSmallBannerViewState(): SmallInfoBannerView.ViewState
    {
        val visualIaRIntroDigital = context.getString(R.string.digital_article_in_app_reading_library_info_banner)
        return SmallInfoBannerView.ViewState(
            isVisible = !userPrefs.infoBannerInAppReadingLibraryClosedInSession,
            text = Html.fromHtml(
                visualIaRIntroDigital,
                Html.FROM_HTML_MODE_COMPACT
            ),
            linkTextResId = R.string.learn_more,
            visualImageResId = R.drawable.visual_banner_s_digital_article,
            backgroundColorResId = R.color.vis_info_banner_background,
            animation = SmallInfoBannerAnimation(AnimationDirection.FROM_BOTTOM)
        )
    }

    /**
     * Only sets the flag; nothing here hides an already built view state.
     */
    fun onClose()
    {
        userPrefs.infoBannerInAppReadingLibraryClosedInSession = true
    }
}
