/*
 * Turns one view-binding item type into an adapter delegate that both renders and diffs it.
 * onCreateViewHolder inflates the binding and runs the initializer block once per holder.
 * onBindViewHolder stores the item on the holder, then calls the holder's bind callback with the
 * payloads. Lifecycle events go to optional callbacks on the holder, and comparisons go to a
 * Differ fixed at construction.
 */
package eu.alvilio.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class DslDiffableViewBindingListAdapterDelegate<I : T, T : Any, V : ViewBinding>(
  private val binding: (layoutInflater: LayoutInflater, parent: ViewGroup) -> V,
  private val on: (item: T, items: List<T>, position: Int) -> Boolean,
  private val initializerBlock: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
  diff: Differ<I>.() -> Unit,
  private val layoutInflater: ((parent: ViewGroup) -> LayoutInflater)
) : AbsListItemAdapterDelegate<I, T, AdapterDelegateViewBindingViewHolder<I, V>>(), DiffableAdapterDelegate<I> {

  private val differ = Differ<I>()

  /**
   * Runs the diff block exactly once, so the comparison rules cannot change afterwards.
   */
  init {
    differ.diff()
  }

  // Checks a single item without any list context
  fun isForViewType(item: T): Boolean = on(item, emptyList(), 0)

  override fun isForViewType(item: T, items: MutableList<T>, position: Int): Boolean =
    on(item, items, position)

  override fun onBindViewHolder(item: I, holder: AdapterDelegateViewBindingViewHolder<I, V>, payloads: List<Any>) {
    // The new item is stored before the bind callback runs; if there is no bind callback, binding
    // only stores the item.
    holder._item = item
    holder._bind?.invoke(payloads)
  }

  override fun onCreateViewHolder(parent: ViewGroup): AdapterDelegateViewBindingViewHolder<I, V> {
    return AdapterDelegateViewBindingViewHolder<I, V>(binding(layoutInflater(parent), parent)).also {
      it.initializerBlock()
    }
  }

  override fun areContentsTheSame(oldItem: I, newItem: I): Boolean = differ.areContentsTheSame(oldItem, newItem)

  override fun areItemsTheSame(oldItem: I, newItem: I): Boolean = differ.callAreItemsTheSame(oldItem, newItem)

  /**
   * Falls back to the default answer only when the holder has no callback. This cast and the ones
   * below fail for any holder not built by this delegate.
   */
  override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
    (holder as AdapterDelegateViewBindingViewHolder<*, *>)._onFailedToRecycleView?.invoke()
      ?: super.onFailedToRecycleView(holder)

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    (holder as AdapterDelegateViewBindingViewHolder<*, *>)._onViewAttachedToWindow?.invoke()
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    (holder as AdapterDelegateViewBindingViewHolder<*, *>)._onViewDetachedFromWindow?.invoke()
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    (holder as AdapterDelegateViewBindingViewHolder<*, *>)._onViewRecycled?.invoke()
  }
}
