/*
 * Adapter for the list of earlier search terms: it gives SimpleRecyclerAdapter the row layout and
 * a holder factory, and every holder it creates shares the same callback.
 */
package eu.alvilio.app.ui.searchsuggestion

import android.view.View
import androidx.annotation.LayoutRes
import eu.alvilio.app.R
import eu.alvilio.domain.model.SearchHistory
import eu.alvilio.ui.recycler.SimpleRecyclerAdapter

class LastSearchTermsAdapter(private val callback: LastSearchTermCallback) : SimpleRecyclerAdapter<LastSearchTermsViewHolder, SearchHistory>() {

  override fun createViewHolder(view: View): LastSearchTermsViewHolder =
    LastSearchTermsViewHolder(view, callback)

  @LayoutRes
  override fun getLayoutViewId(): Int =
    R.layout.item_search_term_layout
}
