/*
 * A search list item that holds one optional NextSearchArticle, exposed as a plain Java field.
 */
package eu.alvilio.next.ui.search

import eu.alvilio.domain.model.NextSearchArticle
import kotlin.jvm.JvmField

class NEXTArticleViewModel : NextItemViewModel() {
    @JvmField
    var article: NextSearchArticle? = null
}
