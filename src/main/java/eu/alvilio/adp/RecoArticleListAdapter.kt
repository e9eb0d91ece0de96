/*
 * Recycler adapter for recommendation articles that inflates the layout id given at construction.
 * For every row it reuses the shop's grid article view holder, fixed to the RECOS layout. The
 * callback is handed to SimpleRecyclerAdapter as it is.
 */
package eu.alvilio.adp

import android.view.View
import androidx.annotation.LayoutRes
import eu.alvilio.domain.model.RecommendationArticle
import eu.alvilio.domain.model.ShopLayout
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.recycler.SimpleRecyclerAdapter
import eu.alvilio.ui.recycler.SimpleRecyclerCallback
import eu.alvilio.ui.sortiment.viewholders.GridArticleViewHolder

class RecoArticleListAdapter(
    @LayoutRes
    private val viewResId: Int,
    callback: SimpleRecyclerCallback<RecommendationArticle>?,
    private val uiArticleMapper: UIArticleMapper,
) : SimpleRecyclerAdapter<RecoArticleViewHolderWrapper, RecommendationArticle>(callback) {

    override fun getLayoutViewId(): Int = viewResId

    /**
     * The same inflated view serves as both the grid holder's article view and the wrapper's
     * itemView.
     */
    override fun createViewHolder(view: View): RecoArticleViewHolderWrapper = RecoArticleViewHolderWrapper(
        viewHolder = GridArticleViewHolder(
            articleView = view,
            category = ShopLayout.RECOS,
            uiArticleMapper = uiArticleMapper,
        ),
        itemView = view,
    )
}
