/*
 * Binds one mini feature card and turns its click into a tracked navigation. bind sets the label,
 * image, badge visibility and background color from the item state. It also installs a click
 * listener that captures that item. onClick maps the item type to a tracking constant and a
 * navigator destination, always tracking first.
 */
package eu.alvilio.app.ui.inspiration.featurecardminibanner

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.CardImageBinding
import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.InspirationNavigator
import eu.alvilio.domain.tracking.CustomEvent.InspirationBannerClickEvent
import eu.alvilio.domain.tracking.TrackingConst.InspirationBanner
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder

class FeatureCardMiniItemViewHolder(
	itemView: View,
	private val inspirationNavigator: InspirationNavigator,
	private val trackingFacade: TrackingFacade,
) : SimpleRecyclerViewHolder<FeatureCardMiniRecyclingData.FeatureCardMiniItemViewState>(itemView) {

	private val binding: CardImageBinding = CardImageBinding.bind(itemView)

	override fun bind(item: FeatureCardMiniRecyclingData.FeatureCardMiniItemViewState) {
		// Set on every bind rather than once, because the listener must refer to the item
		// currently bound to this recycled holder.
		binding.root.setOnClickListener { onClick(item) }
		binding.label.setText(item.titleRes)
		binding.image.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.imageRes))
		// GONE rather than INVISIBLE, so a hidden badge takes no space in the card.
		binding.badge.visibility = if (item.isMarkedAsNew) View.VISIBLE else View.GONE
		// Highlighted cards get feature_card_highlight; all others fall back to white, which
		// resets any highlight left from a previous bind.
		binding.root.setCardBackgroundColor(
			ContextCompat.getColor(
				itemView.context,
				if (item.hasHighlightColor) R.color.feature_card_highlight else R.color.white
			)
		)
	}

	private fun onClick(item: FeatureCardMiniRecyclingData.FeatureCardMiniItemViewState) {
		// Each of the seven branches tracks an InspirationBannerClickEvent with the constant of
		// the same name, then calls its navigator method.
		when (item.type) {
			FeatureCardMiniRecyclingData.FeatureCardMiniItemType.IN_APP_READING -> {
				trackingFacade.trackCustomEvent(
					InspirationBannerClickEvent(InspirationBanner.IN_APP_READING)
				)
				inspirationNavigator.navigateToInAppReading()
			}
			// INSTORE_PAYMENT opens store payment through navigateToStorePayment.
			FeatureCardMiniRecyclingData.FeatureCardMiniItemType.INSTORE_PAYMENT -> {
				trackingFacade.trackCustomEvent(
					InspirationBannerClickEvent(InspirationBanner.INSTORE_PAYMENT)
				)
				inspirationNavigator.navigateToStorePayment()
			}
			FeatureCardMiniRecyclingData.FeatureCardMiniItemType.NEXT -> {
				trackingFacade.trackCustomEvent(
					InspirationBannerClickEvent(InspirationBanner.NEXT)
				)
				inspirationNavigator.navigateToNext()
			}
			// SCHOOLBOOK opens the schoolbook scanner.
			FeatureCardMiniRecyclingData.FeatureCardMiniItemType.SCHOOLBOOK -> {
				trackingFacade.trackCustomEvent(
					InspirationBannerClickEvent(InspirationBanner.SCHOOLBOOK)
				)
				inspirationNavigator.navigateToSchoolbookScanner()
			}
			FeatureCardMiniRecyclingData.FeatureCardMiniItemType.BONUS_CARD -> {
				trackingFacade.trackCustomEvent(
					InspirationBannerClickEvent(InspirationBanner.BONUS_CARD)
				)
				inspirationNavigator.navigateToBonusCard()
			}
			FeatureCardMiniRecyclingData.FeatureCardMiniItemType.BONUS_PROGRAM -> {
				trackingFacade.trackCustomEvent(
					InspirationBannerClickEvent(InspirationBanner.BONUS_PROGRAM)
				)
				inspirationNavigator.navigateToBonusProgram()
			}
			FeatureCardMiniRecyclingData.FeatureCardMiniItemType.LIVE_SHOPPING -> {
				trackingFacade.trackCustomEvent(
					InspirationBannerClickEvent(InspirationBanner.LIVE_SHOPPING)
				)
				inspirationNavigator.navigateToLiveShopping()
			}
		}
	}

}
