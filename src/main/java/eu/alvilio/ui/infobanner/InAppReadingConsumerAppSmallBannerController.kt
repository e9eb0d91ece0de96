/*
 * Builds the view state of the small banner that points from in-app reading to the consumer app.
 * Visibility depends only on one user-preference flag. onClose sets that flag, so view states
 * built afterwards stay hidden while it remains set.
 */
package eu.alvilio.ui.infobanner

import android.content.Context
import android.text.Html

import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.R as AppResources

import javax.inject.Inject

class InAppReadingConsumerAppSmallBannerController @Inject constructor(
    private val userPrefs: UserPreferences,
    private val context: Context,
) {

    fun createViewState(): SmallInfoBannerView.ViewState {
        // Unlike the other small banners, this one has a bottom entry animation and no close
        // counter.
        return SmallInfoBannerView.ViewState(
            text = Html.fromHtml(
                context.getString(AppResources.string.in_app_reading_go_to_consumer_app),
                Html.FROM_HTML_MODE_COMPACT
            ),
            linkTextResId = AppResources.string.in_app_reading_go_to_consumer_app_button_text,
            visualImageResId = AppResources.drawable.visual_banner_s_consumer_app,
            backgroundColorResId = AppResources.color.greyscale_00,
            isVisible = !userPrefs.infoBannerInAppReadingConsumerAppClosedInSession,
            animation = SmallInfoBannerView.SmallInfoBannerAnimation(SmallInfoBannerView.AnimationDirection.FROM_BOTTOM),
        )
    }

    fun onClose() {
        userPrefs.infoBannerInAppReadingConsumerAppClosedInSession = true
    }
}
