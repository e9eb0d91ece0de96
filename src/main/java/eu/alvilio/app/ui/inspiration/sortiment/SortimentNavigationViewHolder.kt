/*
 * Shows the sortiment module as a titled grid of categories with a progress indicator. bind keeps
 * the SortimentNavigationRecyclingData, draws its current view state, then registers a listener so
 * that later loads update the view; onRecycled unregisters that listener and drops the data. One
 * column count, 3 on tablets and 2 otherwise, drives both the GridLayoutManager and the adapter's
 * padding rules. Clicking a category passes its katToolId to onItemClicked.
 */
package eu.alvilio.app.ui.inspiration.sortiment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.app.ui.inspiration.base.OnModuleDataUpdatedListener
import eu.alvilio.domain.model.ProductLineCategoryNode
import eu.alvilio.ui.recycler.SimpleRecyclerCallback
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState

class SortimentNavigationViewHolder(
    root: View,
    private val onItemClicked: (Long) -> Unit
) : InspirationModuleViewHolder(root) {

    private val title = root.findViewById<TextView>(R.id.title)
    private val recyclerView = root.findViewById<RecyclerView>(R.id.sortimentRecycler)
    private val progress = root.findViewById<View>(R.id.progress)

    private val columnCountPhone = 2
    private val columnCountTablet = 3
    /**
     * Decided once, from the root view's context when the holder is created.
     */
    private val columnCount = if (UIHelper.isTablet(root.context)) columnCountTablet else columnCountPhone

    private var dataUpdatedListener: OnModuleDataUpdatedListener? = null
    private var inspirationModuleData: ModuleRecyclingData? = null

    private val adapter = SortimentNavigationAdapter(columnCount, object : SimpleRecyclerCallback<ProductLineCategoryNode> {
        override fun onClick(clicked: ProductLineCategoryNode, position: Int) {
            onItemClicked(clicked.katToolId)
        }
    })

    init {
        recyclerView.layoutManager = GridLayoutManager(root.context, columnCount)
        recyclerView.adapter = adapter
    }

    override fun bind(data: ModuleRecyclingData, context: Context) {
        // Data of any other type is ignored, and the views keep whatever they last showed.
        if (data !is SortimentNavigationRecyclingData) return
        inspirationModuleData = data
        handleViewState(data.viewState)
        // The current state is drawn first and the listener is added afterwards, so only later
        // changes arrive through the listener.
        registerModuleDataListener()
    }

    override fun onRecycled() {
        dataUpdatedListener?.let {
            inspirationModuleData?.unregisterDataUpdatedListener(it)
        }
        inspirationModuleData = null
    }

    private fun handleViewState(viewState: ViewState<*>) {
        when (viewState) {
            is Loading -> showLoading()
            is Failure -> handleError()
            is Success<*> -> showContent()
        }
    }

    /**
     * Both the spinner and the grid are hidden on failure, and the title is left unchanged.
     */
    private fun handleError() {
        progress.isVisible = false
        recyclerView.isVisible = false
    }

    private fun registerModuleDataListener() {
        val listener = object : OnModuleDataUpdatedListener {
            override fun onDataUpdated() {
                showContent()
            }

            override fun onDataUpdateError(error: Throwable?) {
                handleError()
            }
        }
        dataUpdatedListener = listener
        inspirationModuleData?.registerDataUpdatedListener(listener)
    }

    private fun showLoading() {
        progress.isVisible = true
        recyclerView.isVisible = false
    }

    private fun showContent() {
        // The list is read back from the data's view state because the listener call carries no
        // items. If the data is missing or its state is not Success, the result is an empty list,
        // and the grid is cleared.
        @Suppress("UNCHECKED_CAST")
        val navigationTopLevel = ((inspirationModuleData?.viewState as? Success<*>)?.data
            as List<ProductLineCategoryNode>?) ?: listOf()

        progress.isVisible = false
        recyclerView.isVisible = true

        title.setText(R.string.sortiment)

        adapter.updateItems(navigationTopLevel)
    }
}
