/*
 * Serves a fixed in-memory list to the pager. setList replaces the whole list and signals a full
 * data change, and positions outside the list yield null items.
 */
package eu.alvilio.adp.pager

import androidx.fragment.app.Fragment

import eu.alvilio.domain.model.Article

class SimpleAdpPagerAdapter<T: Any>(
    fragment: Fragment,
    retNr: String?,
    articleExtractor: (T) -> Article
) : AbstractAdpPagerAdapter<T>(fragment, retNr, articleExtractor) {

    companion object {
        /**
         * Articles are the items themselves, so the extractor returns its argument unchanged.
         */
        fun create(fragment: Fragment, retNr: String?) =
            SimpleAdpPagerAdapter<Article>(
                fragment,
                retNr
            ) { it }
    }

    private var list: List<T> = emptyList()

    override fun getItemAtPosition(position: Int): T? =
        list.getOrNull(position)

    override fun getItemCount(): Int = list.size

    fun setList(list: List<T>) {
        this.list = list
        notifyDataSetChanged()
    }

}
