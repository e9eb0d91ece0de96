/*
 * Declares the two item-comparison checks a delegate provides for list diffing.
 */
package eu.alvilio.ui.recycler

interface DiffableAdapterDelegate<T> {
  fun areContentsTheSame(oldItem: T, newItem: T): Boolean
  fun areItemsTheSame(oldItem: T, newItem: T): Boolean
}
