/*
 * Bundles what the result list shows after a successful search: the result, the title and header
 * texts, the filter flags, the quick filter states and the click-and-collect toggle state. It is
 * Serializable, so its fields are serialized along with it.
 */
package eu.alvilio.app.ui.articleresultlist.list

import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.ui.utils.StringProvider
import java.io.Serializable

data class ArticleResultListSuccessViewState(
    val searchResult: ArticleListResult,
    val title: String,
    val headerText: StringProvider,
    val asteriskText: String?,
    val isFilterItemVisible: Boolean = false,
    val isFilterSelected: Boolean = false,
    val quickFilter: List<QuickFilterViewStateMapper.QuickFilterViewState>,
    val clickAndCollectViewState: ClickAndCollectViewState,
) : Serializable
