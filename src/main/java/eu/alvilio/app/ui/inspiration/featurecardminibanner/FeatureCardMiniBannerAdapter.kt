/*
 * Adapter for the cards inside the mini banner. Each created holder gets the navigator and
 * tracking facade so a click can track and navigate, and every item is inflated from card_image.
 */
package eu.alvilio.app.ui.inspiration.featurecardminibanner

import android.view.View
import androidx.annotation.LayoutRes
import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.InspirationNavigator
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.recycler.SimpleRecyclerAdapter

class FeatureCardMiniBannerAdapter(
    private val inspirationNavigator: InspirationNavigator,
    private val trackingFacade: TrackingFacade,
) :
	SimpleRecyclerAdapter<FeatureCardMiniItemViewHolder, FeatureCardMiniRecyclingData.FeatureCardMiniItemViewState>() {

    @Override
    override fun createViewHolder(view: View): FeatureCardMiniItemViewHolder {
        return FeatureCardMiniItemViewHolder(view, inspirationNavigator, trackingFacade)
    }

    /**
     * One layout serves every item, so all cards share a single view type here.
     */
    @LayoutRes
    override fun getLayoutViewId(): Int = R.layout.card_image

}
