/*
 * Builds the list of action items for one article and hands it to an ArticleActionView that it
 * holds only weakly. The tablet flag, the wishlist interactor and the view should be set before
 * setAnArticle, because setAnArticle runs update at once. update rebuilds viewModels from the
 * article and the current settings, then delivers them if the view is still reachable.
 * updateLabelVisibility changes the label mode on the existing models in place and keeps it for
 * later rebuilds.
 */
package eu.alvilio.adp.view.action

import eu.alvilio.adp.R
import eu.alvilio.domain.extensions.trailers
import eu.alvilio.domain.extensions.hasAudioSample
import eu.alvilio.domain.extensions.hasReadingSample
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Article
import java.lang.ref.WeakReference

class ArticleActionPresenter {

    /**
     * Optional; when it is null, every article counts as not on the wishlist and gets the add
     * action.
     */
    private var defaultWishlistInteractor: WishlistInteractor? = null

    /**
     * Replaced by a new list on each rebuild; it stays null until an article is set, and
     * updateLabelVisibility mutates its items.
     */
    var viewModels: MutableList<ArticleActionItemViewModel>? = null

    /**
     * Read only while building models, so a change takes effect at the next update.
     */
    private var tablet: Boolean = false

    /**
     * Weak, so the presenter does not keep the view alive; once the view is collected, models are
     * still built but not delivered.
     */
    private var viewRef: WeakReference<ArticleActionView>? = null
    private var article: Article? = null
    /**
     * Applied to models created later, so rebuilt lists keep the last mode passed to
     * updateLabelVisibility.
     */
    private var currentLabelVisibility: ArticleActionItemView.LabelVisibility = ArticleActionItemView.LabelVisibility.VISIBLE

    private fun createViewModel(
            type: ArticleActionItemType,
            articleActionItemState: ArticleActionItemState,
            labelVisibility: ArticleActionItemView.LabelVisibility,
            labelAlignment: ArticleActionItemView.LabelAlignment): ArticleActionItemViewModel {
        // Types without a mapping get null ids here rather than failing.
        val ids = mapResources(type)
        return ArticleActionItemViewModel(type, labelAlignment, articleActionItemState, ids, labelVisibility)
    }

    private fun createViewModels() {
        // Without an article nothing is rebuilt, and the previous list, if any, is kept.
        article?.let { article ->
            viewModels = mutableListOf<ArticleActionItemViewModel>()

            // Tablets put labels on the right and also leave out the cart action below.
            val alignment = if (tablet) ArticleActionItemView.LabelAlignment.RIGHT else ArticleActionItemView.LabelAlignment.LEFT
            // The order of the adds fixes the display order. Example: on a phone, an article with
            // only a reading sample that is not on the wishlist yields READING_SAMPLE, SHARE,
            // WISHLIST_ADD, GOTO_CART.
            if (article.hasReadingSample()) viewModels?.add(createViewModel(ArticleActionItemType.READING_SAMPLE, ArticleActionItemState.ON, currentLabelVisibility, alignment))
            if (article.hasAudioSample()) viewModels?.add(createViewModel(ArticleActionItemType.AUDIO_SAMPLE, ArticleActionItemState.ON, currentLabelVisibility, alignment))
            if (article.trailers.isNotEmpty()) viewModels?.add(createViewModel(ArticleActionItemType.TRAILER, ArticleActionItemState.ON, currentLabelVisibility, alignment))
            viewModels?.add(createViewModel(ArticleActionItemType.SHARE, ArticleActionItemState.ON, currentLabelVisibility, alignment))

            // Exactly one wishlist item is added: remove when the interactor reports the matNr as
            // listed, and add otherwise or when there is no interactor.
            if (defaultWishlistInteractor?.isArticleOnWishlist(article.matNr) ?: false) {
                viewModels?.add(createViewModel(ArticleActionItemType.WISHLIST_REMOVE, ArticleActionItemState.ON, currentLabelVisibility, alignment))
            } else {
                viewModels?.add(createViewModel(ArticleActionItemType.WISHLIST_ADD, ArticleActionItemState.ON, currentLabelVisibility, alignment))
            }

            if (!tablet) {
                viewModels?.add(createViewModel(ArticleActionItemType.GOTO_CART, ArticleActionItemState.ON, currentLabelVisibility, alignment))
            }

        }
    }

    private fun hasView(): Boolean {
        return viewRef?.get() != null
    }

    private fun mapResources(type: ArticleActionItemType): ArticleActionItemResourcIds? {
        return when (type) {
            ArticleActionItemType.SHARE -> ArticleActionItemResourcIds(R.drawable.icon_share, R.string.action_label_share)
            ArticleActionItemType.TRAILER -> ArticleActionItemResourcIds(R.drawable.any_icn_trailer, R.string.action_label_trailer)
            ArticleActionItemType.AUDIO_SAMPLE -> ArticleActionItemResourcIds(R.drawable.any_icn_sample_audio, R.string.action_label_audio_sample)
            ArticleActionItemType.READING_SAMPLE -> ArticleActionItemResourcIds(R.drawable.icon_leseprobe, R.string.action_label_reading_sample)
            ArticleActionItemType.GOTO_CART -> ArticleActionItemResourcIds(R.drawable.ic_articledetails_icn_gotocart, R.string.action_label_goto_cart)
            ArticleActionItemType.WISHLIST_ADD -> ArticleActionItemResourcIds(R.drawable.icon_favorites, R.string.action_label_wishlist)
            ArticleActionItemType.WISHLIST_REMOVE -> ArticleActionItemResourcIds(R.drawable.icon_favorites_solid, R.string.action_label_wishlist)
            else -> null
        }
    }

    public fun setAnArticle(article: Article) {
        this.article = article
        // Rebuilds right away, so the settings used by the build must already be in place.
        update()
    }

    public fun setTablet(isTablet: Boolean) {
        // Does not rebuild; existing models keep their old alignment and cart item until the next
        // update.
        tablet = isTablet
    }

    public fun setView(view: ArticleActionView) {
        this.viewRef = WeakReference(view)
    }

    public fun setWishlistInteractor(defaultWishlistInteractor: WishlistInteractor?) {
        this.defaultWishlistInteractor = defaultWishlistInteractor
    }

    /**
     * Recomputes everything from the current state, so calling it again picks up a changed
     * wishlist status.
     */
    public fun update() {
        createViewModels()

        if (hasView()) {
            viewModels?.also { models ->
                viewRef?.get()?.updateViewModels(models)
            }
        }
    }

    /**
     * Unlike update, this keeps the same model objects and only resends them.
     */
    public fun updateLabelVisibility(mode: ArticleActionItemView.LabelVisibility) {
        currentLabelVisibility = mode
        viewModels?.also { models ->
            models.forEach { it.labelVisibility = mode }
            if (hasView()) {
                viewRef?.get()?.updateViewModels(models)
            }
        }
    }


}
