/*
 * Supplies a content banner module's state without loading anything: obtainData at once publishes
 * a Success holding a BannerItemViewState. That state is built from fixed string, color,
 * button-style and drawable resources, chosen by the type given at construction.
 */
package eu.alvilio.app.ui.inspiration.contentbanner

import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.ui.contentbanner.BannerItemViewState
import eu.alvilio.ui.contentbanner.Button
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewstate.Success

class ContentBannerRecyclingData(val type: Type) : ModuleRecyclingData() {

	/**
	 * The force flag is ignored, so every call rebuilds and republishes the same state.
	 */
	override fun obtainData(forceRedownloadIfAlreadyObtained: Boolean) {
		setViewState(
			Success(
				when (type) {
					Type.GIFT_CARD -> BannerItemViewState(
						StringResource(R.string.giftcard_title),
						StringResource(R.string.giftcard_subtitle),
						StringResource(R.string.giftcard_button),
						R.color.giftcard_banner_background,
						R.color.giftcard_banner_text,
						Button.PRIMARY,
						R.drawable.legacy_ic_schlecker_teaser,
					)
					// The store banner passes no drawable argument, so it relies on
					// BannerItemViewState's default for that parameter.
					Type.STORE -> BannerItemViewState(
						StringResource(R.string.stores_title),
						StringResource(R.string.stores_subtitle),
						StringResource(R.string.stores_button),
						R.color.white,
						R.color.stores_banner_text,
						Button.PRIMARY_NEGATIVE,
					)
				}
			)
		)
	}

	enum class Type {
		GIFT_CARD,
		STORE
	}

}
