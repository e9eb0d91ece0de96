/*
 * Shows a feature card module. The click listener is installed once in init, so it stays the same
 * across rebinds, while bind copies the title, subtitle and icon resources from the Success state
 * into the views.
 */
package eu.alvilio.app.ui.inspiration.featurecard

import android.content.Context
import android.view.View
import app.ui.binding.CardTitleBinding
import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.ui.viewstate.Success

class FeatureCardViewHolder(
	itemView: View,
	private val onFeatureCardClicked: () -> Unit
) : InspirationModuleViewHolder(itemView) {

	private val binding: CardTitleBinding = CardTitleBinding.bind(itemView)

	init {
		itemView.setOnClickListener { onFeatureCardClicked() }
	}

	/**
	 * A non-Success state or null data is silently skipped, and the views keep whatever they
	 * showed before; data of another type throws ClassCastException.
	 */
	override fun bind(data: ModuleRecyclingData, context: Context) {
		(data.viewState as? Success<*>)?.data
			?.let { it as FeatureCardRecyclingData.FeatureCardViewState }
			?.let { featureCardViewState ->
				binding.subtitle.setText(featureCardViewState.textRes)
				binding.title.setText(featureCardViewState.titleRes)
				binding.icon.setImageResource(featureCardViewState.imageRes)
			}
	}

}
