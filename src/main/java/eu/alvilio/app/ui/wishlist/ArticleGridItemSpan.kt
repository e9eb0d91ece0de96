/*
 * Turns a span function of scope, index and item into one of scope and index by looking up
 * items[index] on each call.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Span of a grid item: span(scope, index, item). */
class ArticleGridItemSpan(private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan, private val items: List<Any?>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, index, items[index])
}
