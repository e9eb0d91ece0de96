/*
 * Receives the clicked item and its adapter position from SimpleRecyclerAdapter.
 */
package eu.alvilio.ui.recycler

interface SimpleRecyclerCallback<T> {

    fun onClick(clicked: T, position: Int)
}
