/*
 * Loads an article's large cover into an ArticleImageView and reports the outcome to an optional
 * listener. setView must be called first, because the view is held only weakly and loadImage
 * returns early while no view is referenced. A missing URL, a null bitmap or a load error leads to
 * showPlaceholder, which updates both the view and the listener. A loaded bitmap is first
 * classified into a shape by its aspect ratio, and only then is the view switched from the
 * placeholder to the image.
 */
package eu.alvilio.adp.view.image

import android.graphics.Bitmap
import android.util.Log

import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.utils.glide.loadImageWithGlide

import java.lang.ref.WeakReference

class ArticleImagePresenter  {

    companion object {
        private val TAG: String = ArticleImagePresenter::class.java.simpleName
    }

    /**
     * The article for the image if set. This value can be null.
     */
    var article: Article? = null

    /**
     * Optional; each notification is skipped while it is null.
     */
    private var onImageLoadedListener: OnImageLoadedListener? = null
    /**
     * Starts empty, so calls made before setView are ignored; the weak reference does not keep the
     * view alive.
     */
    private var viewRef: WeakReference<ArticleImageView> = WeakReference(null)

    /**
     * Loads image for the given article with the large cover size
     * @param article - article whose cover is loaded
     */
    fun loadImage(article: Article) {
        if (!isViewAttached()) {
            Log.e(TAG, "loadImage: View reference not set, ignoring method call")
            return
        }
        loadImage(article, CoverSize.SIZE_INDEX_LARGE)
    }

    /**
     * Loads image for the given article and cover size
     */
    private fun loadImage(article: Article, coverSize: CoverSize) {
        // The article is recorded before the view check, so it is updated even when the load is
        // then skipped.
        this.article = article
        val articleImageView = viewRef.get() ?: run {
            Log.d(TAG, "loadImage(): Skipped because ArticleImageView is null.")
            return
        }
        val imageUrl = article.getCoverUrl(coverSize)
        // Without a URL no request is made; the listener gets UNDETERMINED, followed by the
        // placeholder.
        if (imageUrl == null) {
            onImageLoadedListener?.onImageShapeDetermined(OnImageLoadedListener.Shape.UNDETERMINED)
            showPlaceholder()
        } else {
            // If the context or the image view is null, the method returns silently and leaves the
            // view as it was.
            articleImageView.context?.let {
                articleImageView.imageView?.let { imageView ->
                    loadImageWithGlide(
                        it,
                        imageUrl,
                        imageView,
                        object : InteractionListener<Bitmap?> {
                            override fun onSuccess(result: Bitmap?) {
                                // The view reference is read again here because the view may have
                                // been collected while the request was running.
                                if (result != null) {
                                    run {
                                        checksOnImageLoaded(result)
                                        viewRef.get()?.showImage()
                                    }
                                } else {
                                    onImageLoadedListener?.onImageShapeDetermined(OnImageLoadedListener.Shape.UNDETERMINED)
                                    showPlaceholder()
                                }
                            }

                            // A failure shows the placeholder without reporting a shape, unlike a
                            // null bitmap or a missing URL.
                            override fun onError(error: Throwable) {
                                Log.d(TAG, "onLoadFailed: Error loading image for ${article.title}. ", error)
                                showPlaceholder()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The square test takes priority over orientation: 240x200 has a neutral ratio of 1.2, so it
     * is SQUARE although it is wider than tall; 300x200 (1.5) is LYING_RECT and 200x300 is RECT.
     * onImageLoaded always follows the shape callback.
     */
    private fun checksOnImageLoaded(bitmap: Bitmap) {
        val isSquare = isSquare(bitmap)
        val isLyingRectangle = isLyingRectangle(bitmap)
        when {
            isSquare -> onImageLoadedListener?.onImageShapeDetermined(OnImageLoadedListener.Shape.SQUARE)
            isLyingRectangle -> onImageLoadedListener?.onImageShapeDetermined(OnImageLoadedListener.Shape.LYING_RECT)
            else -> onImageLoadedListener?.onImageShapeDetermined(OnImageLoadedListener.Shape.RECT)
        }
        onImageLoadedListener?.onImageLoaded()
    }

    private fun getImageWHAspectRatio(image: Bitmap): Float {
        val width = image.width.toFloat()
        val height = image.height.toFloat()
        return (width / height)
    }

    /**
     * Larger side divided by smaller side, so the result is at least 1 for either orientation.
     */
    private fun getNeutralAspectRatio(image: Bitmap): Float {
        val width = image.width.toFloat()
        val height = image.height.toFloat()
        val aspectRatio = Math.max(width, height) / Math.min(width, height)
        return aspectRatio
    }

    private fun isViewAttached(): Boolean {
        return viewRef.get() != null
    }

    fun isLyingRectangle(bitmap: Bitmap): Boolean {
        val imageAspectRatio = getImageWHAspectRatio(bitmap)
        return imageAspectRatio > 1
    }

    fun isSquare(bitmap: Bitmap): Boolean {
        val imageAspectRatio = getNeutralAspectRatio(bitmap)
        // Ratios up to and including 1.2 count as square.
        return imageAspectRatio <= 1.2f
    }

    fun setOnImageLoadedListener(onImageLoadedListener: OnImageLoadedListener) {
        this.onImageLoadedListener = onImageLoadedListener
    }

    fun setView(articleImageView: ArticleImageView) {
        viewRef = WeakReference(articleImageView)
        // The placeholder is shown when the image view has no drawable, and also when the view has
        // no image view at all.
        if (articleImageView.imageView?.drawable == null) {
            showPlaceholder()
        }
    }

    fun showPlaceholder() {
        // The view switches to its placeholder first, then the listener is told.
        if (isViewAttached()) {
            viewRef.get()?.showPlaceholder()
            onImageLoadedListener?.showPlaceholder()
        } else {
            Log.d(TAG, "showPlaceholder: Skipped because ArticleImageView was GCed")
        }
    }

    /**
     * After a non-null bitmap the listener receives onImageShapeDetermined and then onImageLoaded;
     * a missing URL or a null bitmap yields UNDETERMINED followed by showPlaceholder.
     */
    interface OnImageLoadedListener {
        fun onImageLoaded()
        fun onImageShapeDetermined(shape: Shape)
        fun showPlaceholder()

        enum class Shape {
            RECT,
            SQUARE,
            LYING_RECT,
            UNDETERMINED,
        }
    }

}
