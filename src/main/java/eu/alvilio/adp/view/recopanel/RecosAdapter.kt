package eu.alvilio.adp.view.recopanel

import eu.alvilio.adp.RecoArticleListAdapter
import eu.alvilio.adp.handler.AdpNavigator
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RecommendationArticle
import eu.alvilio.ui.recycler.SimpleRecyclerCallback

/**
 * Feeds the recommendation grid of the reco panel. A click on a recommendation opens the detail
 * pager over all recommendations, starting at the clicked one.
 */
class RecosAdapter(
    private val AdpNavigator: AdpNavigator,
    val articleListAdapter: RecoArticleListAdapter,
) {

    /** The article the current recommendations were loaded for. */
    var sourceArticle: Article? = null
        private set

    init {
        articleListAdapter.itemCallbackSimple = object : SimpleRecyclerCallback<RecommendationArticle> {
            override fun onClick(clicked: RecommendationArticle, position: Int) {
                AdpNavigator.openAdpForRecos(clicked, articleListAdapter.items, position)
            }
        }
    }

    fun setRecoArticles(article: Article, recoArticles: List<RecommendationArticle>) {
        sourceArticle = article
        articleListAdapter.updateItems(recoArticles)
    }
}
