/*
 * Builds the click-and-collect toggle state from a search result's navigation groups and the
 * favourite store.
 */
package eu.alvilio.app.ui.articleresultlist.list

import eu.alvilio.app.R
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import javax.inject.Inject

class ClickAndCollectViewStateMapper @Inject constructor() {

    fun mapClickAndCollectViewState(
        data: ArticleListResult,
        favoriteStore: StoreInfo?
    ): ClickAndCollectViewState {
        // Takes the first group typed as click and collect, or null when groups are missing or
        // none match.
        val clickAndCollectItem =
            data.afterSearchNavigation?.groups?.firstOrNull { afterSearchNavigationGroup ->
                afterSearchNavigationGroup.contentType == AfterSearchNavigationGroup.ContentTye.CLICK_AND_COLLECT
            }

        // Visibility only needs some group to exist, so a result with groups but no
        // click-and-collect group shows a disabled toggle. A missing or blank store name falls
        // back to the disabled-suffix resource.
        return ClickAndCollectViewState(
            isVisible = !data.afterSearchNavigation?.groups.isNullOrEmpty(),
            isEnabled = (clickAndCollectItem != null),
            isChecked = clickAndCollectItem?.activeElements?.isNotEmpty() ?: false,
            storeText = favoriteStore?.getNameWithInfoSuffix()?.takeIf { !it.isNullOrBlank() }
                ?.let { StringValue(it) }
                ?: StringResource(R.string.quickfilter_clickandcollect_disabled_suffix),
            filterElement = clickAndCollectItem?.allElements?.firstOrNull()
        )
    }
}
