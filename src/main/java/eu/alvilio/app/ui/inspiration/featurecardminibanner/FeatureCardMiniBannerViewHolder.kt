/*
 * Hosts a horizontal list of mini feature cards as one inspiration module. The margin decoration,
 * auto-size layout manager and adapter are attached once in init, so bind only pushes items and
 * sets the height. The root collapses to zero height when there is no Success data or the item
 * list is empty.
 */
package eu.alvilio.app.ui.inspiration.featurecardminibanner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RecyclerEmptyBinding
import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.InspirationNavigator
import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.recycler.itemdecoration.HorizontalMarginItemDecoration
import eu.alvilio.ui.utils.toDp
import eu.alvilio.ui.viewstate.Success

class FeatureCardMiniBannerViewHolder(
	itemView: View,
	inspirationNavigator: InspirationNavigator,
	trackingFacade: TrackingFacade,
) : InspirationModuleViewHolder(itemView) {

	private val binding: RecyclerEmptyBinding = RecyclerEmptyBinding.bind(itemView)
	private val adapter: FeatureCardMiniBannerAdapter =
		FeatureCardMiniBannerAdapter(inspirationNavigator, trackingFacade)

	init {
		with(itemView.context.resources.displayMetrics) {
			// The same margin feeds both the decoration and the width calculation, so computed
			// item widths account for the gaps.
			val itemMargin = 16.toDp(this)
			binding.list.addItemDecoration(
				HorizontalMarginItemDecoration(itemMargin)
			)
			binding.list.setLayoutManager(
				AutoSizeHorizontalLayoutManager(
					itemView.context,
					itemView.context.resources.getDimension(R.dimen.icon_size_xxxlarge).toInt(),
					32.toDp(this),
					itemMargin
				)
			)
		}
		binding.list.setAdapter(adapter)
	}

	override fun bind(data: ModuleRecyclingData, context: Context) {
		(data.viewState as? Success<*>)?.data
			?.let { it as FeatureCardMiniRecyclingData.FeatureCardMiniBannerViewState }
			?.let { viewState ->
				if (viewState.items.isNotEmpty()) {
					// Restored explicitly because a recycled holder may have been collapsed to 0
					// by an earlier empty bind.
					binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
					adapter.updateItems(viewState.items)
					binding.emptyText.setText(viewState.titleRes)
				} else {
					// collapse the whole view when there are no items
					binding.root.layoutParams.height = 0
				}
			} ?: run {
			// Reached when the state is not Success or its data is null.
			binding.root.layoutParams.height = 0
		}
	}

}
