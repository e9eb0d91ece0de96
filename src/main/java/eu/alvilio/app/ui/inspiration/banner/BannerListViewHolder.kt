/*
 * Hosts the endless, snapping banner carousel, auto-scrolls it and reports impressions and clicks.
 * bind stores the module data and re-runs showContent on each data update. showContent feeds the
 * loop adapter, centers the list the first time items arrive and starts the timer. A main-thread
 * Handler runs a runnable that scrolls one banner every six seconds and reschedules itself until
 * animation stops or the list is hidden. Impressions are collected when scrolling settles and
 * after centering, then handed to BannerImpressionTracker. onRecycled cancels the timer and
 * unregisters the data listener.
 */
package eu.alvilio.app.ui.inspiration.banner

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.app.ui.inspiration.base.OnModuleDataUpdatedListener
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.model.Banner
import eu.alvilio.domain.model.BannerItem
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewstate.Success
import android.content.Context
import app.navigation.LinkHandlerFacade
import app.navigation.Navigator

class BannerListViewHolder(
    rootView: View,
    private val linkHandlerFacade: LinkHandlerFacade,
    private val trackingFacade: TrackingFacade,
    private val linkHandlerNavigator: Navigator,
    private val bannerImpressionTracker: BannerImpressionTracker,
) : InspirationModuleViewHolder(
        rootView,
) {

    private var data: ModuleRecyclingData? = null
    private var dataUpdatedListener: OnModuleDataUpdatedListener? = null

    private val handler = Handler(Looper.getMainLooper())
    private val bannerListView: RecyclerView = rootView.findViewById(R.id.bannerListView)
    private val snapHelper = PagerSnapHelper()

    private val adapter =
        BannerLoopAdapter(
            object : BannerLoopAdapter.BannerClickListener {
                override fun onBannerClicked(
                    clickedBanner: BannerItem,
                    position: Int,
                ) {
                    this@BannerListViewHolder.onBannerClicked(clickedBanner, position)
                }
            },
        )

    init {
        bannerListView.adapter = adapter
        // Any scroll listeners already on the list are removed, so only the one added next reports
        // state changes.
        bannerListView.clearOnScrollListeners()
        bannerListView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Tracking waits for the idle state, so a fling or the automatic smooth scroll
                    // reports only the banners where it stopped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) trackVisibleBanner()
                }
            },
        )
        // PagerSnapHelper makes each scroll settle with one banner snapped into place.
        snapHelper.attachToRecyclerView(bannerListView)
    }

    private var scrollToBannerRunnable: Runnable =
        Runnable {
            // animationStopped lives in the companion, so setting it stops every carousel at its
            // next tick.
            if (!animationStopped && bannerListView.isShown) {
                val width =
                    itemView.context.resources.getDimensionPixelSize(
                        R.dimen.cycle_banner_item_width,
                    )
                val margin =
                    itemView.context.resources.getDimensionPixelSize(
                        R.dimen.cycle_banner_item_margin,
                    )
                // Scrolling by item width plus margin moves the list on by one banner.
                bannerListView.smoothScrollBy(width + margin, 0)
                scheduleScrollToNextItem()
            } else {
                clearScrolling()
            }
        }

    private fun clearScrolling() {
        handler.removeCallbacks(scrollToBannerRunnable)
    }

    private fun getVisibleWidthPercentage(position: Int): Double {
        val layoutManager = bannerListView.layoutManager as? LinearLayoutManager
        val viewHolder = layoutManager?.findViewByPosition(position)
        val rect = Rect()
        viewHolder?.getLocalVisibleRect(rect)
        // A position with no laid-out view counts as 0 % visible and so fails the threshold.
        if (viewHolder == null) return 0.0
        // For example, 300 of 400 measured pixels visible gives 75.0.
        return (rect.width().toDouble() / viewHolder.measuredWidth.toDouble()) * 100
    }

    private fun isVisibleViewInTrackingThreshold(position: Int): Boolean {
        // Trigger analytics only on items that are more than 70 % visible (with how much percentage of
        // item width is currently visible)
        return getVisibleWidthPercentage(position) > IMPRESSION_TRACKING_THRESHOLD
    }

    private fun onBannerClicked(clickedBanner: BannerItem, position: Int) {
        trackingFacade.trackECommerceEvent(
            event =
            ECommerceEvent.ClickPromotionEvent(
                bannerName = TrackingConst.PromitionBanner.NEWEST,
                itemName = clickedBanner.trackingId,
                itemPosition = position,
            ),
        )
        try {
            // A LinkHandlerException from resolving or navigating is caught; the click event has
            // already been sent by then.
            linkHandlerNavigator.navigate(linkHandlerFacade.resolveDeepLink(clickedBanner.deepLink))
        } catch (e: LinkHandlerException) {
        }
    }

    private fun scheduleScrollToNextItem() {
        // Removing any pending run first keeps at most one scroll queued on the handler.
        handler.removeCallbacks(scrollToBannerRunnable)
        handler.postDelayed(scrollToBannerRunnable, DELAY_NEXT_BANNER_MILLIS.toLong())
    }

    private fun scrollToCenter() {
        // Starting near the middle of Integer.MAX_VALUE leaves room to scroll both ways. With 5
        // items, 1073741823 % 5 = 3, so the target is 1073741820, which maps to item 0.
        val adapterCenterPosition = adapter.computePositionBasedOnItemList(Integer.MAX_VALUE / 2)

        if (adapterCenterPosition != null) {
            val recyclerViewCenterPosition = (Integer.MAX_VALUE / 2) - adapterCenterPosition

            bannerListView.layoutManager?.scrollToPosition(recyclerViewCenterPosition)
            // The snap correction and tracking are posted to run later on the UI thread; if the
            // view at the target position is still not found, the block returns.
            bannerListView.post {
                val layoutManager =
                    bannerListView.layoutManager ?: return@post
                val targetView =
                    layoutManager.findViewByPosition(
                        recyclerViewCenterPosition,
                    ) ?: return@post
                // align the centered item with the snap position
                val offsets = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)
                if (offsets != null && (offsets[0] != 0 || offsets[1] != 0)) {
                    bannerListView.scrollBy(offsets[0], offsets[1])
                }
                trackVisibleBanner()
            }
        }
    }

    private fun showContent() {
        bannerListView.isVisible = true
        val incomingItems =
            ((data?.viewState as? Success<*>)?.data as Banner?)?.items
                ?: emptyList()
        // itemCount is 0 only for an empty adapter, so centering happens only on the first
        // non-empty load and later updates keep the scroll position.
        val previousSize = adapter.itemCount
        adapter.updateItems(incomingItems)
        if (incomingItems.isNotEmpty() && previousSize == 0) {
            scrollToCenter()
        }
        if (!animationStopped && incomingItems.isNotEmpty()) scheduleScrollToNextItem()
    }

    private fun trackVisibleBanner() {
        try {
            val parentFragmentManager =
                (FragmentManager.findFragment<BaseFragment>(bannerListView).parentFragmentManager)
            // Impressions are skipped while the parent fragment manager has back stack entries,
            // and also when no fragment is found for the list and findFragment throws
            // IllegalStateException.
            if (parentFragmentManager.backStackEntryCount > 0) return
        } catch (e: IllegalStateException) {
            return
        }
        val layoutManager = bannerListView.layoutManager as? LinearLayoutManager
        var firstVisibleItemIndex = layoutManager?.findFirstVisibleItemPosition()
        var lastVisibleItemIndex = layoutManager?.findLastVisibleItemPosition()

        // A first or last item below the 70 % threshold is dropped by moving that bound one
        // position inward.
        firstVisibleItemIndex =
            firstVisibleItemIndex?.let {
                if (isVisibleViewInTrackingThreshold(it)) {
                    firstVisibleItemIndex
                } else {
                    it.plus(1)
                }
            }
        lastVisibleItemIndex =
            lastVisibleItemIndex?.let {
                if (isVisibleViewInTrackingThreshold(it)) {
                    lastVisibleItemIndex
                } else {
                    it.minus(1)
                }
            }

        // Adapter positions are reduced modulo the item count here, so the tracker receives list
        // indices. A range crossing the end of the list arrives with first greater than last.
        bannerImpressionTracker.trackVisibleBanner(
            bannerItems = adapter.items,
            firstVisibleIndex = firstVisibleItemIndex?.let { adapter.computePositionBasedOnItemList(it) },
            lastVisibleIndex = lastVisibleItemIndex?.let { adapter.computePositionBasedOnItemList(it) },
        )
    }

    override fun bind(
        data: ModuleRecyclingData,
        context: Context,
    ) {
        this.data = data
        showContent()
        // A new listener is created on each bind; onRecycled unregisters the one stored here.
        dataUpdatedListener =
            object : OnModuleDataUpdatedListener {
                override fun onDataUpdated() {
                    showContent()
                }

                override fun onDataUpdateError(error: Throwable?) {}
            }
        data.registerDataUpdatedListener(dataUpdatedListener)
    }

    override fun onRecycled() {
        super.onRecycled()
        // Cancelling the runnable stops it from rescheduling itself after the holder is recycled.
        handler.removeCallbacks(scrollToBannerRunnable)
        data?.unregisterDataUpdatedListener(dataUpdatedListener)
    }

    companion object {
        private const val DELAY_NEXT_BANNER_MILLIS = 6000
        private const val IMPRESSION_TRACKING_THRESHOLD = 70

        /**
         * Volatile, so a change made on any thread is seen by the runnable on the main thread.
         */
        @Volatile
        var animationStopped = false
        val TAG: String = BannerListViewHolder::class.java.name
    }
}
