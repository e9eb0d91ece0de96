/*
 * Builds and holds the gallery state for one article and exposes it, snack bar messages and
 * navigation requests as LiveData. initViewState must run first: it stores the tracking article,
 * starts observing wishlist changes and sets the view state whose callbacks drive everything else.
 * Wishlist clicks call the add or remove use case and write the outcome into the same _viewState.
 * When a call fails they post a negative snack bar. Image and share clicks emit one-shot
 * LiveDataEvent navigation events carrying the article data.
 */
package eu.alvilio.adp.ui.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryMediaContent
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.extensions.getTrailers
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.ObserveIsArticleOnWishListUseCase
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.toTrackingArticle
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.mapper.BadgeMapper
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class GalleryStateHolder(
    val scope: CoroutineScope,
    private val badgeMapper: BadgeMapper,
    private val addToWishlistUseCase: AddToWishlistUseCase,
    private val removeFromWishlistUseCase: RemoveFromWishlistUseCase,
    private val getIsArticleOnWishlistUseCase: GetIsArticleOnWishlistUseCase,
    private val observeIsArticleOnWishlistUseCase: ObserveIsArticleOnWishListUseCase,
) {
    /**
     * This stays null until initViewState runs, and wishlist clicks are ignored while it is null.
     */
    private var trackingArticle: TrackingArticle? = null

    /**
     * The code here only ever assigns values to it directly. Every update copies the current
     * state, so a field changed in one place keeps the others intact.
     */
    private val _viewState = MediatorLiveData<GalleryViewState>()
    val viewState: LiveData<GalleryViewState> = _viewState

    private val _snackBarViewState = MutableLiveData<LiveDataEvent<SnackBarViewState>>()
    val snackBarViewState: LiveData<LiveDataEvent<SnackBarViewState>> = _snackBarViewState

    private val _navigationEvent = MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigationEvent

    /**
     * This getter builds a new instance on each read: loading, with no media or badges, and with
     * callbacks that do nothing.
     */
    val loading: GalleryViewState
        get() = GalleryViewState(
            isLoading = true,
            mediaContentList = emptyList(),
            badgesViewState = emptyList(),
            isOnWishlist = false,
            onWishlistCheckedChange = {},
            onImageClicked = {},
            onShareArticleClicked = {},
        )
    private fun observeWishlistInteractions(matNr: String) {
        scope.launch {
            // The first emission is dropped because initViewState reads the starting flag
            // synchronously. After that, each change updates only isOnWishlist through copy.
            observeIsArticleOnWishlistUseCase.execute(matNr).drop(1).collect { isOnWishlist ->
                _viewState.value = _viewState.value?.copy(isOnWishlist = isOnWishlist)
            }
        }
    }

    /**
     * isCheckedState is the requested new state: true adds the article and false removes it. The
     * method does nothing if there is no tracking article or the article has no matNr.
     */
    private fun onWishlistIconClicked(isCheckedState: Boolean) {
        val trackingArticle = trackingArticle ?: return
        val matNr = trackingArticle.matNr ?: return
        if (isCheckedState) {
            // Adding sends the whole tracking article. On error the flag is reset to false and a
            // snack bar is shown.
            addToWishlistUseCase.execute(
                params = trackingArticle,
                onSuccess = {
                    _viewState.value = _viewState.value?.copy(isOnWishlist = true)
                },
                onError = {
                    _viewState.value = _viewState.value?.copy(isOnWishlist = false)
                    _snackBarViewState.value = LiveDataEvent(
                        SnackBarViewState.createNegative(
                            notificationText = StringResource(R.string.article_error_added_to_wishlist),
                        ),
                    )
                },
            )
        } else {
            // Removing needs only the matNr. On error the flag is set back to true so the UI
            // matches the unchanged wishlist.
            removeFromWishlistUseCase.execute(
                params = matNr,
                onSuccess = {
                    _viewState.value = _viewState.value?.copy(isOnWishlist = false)
                },
                onError = {
                    _viewState.value = _viewState.value?.copy(isOnWishlist = true)
                    _snackBarViewState.value = LiveDataEvent(
                        SnackBarViewState.createNegative(
                            notificationText = StringResource(R.string.article_error_removed_from_wishlist),
                        ),
                    )
                },
            )
        }
    }

    /**
     * Returns early when the article has no matNr. In that case no observer starts and the view
     * state stays unset.
     */
    fun initViewState(article: Article) {
        val matNr = article.matNr ?: return
        observeWishlistInteractions(matNr)
        val isOnWishlist = getIsArticleOnWishlistUseCase.execute(matNr)
        trackingArticle = article.toTrackingArticle()
        // Images come first and trailers after them. For example, three pictures with a large URL
        // plus one trailer give four entries, with the trailer at index 3.
        val mediaContentList = buildList<ImageGalleryMediaContent> {
            addAll(article.pictures.mapNotNull { it.large }.map(ImageGalleryMediaContent::Image))
            addAll(
                article.getTrailers().map {
                    // A trailer with no URL gets an empty string. Its preview image may be null.
                    ImageGalleryMediaContent.Trailer(it.url ?: "", it.trailerPreviewImage?.large)
                }
            )
        }

        // onWishlistCheckedChange is bound to onWishlistIconClicked, so it only acts once
        // trackingArticle is set just above.
        _viewState.value = GalleryViewState(
            isLoading = false,
            mediaContentList = mediaContentList,
            badgesViewState = badgeMapper.mapDomainToUI(article),
            isOnWishlist = isOnWishlist,
            onWishlistCheckedChange = ::onWishlistIconClicked,
            onImageClicked = { index ->
                val images = article
                    .pictures
                    .mapNotNull { it.getCoverUrl(CoverSize.SIZE_INDEX_LARGEST) }
                    .ifEmpty {
                        // This falls back to the article's single large cover when no picture
                        // yields a URL. It is an empty list if that cover is null too.
                        listOfNotNull(article.getCoverUrl(CoverSize.SIZE_INDEX_LARGE))
                    }
                val trailers = article.getTrailers()
                _navigationEvent.value = LiveDataEvent(
                    ArticleDetailNavigationEvent.ImageGalleryNavigation(
                        imageUrls = images,
                        trailer = trailers,
                        currentSelectedImageIndex = index,
                    ),
                )
            },
            onShareArticleClicked = {
                _navigationEvent.value = LiveDataEvent(
                    ArticleDetailNavigationEvent.ShareArticleEventNavigation(article),
                )
            },
        )
    }

    /**
     * create takes only the scope, so every other constructor dependency has to be supplied by
     * whatever implements this factory.
     */
    interface GalleryStateHolderFactory {
        fun create(
            scope: CoroutineScope,
        ): GalleryStateHolder
    }
}
