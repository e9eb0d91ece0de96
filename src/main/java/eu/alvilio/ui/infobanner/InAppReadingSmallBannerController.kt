/*
 * Builds the view state of the small in-app reading banner for ebooks and records when it is
 * closed. createSmallBannerViewState combines a feature flag, a mandant feature flag, the ebook
 * check and two close records from user preferences. onClose updates both records, so the banner
 * stays hidden while the session flag is set and for good after three closes.
 */
package eu.alvilio.ui.infobanner

import android.content.Context
import android.text.Html

import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.R as AppResources

import javax.inject.Inject

class InAppReadingSmallBannerController @Inject constructor(
    private val userPrefs: UserPreferences,
    private val featureConfig: FeatureConfig,
    private val isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase,
    private val context: Context
) {
    fun createSmallBannerViewState(isEbook: Boolean): SmallInfoBannerView.ViewState {
        val text = context.getString(AppResources.string.in_app_reading_small_info_banner_text)
        // All five conditions must hold. The persisted counter allows the banner only while it is
        // below three, so with 2 closes it can still show and with 3 it never does.
        val canBeShown =
            featureConfig.isFeatureEnabled(Feature.IN_APP_READING) &&
                    isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.IN_APP_READING_ADP_BANNER) &&
                    isEbook &&
                    !userPrefs.infoBannerInAppReadingClosedInSession &&
                    userPrefs.infoBannerInAppReadingClosed < IN_APP_READING_INFO_BANNER_MAX_CLOSED
        return SmallInfoBannerView.ViewState(
            text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT),
            linkTextResId = AppResources.string.in_app_reading_small_info_banner_link_text,
            visualImageResId = AppResources.drawable.visual_banner_s_in_app_reading,
            backgroundColorResId = AppResources.color.main_01_b,
            isVisible = canBeShown
        )
    }

    fun onClose() {
        // The persisted counter caps the total number of closes, while the flag on the next line
        // hides the banner right after this close.
        userPrefs.infoBannerInAppReadingClosed += 1
        userPrefs.infoBannerInAppReadingClosedInSession = true
    }

    companion object {
        private const val IN_APP_READING_INFO_BANNER_MAX_CLOSED = 3
    }
}
