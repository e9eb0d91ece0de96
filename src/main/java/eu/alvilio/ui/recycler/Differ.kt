/*
 * Holds the two comparison lambdas that a delegate's diff block configures, and applies them
 * later. Content equality defaults to ==; if item identity is never set, it returns false, so
 * every pair then counts as a different item.
 */
package eu.alvilio.ui.recycler

class Differ<I> {
  private var areItemsTheSameCallable: ((oldItem: I, newItem: I) -> Boolean)? = null
  private var areContentsTheSameCallable: (oldItem: I, newItem: I) -> Boolean = { a,b -> a == b }

  fun areContentsTheSame(isContentTheSame: (oldItem: I, newItem: I) -> Boolean) {
    areContentsTheSameCallable = isContentTheSame
  }

  fun areContentsTheSame(oldItem: I, newItem: I): Boolean = areContentsTheSameCallable.invoke(oldItem, newItem)

  fun areItemsTheSame(areItemsTheSame: (oldItem: I, newItem: I) -> Boolean) {
    areItemsTheSameCallable = areItemsTheSame
  }

  fun callAreItemsTheSame(oldItem: I, newItem: I): Boolean = areItemsTheSameCallable?.invoke(oldItem, newItem) ?: false
}
