/*
 * Supplies the nested review list with item_bookseller_review rows, each bound by a
 * BooksellerReviewViewHolder that reports taps to the listener passed in.
 */
package bookseller.suggestion

import bookseller.R
import android.view.View
import eu.alvilio.ui.recycler.SimpleRecyclerAdapter
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder

class BooksellerReviewAdapter(private val callback: RecommendedBooksellerViewHolder.BooksellerListener) : SimpleRecyclerAdapter<SimpleRecyclerViewHolder<Any>, Any>() {

    override fun getLayoutViewId() = R.layout.item_bookseller_review

    override fun createViewHolder(view: View): SimpleRecyclerViewHolder<Any> = BooksellerReviewViewHolder(view, callback)
}
