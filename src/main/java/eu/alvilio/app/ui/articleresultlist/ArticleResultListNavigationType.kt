/*
 * Closed set of navigation requests the view model emits for its screen: Back and GiftCard carry
 * no data, while the others carry text, a title, a link destination or article-opening data.
 */
package eu.alvilio.app.ui.articleresultlist

import eu.alvilio.ui.navigation.OpenAdpData
import app.navigation.Navigator

sealed interface ArticleResultListNavigationType {
    data class ConditionInformationBottomSheet(val text: String) : ArticleResultListNavigationType

    data class DeepLink(val deepLinkEvent: Navigator.Destination) : ArticleResultListNavigationType

    data class Article(val openAdpData: OpenAdpData) : ArticleResultListNavigationType

    object Back : ArticleResultListNavigationType

    data class EmptyResult(val title: String?) : ArticleResultListNavigationType

    object GiftCard : ArticleResultListNavigationType
}
