/*
 * Models an article detail screen as loading, failed with an error, or loaded with one view state
 * for each screen section, under one sealed type so callers can switch over exactly these three
 * cases.
 */
package eu.alvilio.adp.ui

import eu.alvilio.adp.ui.audioplayer.AudioPlayerViewState
import eu.alvilio.adp.ui.bonusprogram.BonusProgramsStateHolder
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewViewState
import eu.alvilio.adp.ui.customerreview.reviewsteaser.CustomerReviewTeaserViewState
import eu.alvilio.adp.ui.description.DescriptionViewState
import eu.alvilio.adp.ui.formatselection.FormatSelectionViewState
import eu.alvilio.adp.ui.gallery.GalleryViewState
import eu.alvilio.adp.ui.meta.MetaStateHolder
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionViewState
import eu.alvilio.adp.ui.price.PriceViewState
import eu.alvilio.adp.ui.purchaseBox.PurchaseBoxViewState
import eu.alvilio.adp.ui.stars.StarRatingViewState
import eu.alvilio.adp.ui.titlesection.TitleViewState
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.views.snackbar.SnackBarViewState

import java.io.Serializable

/**
 * Because the interface is sealed and all its cases are nested here, a `when` over it needs no
 * else branch, and it also extends java.io.Serializable.
 */
sealed interface ArticleDetailViewState : Serializable {

    /**
     * As a data object there is a single instance, and its toString prints just "Loading".
     */
    data object Loading : ArticleDetailViewState

    /**
     * Equality depends on Throwable.equals, which by default compares identity, so two Errors
     * holding distinct exception objects are not equal.
     */
    data class Error(val error: Throwable) : ArticleDetailViewState

    /**
     * Only snackBarViewState is nullable and defaults to null, so every other section must be
     * supplied, and copy() can replace one section while keeping the rest.
     */
    data class Success(

        val matNr: String,

        val toolbarViewState: ToolbarViewState,

        val snackBarViewState: SnackBarViewState? = null,

        val galleryViewState: GalleryViewState,

        val audioPlayerViewState: AudioPlayerViewState,

        val colorSelectionViewState: ColorSelectionViewState,

        val formatSelectionViewState: FormatSelectionViewState,

        val recommendationArticleSliderViewState: ArticleSliderStateHolder.ArticleSliderViewState,

        val seriesArticleSliderViewState: ArticleSliderStateHolder.ArticleSliderViewState,

        val customerReviewTeaserViewState: CustomerReviewTeaserViewState,

        val booksellerReviewViewState: BooksellerReviewViewState,

        val descriptionViewState: DescriptionViewState,

        val metaViewState: MetaStateHolder.MetaViewState,
        
        val titleViewState: TitleViewState,

        val bonusProgramViewState: BonusProgramsStateHolder.BonusProgramsViewState,

        val purchaseBoxViewState: PurchaseBoxViewState,

        val priceViewState: PriceViewState,

        val starRatingViewState: StarRatingViewState,

    ) : ArticleDetailViewState
}
