/*
 * Lets a GridArticleViewHolder serve inside SimpleRecyclerAdapter by binding only the article held
 * in each RecommendationArticle; the position argument is ignored.
 */
package eu.alvilio.adp

import android.view.View
import eu.alvilio.domain.model.RecommendationArticle
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder
import eu.alvilio.ui.sortiment.viewholders.GridArticleViewHolder

class RecoArticleViewHolderWrapper(
    private val viewHolder: GridArticleViewHolder,
    itemView: View,
) : SimpleRecyclerViewHolder<RecommendationArticle>(itemView) {

    override fun bind(item: RecommendationArticle, position: Int) {
        viewHolder.bind(item.article)
    }
}
