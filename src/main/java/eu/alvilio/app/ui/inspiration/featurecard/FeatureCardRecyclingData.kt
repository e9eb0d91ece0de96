/*
 * Provides a feature card module's fixed state: obtainData immediately publishes a Success holding
 * title, text and image resource ids, whatever the force flag says.
 */
package eu.alvilio.app.ui.inspiration.featurecard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.ui.viewstate.Success

class FeatureCardRecyclingData : ModuleRecyclingData() {

	override fun obtainData(forceRedownloadIfAlreadyObtained: Boolean) {
		setViewState(
			Success(
				FeatureCardViewState(
					R.string.navigationdrawer_quickbuy_ia,
					R.string.navigationdrawer_quickbuy_ia_subtitle,
					R.drawable.legacy_ic_welcome_eyes
				)
			)
		)
	}

	/**
	 * Holds resource ids only; FeatureCardViewHolder resolves them into text and image when
	 * binding.
	 */
	data class FeatureCardViewState(
		@StringRes val titleRes: Int,
		@StringRes val textRes: Int,
		@DrawableRes val imageRes: Int
	)

}
