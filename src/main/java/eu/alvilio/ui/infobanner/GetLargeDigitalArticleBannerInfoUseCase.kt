/*
 * Builds the headline, text and visibility of the large digital-article banner for one of two ids.
 * The id passed to execute picks the ebook or the audiobook text, and both are formatted with the
 * mandant's domain. The banner is hidden once digital articles are purchasable or once the
 * matching close flag, set by ClosedLargeDigitalArticleBanner, is stored.
 */
package eu.alvilio.ui.infobanner

import android.content.Context

import eu.alvilio.domain.interactor.SyncedUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.R as AppResources

import javax.inject.Inject

class GetLargeDigitalArticleBannerInfoUseCase @Inject constructor(
    private val featureConfig: FeatureConfig,
    private val userPrefs: UserPreferences,
    private val context: Context,
    private val mandant: Mandant
) : SyncedUseCase<LargeBannerInfo, Long> {

    override fun execute(params: Long): LargeBannerInfo {
        // Read once before branching, because both known ids need it.
        val featureEnabled = featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE)
        val canBeShown: Boolean
        val headline: String
        val text: String
        // Ids other than the two constants fall to the else branch, which returns empty strings
        // with canBeShown false.
        return when (params) {
            EBOOK_ID -> {
                // Either condition hides the banner: an enabled feature or a stored ebook close
                // both give false.
                canBeShown =
                    !(featureEnabled || userPrefs.infoBannerDigitalArticleLargeClosedForEbook)
                headline = context.getString(AppResources.string.digital_article_banner_large_headline)
                text =
                    context.getString(AppResources.string.digital_article_banner_large_ebook_text, mandant.domain)
                LargeBannerInfo(
                    headline = headline,
                    text = text,
                    canBeShown = canBeShown
                )
            }
            AUDIOBOOK_ID -> {
                canBeShown =
                    !(featureEnabled || userPrefs.infoBannerDigitalArticleLargeClosedForAudiobook)
                headline = context.getString(AppResources.string.digital_article_banner_large_headline)
                text =
                    context.getString(AppResources.string.digital_article_banner_large_audiobook_text, mandant.domain)
                LargeBannerInfo(
                    headline = headline,
                    text = text,
                    canBeShown = canBeShown
                )
            }
            else -> LargeBannerInfo(
                headline = "",
                text = "",
                canBeShown = false
            )
        }
    }

    companion object {
        /**
         * ClosedLargeDigitalArticleBanner imports these constants, so both classes switch on the
         * same values and a close is stored under the same id this use case reads.
         */
        const val EBOOK_ID = 4893L
        const val AUDIOBOOK_ID = 3714L
    }
}
