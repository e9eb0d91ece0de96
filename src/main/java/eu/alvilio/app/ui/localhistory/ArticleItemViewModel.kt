/*
 * Article row model for the local history list, holding the article, a count and a day label.
 */
package eu.alvilio.app.ui.localhistory

import eu.alvilio.domain.model.Article
import eu.alvilio.ui.utils.StringProvider

class ArticleItemViewModel : ItemViewModel() {
    var article: Article? = null
    var count: Int = 0
    var dayLookedAt: StringProvider? = null
}
