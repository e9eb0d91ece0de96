package bookseller.suggestion

import resources.LayoutRes
import android.view.View
import eu.alvilio.ui.recycler.SimpleRecyclerAdapter
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder

/**
 * Every review row gets the same listener, so review taps reach the fragment.
 */
class BooksellerReviewAdapter(private val callback: RecommendedBooksellerViewHolder.BooksellerListener) : SimpleRecyclerAdapter() {

    override fun getLayoutViewId() = LayoutRes.item_bookseller_review

    override fun createViewHolder(view: View): SimpleRecyclerViewHolder = BooksellerReviewViewHolder(view, callback)
}
