/*
 * Holds one article row of the local history list: article, count and display day.
 */
package eu.alvilio.app.ui.mylists.localhistory

import eu.alvilio.domain.model.Article
import eu.alvilio.ui.utils.StringProvider

class ArticleItemViewModel : ItemViewModel() {
    var article: Article? = null
    var count = 0
    var dayLookedAt: StringProvider? = null
}
