/*
 * Binds a content banner module to its layout: bind reads the Success data published by
 * ContentBannerRecyclingData and hands it, with the action button callback, to the shared binding
 * extension.
 */
package eu.alvilio.app.ui.inspiration.contentbanner

import android.content.Context
import android.view.View
import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.ui.contentbanner.BannerItemViewState
import eu.alvilio.ui.contentbanner.bind
import eu.alvilio.ui.databinding.ContentBannerItemBinding
import eu.alvilio.ui.viewstate.Success

class ContentBannerViewHolder(
	itemView: View,
	private val actionButtonCallback: () -> Unit,
) : InspirationModuleViewHolder(itemView) {

	private val binding: ContentBannerItemBinding = ContentBannerItemBinding.bind(itemView)

	/**
	 * Throws IllegalArgumentException when the state is not Success or its data is null; a Success
	 * holding any other type fails with ClassCastException instead.
	 */
	override fun bind(data: ModuleRecyclingData, context: Context) {
		(data.viewState as? Success<*>)?.data
			?.let { it as BannerItemViewState }
			?.let { binding.bind(it, actionButtonCallback) }
			?: throw IllegalArgumentException("Expected data is null.")
	}

}
