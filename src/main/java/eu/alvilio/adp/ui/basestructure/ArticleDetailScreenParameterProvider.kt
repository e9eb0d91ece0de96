/*
 * Supplies one filled-in success state of the article detail screen for Compose previews. The
 * values getter assembles it from sample states taken from each section's own preview provider,
 * mostly their first value. It adds a hand-built toolbar, audio player and bonus program state.
 * The getter has no backing field, so each read of values builds every state again. Only the
 * gallery provider is created once and kept in a field; the others are created anew on every read.
 */
package eu.alvilio.adp.ui.basestructure

import eu.alvilio.adp.ui.ArticleDetailViewState
import eu.alvilio.adp.ui.ToolbarViewState
import eu.alvilio.adp.ui.audioplayer.AudioPlayerViewState
import eu.alvilio.adp.ui.audioplayer.TrackViewState
import eu.alvilio.adp.ui.bonusprogram.BonusProgramsStateHolder
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewParameterProvider
import eu.alvilio.adp.ui.customerreview.reviewsteaser.CustomerReviewTeaserParameterProvider
import eu.alvilio.adp.ui.description.DescriptionPreviewParameterProvider
import eu.alvilio.adp.ui.formatselection.FormatSelectionPreviewParameterProvider
import eu.alvilio.adp.ui.gallery.GalleryParameterProvider
import eu.alvilio.adp.ui.gallery.GalleryViewState
import eu.alvilio.adp.ui.meta.MetaComponentPreviewParameterProvider
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionPreviewParameterProvider
import eu.alvilio.adp.ui.price.PriceComponentPreviewParameterProvider
import eu.alvilio.adp.ui.purchaseBox.PurchaseBoxPreviewParameterProvider
import eu.alvilio.adp.ui.stars.StarComponentPreviewParameterProvider
import eu.alvilio.adp.ui.titlesection.TitlePreviewParameterProvider
import eu.alvilio.ui.articleslider.ArticleSliderPreviewParameterProvider
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Typed to the success variant only, so loading and error states are not produced here;
 * ComposableSingletons renders those.
 */
internal class ArticleDetailScreenParameterProvider :
    PreviewParameterProvider<ArticleDetailViewState.Success> {

    /**
     * Held as a field so repeated reads of values reuse this one provider instance.
     */
    private val galleryParameterProvider = GalleryParameterProvider()

    override val values: Sequence<ArticleDetailViewState.Success>
        get() {
            val toolbarViewState = ToolbarViewState(isWishlistSelected = true)
            // first() throws NoSuchElementException if the gallery provider yields nothing, so
            // this preview needs it to offer at least one value.
            val galleryViewState: GalleryViewState = galleryParameterProvider.values.first()
            // The title is not blank, so "Title" is kept as given; a blank title would instead
            // show the resource numbered 2 of 12 for trackIndex 1.
            val audioSampleTracks = listOf(
                TrackViewState.create(
                    trackTitle = "Title",
                    trackIndex = 1,
                    totalTrackCount = 12,
                    url = "url"
                )
            )
            // The player starts closed and not playing, and all three callbacks do nothing.
            val audioSampleViewState = AudioPlayerViewState(
                isAudioPlayerOpen = false,
                title = "Test",
                tracks = audioSampleTracks,
                shouldStartPlaying = false,
                onError = {}, onStartPlayer = {}, onClosePlayer = {}
            )
            val colorSelectionState = ColorSelectionPreviewParameterProvider().values.first()
            val formatSelectionState = FormatSelectionPreviewParameterProvider().values.first()
            // The recommendation and series sliders take different samples of the same provider,
            // the first and the third, so the two rows are filled from different data.
            val attentiveRecommendationsState: ArticleSliderStateHolder.ArticleSliderViewState.ArticleSliderSuccessViewState =
                ArticleSliderPreviewParameterProvider().values.first()
            // Index 2 is the third sample. toList reads the whole sequence, a list shorter than
            // three throws IndexOutOfBoundsException, and a non-success state at that position
            // makes the cast throw ClassCastException.
            val recommendationsState = ArticleSliderPreviewParameterProvider().values.toList()[2]
                as ArticleSliderStateHolder.ArticleSliderViewState.ArticleSliderSuccessViewState
            val customerReviewTeaserState =
                CustomerReviewTeaserParameterProvider().values.first()
            val booksellerReviewState =
                BooksellerReviewParameterProvider().values.first()
            // Uses the second description sample, index 1; fewer than two values throw
            // IndexOutOfBoundsException.
            val descriptionViewState = DescriptionPreviewParameterProvider().values.toList()[1]
            val titleViewState = TitlePreviewParameterProvider().values.first()
            // Built with its default arguments rather than taken from a preview provider.
            val bonusProgramsStateHolder = BonusProgramsStateHolder.BonusProgramsViewState()
            val purchaseBoxViewState = PurchaseBoxPreviewParameterProvider().values.first()
            val priceViewState = PriceComponentPreviewParameterProvider().values.first()
            val metaViewState = MetaComponentPreviewParameterProvider().values.first()
            val starsViewState = StarComponentPreviewParameterProvider().values.first()
            // A single-element sequence, so the preview renders exactly one variant; matNr is a
            // fixed sample number.
            return sequenceOf(
                ArticleDetailViewState.Success(
                    matNr = "123",
                    toolbarViewState = toolbarViewState,
                    galleryViewState = galleryViewState,
                    audioPlayerViewState = audioSampleViewState,
                    colorSelectionViewState = colorSelectionState,
                    formatSelectionViewState = formatSelectionState,
                    recommendationArticleSliderViewState = attentiveRecommendationsState,
                    seriesArticleSliderViewState = recommendationsState,
                    customerReviewTeaserViewState = customerReviewTeaserState,
                    booksellerReviewViewState = booksellerReviewState,
                    descriptionViewState = descriptionViewState,
                    priceViewState = priceViewState,
                    titleViewState = titleViewState,
                    bonusProgramViewState = bonusProgramsStateHolder,
                    purchaseBoxViewState = purchaseBoxViewState,
                    metaViewState = metaViewState,
                    starRatingViewState = starsViewState,
                )
            )
        }
}
