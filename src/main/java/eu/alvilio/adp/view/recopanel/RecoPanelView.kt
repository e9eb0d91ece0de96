/*
 * Builds a vertical panel from an inflated header, a hidden progress bar and a hidden grid, in
 * that order. It hands its own RecoPanelBehavior to a CoordinatorLayout parent, which then moves
 * it as a bottom sheet. Callers switch loading and grid visibility independently through the
 * show/hide pairs and supply the grid's adapter; nothing here ties these together. A tap on the
 * header flips the behaviour between expanded and collapsed.
 */
package eu.alvilio.adp.view.recopanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import eu.alvilio.adp.R
import eu.alvilio.adp.databinding.ViewRecoPanelHeaderBinding

/**
 * The recommendation panel at the bottom of the legacy detail pager: a header that expands and
 * collapses the panel, a loading indicator and a grid of recommended articles.
 */
class RecoPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    /**
     * Inflated with attachToParent true, so the header becomes the first child and the progress
     * bar and grid added in init stack below it.
     */
    private val header = ViewRecoPanelHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private val loading = ProgressBar(context)
    private val recosGrid = RecyclerView(context)
    /**
     * Owned by this view and returned from getBehavior, so RecoPanelBehavior.from finds it even
     * before the coordinator layout has copied it into the layout params.
     */
    private val panelBehavior = RecoPanelBehavior<RecoPanelView>()

    init {
        orientation = VERTICAL
        header.recoPanelLabel.setText(R.string.adp_reco_panel_title)
        loading.visibility = View.GONE
        addView(loading, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The layout manager gets the item width as a pixel value resolved from the dimension
        // resource.
        recosGrid.layoutManager = RecoGridLayoutManager(context, resources.getDimensionPixelSize(R.dimen.adp_reco_grid_item_width))
        recosGrid.visibility = View.GONE
        addView(recosGrid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The header root takes the click, so the whole header area expands and collapses the
        // panel.
        header.root.setOnClickListener { toggle() }
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = panelBehavior

    fun setRecosAdapter(recosAdapter: RecosAdapter) {
        recosGrid.adapter = recosAdapter.articleListAdapter
    }

    fun setHeaderContentDescription(text: String) {
        header.recoPanelHeaderContainer.contentDescription = text
    }

    fun showLoading() {
        loading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loading.visibility = View.GONE
    }

    fun showRecosGrid() {
        recosGrid.visibility = View.VISIBLE
    }

    fun hideRecosGrid() {
        recosGrid.visibility = View.GONE
    }

    private fun toggle() {
        // Any state other than expanded, such as collapsed, hidden or half expanded, leads to
        // expanded; only expanded leads back to collapsed.
        panelBehavior.state = if (panelBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
