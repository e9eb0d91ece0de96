/*
 * Callback contract for single and double clicks on a graph tree node.
 */
package eu.alvilio.next.ui

import eu.alvilio.next.ui.model.NextGraphTree

interface NextGraphListener {
    fun onItemClicked(tree: NextGraphTree<*>)
    fun onItemDoubleClicked(tree: NextGraphTree<*>)
}
