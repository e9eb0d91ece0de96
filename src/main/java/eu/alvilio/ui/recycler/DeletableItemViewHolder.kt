/*
 * Declares a marker interface for view holders; it has no members.
 */
package eu.alvilio.ui.recycler

interface DeletableItemViewHolder {
}
