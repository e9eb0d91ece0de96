package eu.alvilio.ui.recycler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View holder of the view-binding list delegates (DslDiffableViewBindingListAdapterDelegate): holds
 * the [binding] and the current [item], and the callbacks the delegate's initializer block
 * registers with [bind], [onViewRecycled], [onFailedToRecycleView], [onViewAttachedToWindow] and
 * [onViewDetachedFromWindow].
 */
class AdapterDelegateViewBindingViewHolder<T, V : ViewBinding>(
    val binding: V,
) : RecyclerView.ViewHolder(binding.root) {

    private object Uninitialized

    /** Set by the delegate before each bind. */
    var _item: Any? = Uninitialized

    /** The item bound to this holder; only valid inside [bind] and later callbacks. */
    @Suppress("UNCHECKED_CAST")
    val item: T
        get() = if (_item === Uninitialized) {
            throw IllegalArgumentException("Item has not been set yet")
        } else {
            _item as T
        }

    val context: Context
        get() = itemView.context

    var _bind: ((payloads: List<Any>) -> Unit)? = null
        private set
    var _onViewRecycled: (() -> Unit)? = null
        private set
    var _onFailedToRecycleView: (() -> Boolean)? = null
        private set
    var _onViewAttachedToWindow: (() -> Unit)? = null
        private set
    var _onViewDetachedFromWindow: (() -> Unit)? = null
        private set

    fun bind(bindingBlock: (payloads: List<Any>) -> Unit) {
        check(_bind == null) { "bind { ... } is already defined. Only one bind { ... } is allowed." }
        _bind = bindingBlock
    }

    fun onViewRecycled(block: () -> Unit) {
        _onViewRecycled = block
    }

    fun onFailedToRecycleView(block: () -> Boolean) {
        _onFailedToRecycleView = block
    }

    fun onViewAttachedToWindow(block: () -> Unit) {
        _onViewAttachedToWindow = block
    }

    fun onViewDetachedFromWindow(block: () -> Unit) {
        _onViewDetachedFromWindow = block
    }

    fun getString(resId: Int): String = context.getString(resId)

    fun getString(resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)
}
