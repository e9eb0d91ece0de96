/*
 * Backs the pager with Paging data. setList submits PagingData to an AsyncPagingDataDiffer tied to
 * the given lifecycle. The differ computes changes with the DiffUtil callback and forwards each
 * through a ListUpdateCallback to the matching adapter notify call, while item count and lookup
 * are read straight from the differ. create builds the common case over ArticlePagingInformation.
 */
package eu.alvilio.adp.pager

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.ArticleDiffCallback
import eu.alvilio.domain.model.ArticlePagingInformation

class PagedAdpPagerAdapter<T : Any>(
    fragment: Fragment,
    callback: DiffUtil.ItemCallback<T>,
    retNr: String?,
    articleExtractor: (T) -> Article
) : AbstractAdpPagerAdapter<T>(fragment, retNr, articleExtractor) {

    companion object {
        const val TAG = "PagedAdpPagerAdapter"
        fun create(fragment: Fragment, retNr: String?) =
            PagedAdpPagerAdapter<ArticlePagingInformation>(
                fragment,
                ArticleDiffCallback(),
                retNr
            ) { it.article }
    }

    /**
     * Each differ update becomes the matching ranged notification, so the count reported by
     * getItemCount and the notifications the pager receives stay in step.
     */
    private val asyncPagedListDiffer =
        AsyncPagingDataDiffer(callback, object : ListUpdateCallback {
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                notifyItemRangeChanged(position, count, payload)
            }

            override fun onInserted(position: Int, count: Int) {
                notifyItemRangeInserted(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position, count)
            }
        })

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) =
        asyncPagedListDiffer.addLoadStateListener(listener)

    override fun getItemAtPosition(position: Int): T? {
        // Returns null for an empty list without asking the differ.
        if (itemCount == 0) return null
        return try {
            // Besides returning the item, the differ's getItem records the access, which lets
            // Paging load further pages as the user swipes.
            asyncPagedListDiffer.getItem(position)
        } catch (ie: IndexOutOfBoundsException) {
            // The paged list may have changed since the position was requested
            Log.e(TAG, "Error getting item from paged list.", ie)
            null
        }
    }

    override fun getItemCount(): Int =
        asyncPagedListDiffer.itemCount

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) =
        asyncPagedListDiffer.removeLoadStateListener(listener)

    fun setList(lifecycle: Lifecycle, list: PagingData<T>) =
        asyncPagedListDiffer.submitData(lifecycle, list)

    /**
     * Returns only the loaded items, without placeholder slots, so indices here can differ from
     * pager positions when placeholders precede them.
     */
    fun snapshot() = asyncPagedListDiffer.snapshot().items
}
