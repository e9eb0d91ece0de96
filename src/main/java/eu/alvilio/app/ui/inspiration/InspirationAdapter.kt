/*
 * Shows the inspiration screen as a RecyclerView list of modules, with one view holder kind per
 * module type. getItemViewType maps each ModuleRecyclingData subtype to an int view type.
 * onCreateViewHolder turns that int into a holder, and most holders get a click lambda that
 * records a tracking event and then calls the inspiration navigator. onBindViewHolder passes each
 * item and its view's context to the holder, and onViewRecycled lets the holder release its state.
 * Assigning dataSet either inserts the whole list when the old one was empty or diffs the old list
 * against the new one.
 */
package eu.alvilio.app.ui.inspiration

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChipGroupBinding
import app.ui.binding.FloatingAlertBinding
import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.articleslider.ArticleSliderRecyclingData
import eu.alvilio.app.ui.inspiration.articleslider.ArticleSliderViewHolder
import eu.alvilio.app.ui.inspiration.banner.BannerImpressionTracker
import eu.alvilio.app.ui.inspiration.banner.BannerListViewHolder
import eu.alvilio.app.ui.inspiration.banner.BannerRecyclingData
import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.app.ui.inspiration.bestseller.BestsellerRecyclingData
import eu.alvilio.app.ui.inspiration.bestseller.BestsellerViewHolder
import eu.alvilio.app.ui.inspiration.bookseller.InspirationBooksellerRecyclingData
import eu.alvilio.app.ui.inspiration.bookseller.InspirationBooksellerViewHolder
import eu.alvilio.app.ui.inspiration.contentbanner.ContentBannerRecyclingData
import eu.alvilio.app.ui.inspiration.contentbanner.ContentBannerViewHolder
import eu.alvilio.app.ui.inspiration.featurecard.FeatureCardRecyclingData
import eu.alvilio.app.ui.inspiration.featurecard.FeatureCardViewHolder
import eu.alvilio.app.ui.inspiration.featurecardminibanner.FeatureCardMiniBannerViewHolder
import eu.alvilio.app.ui.inspiration.featurecardminibanner.FeatureCardMiniRecyclingData
import eu.alvilio.app.ui.inspiration.floatingalert.LoginFloatingAlertRecyclingData
import eu.alvilio.app.ui.inspiration.floatingalert.LoginFloatingAlertViewHolder
import eu.alvilio.app.ui.inspiration.sortiment.SortimentNavigationRecyclingData
import eu.alvilio.app.ui.inspiration.sortiment.SortimentNavigationViewHolder
import eu.alvilio.app.ui.inspiration.spacer.SpacerRecyclingData
import eu.alvilio.app.ui.inspiration.spacer.SpacerViewHolder
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import app.navigation.LinkHandlerFacade
import app.navigation.Navigator

class InspirationAdapter(
    private val linkHandlerFacade: LinkHandlerFacade,
    private val trackingFacade: TrackingFacade,
    private val inspirationNavigator: InspirationNavigator,
    private val linkHandlerNavigator: Navigator,
    private val bannerImpressionTracker: BannerImpressionTracker,
    private val onLoginClick: () -> Unit,
    private val onCloseFloatingAlert: () -> Unit,
) : RecyclerView.Adapter<InspirationModuleViewHolder>() {

    /**
     * getItemCount and getItem both read this list, so the setter is the only place where
     * RecyclerView is notified of data changes.
     */
    var dataSet: List<ModuleRecyclingData> = emptyList()
        set(value) {
            // When there is no old list, no diff is needed. Going from empty to 5 modules gives
            // notifyItemRangeInserted(0, 5), and assigning an empty list again inserts 0 items.
            if (field.isEmpty()) {
                field = value
                notifyItemRangeInserted(0, value.size)
            } else {
                val diffCallback = object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int {
                        // Inside the setter, dataSet goes through the getter, so it still returns
                        // the old list while calculateDiff runs.
                        return dataSet.size
                    }

                    override fun getNewListSize(): Int {
                        return value.size
                    }

                    // Identity and content use the same equality check. An item whose data changed
                    // is therefore matched as a removal plus an insertion, never as an in-place
                    // change.
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return dataSet[oldItemPosition] == value[newItemPosition]
                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return dataSet[oldItemPosition] == value[newItemPosition]
                    }
                }

                // The diff has to be computed against the old list before it is replaced
                val diffResult = DiffUtil.calculateDiff(diffCallback)

                field = value

                // Updates are dispatched only after field holds the new list, so any rebind they
                // trigger reads the new items through getItem.
                diffResult.dispatchUpdatesTo(this)
            }
        }

    override fun onBindViewHolder(holder: InspirationModuleViewHolder, position: Int) {
        // The holder's own view supplies the context, so binding needs no context stored in the
        // adapter.
        val itemData = getItem(position)
        holder.bind(itemData, holder.itemView.context)
    }

    override fun onViewRecycled(holder: InspirationModuleViewHolder) {
        super.onViewRecycled(holder)
        // The holder's cleanup runs after the base adapter handling, once the view has left the
        // screen.
        holder.onRecycled()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspirationModuleViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Each branch must match a constant returned by getItemViewType. TYPE_UNKNOWN has no
        // branch, so an item of an unmapped subtype reaches else and throws here.
        return when (viewType) {
            TYPE_SPACE -> {
                // The spacer is a bare View created in code, with no layout to inflate.
                val view = View(parent.context)
                SpacerViewHolder(view)
            }
            TYPE_SORTIMENT -> {
                val view = inflater.inflate(R.layout.list_item_sortiment_navigation, parent, false)
                SortimentNavigationViewHolder(view) { productLineId ->
                    inspirationNavigator.navigateToProductLine(productLineId)
                }
            }
            TYPE_FAVORITE_BOOKSELLER -> {
                val view = inflater.inflate(R.layout.inspiration_bookseller_list_item, parent, false)
                InspirationBooksellerViewHolder(
                    view,
                    trackingFacade,
                    inspirationNavigator
                )
            }
            TYPE_BESTSELLER -> {
                val binding = ChipGroupBinding.inflate(inflater, parent, false)
                // A bestseller click first records the BESTSELLER banner event, then navigates
                // with the item's title and id.
                BestsellerViewHolder(binding) { bestsellerItem ->
                    trackingFacade.trackCustomEvent(CustomEvent.InspirationBannerClickEvent(TrackingConst.InspirationBanner.BESTSELLER))
                    inspirationNavigator.navigateToBestseller(bestsellerItem.title, bestsellerItem.bestsellerId)
                }
            }
            TYPE_BANNER -> {
                val view = inflater.inflate(R.layout.list_item_banner_list, parent, false)
                BannerListViewHolder(
                    view,
                    linkHandlerFacade,
                    trackingFacade,
                    linkHandlerNavigator,
                    bannerImpressionTracker,
                )
            }
            TYPE_MY_BOOKSELLER -> {
                val view = inflater.inflate(R.layout.list_item_feature_card, parent, false)
                FeatureCardViewHolder(view) {
                    trackingFacade.trackCustomEvent(CustomEvent.InspirationBannerClickEvent(TrackingConst.InspirationBanner.BOOKSELLER))
                    inspirationNavigator.navigateToBooksellerTip()
                }
            }
            TYPE_FLOATING_ALERT_CTA_LOGIN -> {
                val binding = FloatingAlertBinding.inflate(inflater, parent, false)
                LoginFloatingAlertViewHolder(binding, onCloseFloatingAlert, onLoginClick)
            }
            // Gift card and stores share one layout and holder class, differing only in tracking
            // constant and target. Because holders are reused per view type, a holder built with
            // the gift card lambda is only ever bound to gift card items.
            TYPE_GIFT_CARD -> {
                val view = inflater.inflate(R.layout.list_item_content_banner, parent, false)
                ContentBannerViewHolder(view) {
                    trackingFacade.trackCustomEvent(CustomEvent.InspirationBannerClickEvent(TrackingConst.InspirationBanner.GIFT_CARD))
                    inspirationNavigator.navigateToGiftCard()
                }
            }
            TYPE_STORES -> {
                val view = inflater.inflate(R.layout.list_item_content_banner, parent, false)
                ContentBannerViewHolder(view) {
                    trackingFacade.trackCustomEvent(CustomEvent.InspirationBannerClickEvent(TrackingConst.InspirationBanner.STORE))
                    inspirationNavigator.navigateToStoreOverview()
                }
            }
            TYPE_PERSONALIZED_ARTICLES -> {
                // The article slider is drawn by Compose, so its ComposeView is created directly
                // instead of inflated.
                ArticleSliderViewHolder(
                    ComposeView(parent.context),
                    trackingFacade,
                )
            }
            TYPE_FEATURE_CARD_BANNER -> {
                FeatureCardMiniBannerViewHolder(
                    inflater.inflate(R.layout.list_item_feature_card_mini, parent, false),
                    inspirationNavigator,
                    trackingFacade,
                )
            }
            else -> {
                // The type is logged before error throws an IllegalStateException, which crashes
                // the list creation.
                Log.d(TAG, "Unexpected viewType: $viewType")
                error("Unexpected value: $viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Binding itemData in the when subject lets the ContentBannerRecyclingData branch read its
        // smart-cast type field.
        return when (val itemData = getItem(position)) {
            is ArticleSliderRecyclingData -> TYPE_PERSONALIZED_ARTICLES
            is FeatureCardMiniRecyclingData -> TYPE_FEATURE_CARD_BANNER
            is BestsellerRecyclingData -> TYPE_BESTSELLER
            is InspirationBooksellerRecyclingData -> TYPE_FAVORITE_BOOKSELLER
            is SortimentNavigationRecyclingData -> TYPE_SORTIMENT
            is LoginFloatingAlertRecyclingData -> TYPE_FLOATING_ALERT_CTA_LOGIN
            is BannerRecyclingData -> TYPE_BANNER
            is FeatureCardRecyclingData -> TYPE_MY_BOOKSELLER
            is SpacerRecyclingData -> TYPE_SPACE
            is ContentBannerRecyclingData -> when (itemData.type) {
                // This inner when has no else, so it compiles only while it covers every Type
                // entry.
                ContentBannerRecyclingData.Type.GIFT_CARD -> TYPE_GIFT_CARD
                ContentBannerRecyclingData.Type.STORE -> TYPE_STORES
            }
            else -> TYPE_UNKNOWN
        }
    }

    override fun getItemCount() = dataSet.size

    /**
     * Returns true only for the two content banner types. A STORE item maps to TYPE_STORES and
     * gives true, while a spacer gives false.
     */
    fun isItemHorizontalAligned(position: Int): Boolean {
        val type = getItemViewType(position)
        return type == TYPE_GIFT_CARD || type == TYPE_STORES
    }

    /**
     * Positions come from RecyclerView and must lie within dataSet, otherwise the list access
     * throws.
     */
    private fun getItem(position: Int) = dataSet[position]

    /**
     * The numbers only need to be distinct from each other, because RecyclerView pools holders by
     * view type.
     */
    companion object {
        private const val TYPE_UNKNOWN = 17
        private const val TYPE_SPACE = 3
        private const val TYPE_SORTIMENT = 10
        private const val TYPE_FAVORITE_BOOKSELLER = 6
        private const val TYPE_BESTSELLER = 2
        private const val TYPE_BANNER = 16
        private const val TYPE_MY_BOOKSELLER = 19
        private const val TYPE_FLOATING_ALERT_CTA_LOGIN = 15
        private const val TYPE_GIFT_CARD = 30
        private const val TYPE_STORES = 29
        private const val TYPE_PERSONALIZED_ARTICLES = 26
        private const val TYPE_FEATURE_CARD_BANNER = 31
    }
}
