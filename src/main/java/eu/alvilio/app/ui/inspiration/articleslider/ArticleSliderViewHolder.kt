/*
 * Displays an inspiration module by hosting the ArticleSlider composable in a ComposeView. bind
 * takes the tracking component from ArticleSliderRecyclingData and the state holder from a Success
 * view state. It then sets composition content with the tracking facade provided and the theme
 * applied.
 */
package eu.alvilio.app.ui.inspiration.articleslider

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.articleslider.ArticleSlider
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.viewstate.Success

class ArticleSliderViewHolder(
    private val composeView: ComposeView,
    private val trackingFacade: TrackingFacade
) : InspirationModuleViewHolder(composeView) {
    override fun bind(data: ModuleRecyclingData, context: Context) {
        // Any other data type gives a null tracking component instead of failing the bind.
        val trackingOrigin = (data as? ArticleSliderRecyclingData)?.trackingComponent
        ((data.viewState as? Success<*>)?.data as ArticleSliderStateHolder<Any>?)?.let { sliderStateHolder ->
            composeView.setContent {
                // Composables inside ArticleSlider read the facade from the composition rather
                // than receiving it as a parameter.
                CompositionLocalProvider(LocalTrackingFacade provides trackingFacade) {
                    VISTheme {
                        ArticleSlider(
                            trackingComponent = trackingOrigin,
                            articleSliderStateHolder = sliderStateHolder
                        )
                    }
                }
            }
        }
    }
}
