/*
 * Gives DiffUtil its item comparisons by routing each pair to the first delegate that is a
 * DslDiffableViewBindingListAdapterDelegate and accepts the old item. Pairs of different runtime
 * classes, or pairs with no matching delegate, count as different.
 */
package eu.alvilio.ui.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Convenience class that compares two items
 */
class DiffManager<T>(val delegates: List<AdapterDelegate<*>>) : DiffUtil.ItemCallback<T>() where T : Any {

  /**
   * Matching uses the single-item isForViewType, so an on-predicate that reads the list or
   * position sees an empty list and position 0.
   */
  private fun findDelegate(oldItem: T): DslDiffableViewBindingListAdapterDelegate<Any, Any, ViewBinding>? {
    return delegates.firstOrNull {
      (it as? DslDiffableViewBindingListAdapterDelegate<Any, Any, ViewBinding>)?.isForViewType(oldItem) == true
    } as? DslDiffableViewBindingListAdapterDelegate<Any, Any, ViewBinding>
  }

  override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
    if (oldItem::class != newItem::class) return false
    return findDelegate(oldItem)?.areContentsTheSame(oldItem, newItem) ?: false
  }

  override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
    if (oldItem::class != newItem::class) return false
    return findDelegate(oldItem)?.areItemsTheSame(oldItem, newItem) ?: false
  }
}
