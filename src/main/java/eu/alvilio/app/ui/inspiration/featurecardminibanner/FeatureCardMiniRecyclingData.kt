/*
 * Builds the view state for a banner of small feature cards. obtainData checks each feature in
 * featureConfig, plus two mandant flags through the use case, and adds one card for each enabled
 * feature. It then reorders the cards by the remote FEATURE_BANNER_ORDER text list, using
 * sortableBannerItemKeyMap to turn each card type into a key. It picks a title from the card count
 * and publishes Success through setViewState. The nested data classes and enum describe what the
 * banner renders.
 */
package eu.alvilio.app.ui.inspiration.featurecardminibanner

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TextConfig
import eu.alvilio.ui.viewstate.Success

class FeatureCardMiniRecyclingData(
    private val featureConfig: FeatureConfig,
    private val isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase
) : ModuleRecyclingData() {

    // Keys used by the remote banner order list for each item type
    private val sortableBannerItemKeyMap =
        mapOf(
            FeatureCardMiniItemType.INSTORE_PAYMENT to "feature_banner_instore_payment",
            FeatureCardMiniItemType.NEXT to "feature_banner_next",
            FeatureCardMiniItemType.SCHOOLBOOK to "feature_banner_schoolbooks_scanner",
            FeatureCardMiniItemType.IN_APP_READING to "feature_banner_read_in_app",
            FeatureCardMiniItemType.BONUS_CARD to "feature_banner_bonus_card",
            FeatureCardMiniItemType.BONUS_PROGRAM to "feature_banner_bonus_card",
            FeatureCardMiniItemType.LIVE_SHOPPING to "feature_banner_live_shopping"
        )

    /**
     * Each call rebuilds the whole card list from the current config and flag values, so a later
     * call replaces the earlier state.
     */
    override fun obtainData(forceRedownloadIfAlreadyObtained: Boolean) {
        val items = mutableListOf<FeatureCardMiniItemViewState>()

        // Only this card reads the highlight flag; every other card keeps the default
        // hasHighlightColor of false.
        if (featureConfig.isFeatureEnabled(Feature.IN_APP_READING)) {
            items.add(
                FeatureCardMiniItemViewState(
                    FeatureCardMiniItemType.IN_APP_READING,
                    R.string.feature_banner_module_title_item_read_in_app,
                    hasHighlightColor = isMandantFeatureFlagEnabledUseCase.execute(
                        MandantFeatureFlag.IN_APP_READING_HIGHLIGHT_COLOR
                    ),
                    imageRes = R.drawable.alvilio_flat_phone_w_book
                )
            )
        }

        if (featureConfig.isFeatureEnabled(Feature.BONUS_CARD)) {
            items.add(
                FeatureCardMiniItemViewState(
                    FeatureCardMiniItemType.BONUS_CARD,
                    R.string.feature_banner_module_title_item_bonus_card,
                    imageRes = R.drawable.alvilio_flat_plastic_card
                )
            )
        }

        // This card depends on a mandant flag rather than featureConfig, so it can appear next to
        // BONUS_CARD. Both types map to the same order key, so they share one sort position.
        if (isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.BONUS_PROGRAM)) {
            items.add(
                FeatureCardMiniItemViewState(
                    FeatureCardMiniItemType.BONUS_PROGRAM,
                    R.string.feature_banner_module_title_item_bonus_program,
                    imageRes = R.drawable.alvilio_flat_phone_w_tablet
                )
            )
        }

        if (featureConfig.isFeatureEnabled(Feature.INSTORE_PAYMENT)) {
            items.add(
                FeatureCardMiniItemViewState(
                    FeatureCardMiniItemType.INSTORE_PAYMENT,
                    R.string.feature_banner_module_title_item_instore_payment,
                    imageRes = R.drawable.alvilio_flat_phone_w_receipt
                )
            )
        }

        if (featureConfig.isFeatureEnabled(Feature.NEXT)) {
            items.add(
                FeatureCardMiniItemViewState(
                    FeatureCardMiniItemType.NEXT,
                    R.string.feature_banner_module_title_item_next,
                    imageRes = R.drawable.alvilio_flat_brand_world
                )
            )
        }

        if (featureConfig.isFeatureEnabled(Feature.SCHOOLBOOK_SCANNER)) {
            items.add(
                FeatureCardMiniItemViewState(
                    FeatureCardMiniItemType.SCHOOLBOOK,
                    R.string.feature_banner_module_title_item_schoolbooks,
                    imageRes = R.drawable.alvilio_flat_schoolbook
                )
            )
        }

        if (featureConfig.isFeatureEnabled(Feature.BANNER_LIVE_SHOPPING)) {
            items.add(
                FeatureCardMiniItemViewState(
                    FeatureCardMiniItemType.LIVE_SHOPPING,
                    R.string.feature_banner_module_title_item_live_shopping,
                    imageRes = R.drawable.alvilio_flat_phone_w_cart
                )
            )
        }

        //sort items by remote config value
        val remoteBannerOrderList = featureConfig.getTextList(TextConfig.FEATURE_BANNER_ORDER)
        // sortedBy is stable, so cards with the same index keep the order in which they were added
        // above. Example: with the order list [feature_banner_next, feature_banner_read_in_app]
        // and IN_APP_READING, BONUS_CARD and NEXT enabled, the result is NEXT (0), IN_APP_READING
        // (1), BONUS_CARD (MAX_VALUE).
        val sortedItems = items.sortedBy { currentItem ->
            val currentIndex = remoteBannerOrderList.indexOf(sortableBannerItemKeyMap[currentItem.type]).let {
                // indexOf gives -1 when the key is not in the remote list. Mapping that to
                // Int.MAX_VALUE puts unlisted cards at the end rather than the front.
                if (it < 0) { Int.MAX_VALUE } else { it }
            }
            currentIndex
        }

        // set the correct module title
        val titleRes = if (sortedItems.size > 1) {
            R.string.feature_banner_module_title_home_actions
        } else {
            R.string.feature_banner_module_title_single
        }
        setViewState(Success(FeatureCardMiniBannerViewState(titleRes, sortedItems)))
    }

    data class FeatureCardMiniBannerViewState(
        @StringRes val titleRes: Int,
        val items: List<FeatureCardMiniItemViewState>
    )

    /**
     * isMarkedAsNew is never set in obtainData, so every card built here has it as false.
     */
    data class FeatureCardMiniItemViewState(
        val type: FeatureCardMiniItemType,
        @StringRes val titleRes: Int,
        val isMarkedAsNew: Boolean = false,
        val hasHighlightColor: Boolean = false,
        @DrawableRes val imageRes: Int
    )

    /**
     * The declaration order here does not affect display order, which comes from insertion order
     * and the remote list.
     */
    enum class FeatureCardMiniItemType {
        BONUS_CARD,
        BONUS_PROGRAM,
        IN_APP_READING,
        INSTORE_PAYMENT,
        NEXT,
        SCHOOLBOOK,
        LIVE_SHOPPING
    }
}
