/*
 * Builds a selectable list of wishlist articles and turns the current selection into a shareable
 * link. At construction it reads the local wishlist once, sorts it by the user's saved wishlist
 * order and wraps each article as an unselected entry. Each toggle rebuilds the list immutably and
 * recomputes the count label and whether sharing is allowed. When sharing, the selected entries,
 * capped at MAXIMUM_ARTICLES_TO_SHARE, are passed by their matNr to the link helper together with
 * the injected Mandant.
 */
package eu.alvilio.app.ui.wishlist.share

import androidx.lifecycle.ViewModel
import app.deeplink.SharedArticlesLinkHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.app.R
import eu.alvilio.domain.interactor.article.ArticleComparator
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.SortingOptionNode
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ShareWishlistViewModel @Inject constructor(
    userPrefs: UserPreferences,
    wishlistInteractor: WishlistInteractor,
    private val httpSharedArticlesLinkHelper: SharedArticlesLinkHelper,
    private val uiArticleMapper: UIArticleMapper,
    private val mandant: Mandant
) : ViewModel() {

    /**
     * Declared before init so that init can overwrite it; this empty state with a zero count holds
     * only until init finishes.
     */
    private val _viewState = MutableStateFlow(
        ShareWishlistViewState(
            articles = listOf(),
            isShareButtonEnabled = false,
            selectedArticleCountLabel = getArticleCountLabel(0)
        )
    )

    init {
        val sortingOption = SortingOptionNode.getSortingByParameter(userPrefs.wishlistOrder)

        // The wishlist is read only here, so later wishlist changes do not reach this state, and
        // every entry starts unselected.
        val viewStateArticles =
            wishlistInteractor.getWishlistLocalState().sortedWith(ArticleComparator(sortingOption))
                .map { article ->
                    SelectableArticleViewState(
                        isSelected = false,
                        uiArticle = uiArticleMapper.mapDomainToUI(article)
                    )
                }
        val articleCountLabel = getArticleCountLabel(0)
        _viewState.value =
            ShareWishlistViewState(viewStateArticles, isShareButtonEnabled = false, articleCountLabel)
    }

    // Label resource that shows how many articles are selected
    private fun getArticleCountLabel(selectedArticleCount: Int) = StringResource(
        R.string.wishlist_share_article_count,
        selectedArticleCount
    )

    /**
     * Keeps the list's sorted order and takes at most 100 selected entries; for example, 120
     * selected entries would give a link with only the first 100.
     */
    private fun getShareArticleUniversalLink(): String {
        val articlesToShare =
            _viewState.value.articles.filter { article -> article.isSelected }.take(
                MAXIMUM_ARTICLES_TO_SHARE
            )
        return httpSharedArticlesLinkHelper.buildSharedArticlesUrl(articlesToShare.map { item -> item.uiArticle.matNr }, mandant = mandant)
    }

    fun getSelectedArticlesToShare() = ShareInformation(
        title = StringResource(R.string.wishlist_share_list_title),
        encodedArticlesUrl = getShareArticleUniversalLink()
    )

    fun getViewState() = _viewState.asStateFlow()

    fun onToggleArticle(item: SelectableArticleViewState) {
        // Entries are matched by matNr, so any entries sharing a matNr flip together.
        val applyChange: (List<SelectableArticleViewState>) -> List<SelectableArticleViewState> =
            {
                it.map { article ->
                    if (article.uiArticle.matNr == item.uiArticle.matNr) {
                        article.copy(isSelected = !article.isSelected)
                    } else
                        article
                }
            }

        val articlesWithChangesApplied = applyChange(_viewState.value.articles)
        val selectedArticlesCount = articlesWithChangesApplied.count { it.isSelected }

        // Sharing is enabled only for 1 to 100 selected articles; for example, 0 or 101 disables
        // the button while the label still shows the true count.
        _viewState.value = _viewState.value.copy(
            articles = articlesWithChangesApplied,
            isShareButtonEnabled = selectedArticlesCount in 1..MAXIMUM_ARTICLES_TO_SHARE,
            selectedArticleCountLabel = getArticleCountLabel(selectedArticlesCount)
        )
    }

    companion object {
        const val MAXIMUM_ARTICLES_TO_SHARE = 100
    }

    /**
     * Carries the title as an unresolved StringProvider so that the caller resolves it with its
     * own context.
     */
    data class ShareInformation(
        val title: StringProvider,
        val encodedArticlesUrl: String
    )

    data class ShareWishlistViewState(
        val articles: List<SelectableArticleViewState>,
        val isShareButtonEnabled: Boolean,
        val selectedArticleCountLabel: StringProvider
    )

    /**
     * An entry of the share list; isSelected changes only through onToggleArticle, via copy.
     */
    data class SelectableArticleViewState(
        val uiArticle: UIArticle,
        val isSelected: Boolean
    )
}
