/*
 * Makes the banner list loop by reporting Integer.MAX_VALUE items whenever it has any and mapping
 * each adapter position back onto the item list with a modulo. The list holder uses the same
 * mapping for centering and impression tracking.
 */
package eu.alvilio.app.ui.inspiration.banner

import android.view.View
import eu.alvilio.app.R
import eu.alvilio.domain.model.BannerItem
import eu.alvilio.ui.recycler.SimpleRecyclerAdapter

class BannerLoopAdapter(
    private val bannerClickListener: BannerClickListener,
) :
    SimpleRecyclerAdapter<BannerItemViewHolder, BannerItem>() {
    override fun createViewHolder(view: View): BannerItemViewHolder {
        return BannerItemViewHolder(view, bannerClickListener)
    }

    override fun onBindViewHolder(
        holder: BannerItemViewHolder,
        position: Int,
    ) {
        val calculatePosition = computePositionBasedOnItemList(position)
        if (calculatePosition != null) {
            holder.bind(items[calculatePosition], calculatePosition)
        }
    }

    fun computePositionBasedOnItemList(position: Int): Int? {
        // For example, position 7 with 3 items gives 1. An empty list gives null, and
        // onBindViewHolder then binds nothing.
        return if (items.isEmpty()) null else position % items.size
    }

    // A practically endless count lets the banner list loop
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else Integer.MAX_VALUE
    }

    interface BannerClickListener {
        fun onBannerClicked(
            clickedBanner: BannerItem,
            position: Int,
        )
    }

    override fun getLayoutViewId(): Int {
        return R.layout.row_banner
    }
}
