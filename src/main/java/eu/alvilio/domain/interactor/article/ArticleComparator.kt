package eu.alvilio.domain.interactor.article

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.SortingOptionNode

import java.util.Comparator
import java.util.Locale

/**
 * Sort key comes from sortingOption.parameterValue; unknown values and Last_added make every pair
 * compare as equal.
 */
class ArticleComparator(
        private val sortingOption: SortingOptionNode
) : Comparator<Article> {
    override fun compare(article: Article?, article2: Article?): Int {
        // A null article sorts before any non-null one.
        if (article == null) return -1
        if (article2 == null) return 1
        when (sortingOption.parameterValue) {
            "Titel_asc" -> return compareStrings(article.title, article2.title)
            // Articles where either price is missing compare as equal
            "Preis_desc" -> return article.retailPrice?.amount?.let { amount -> article2.retailPrice?.amount?.minus(amount) }
                    ?: 0
            "Titel_desc" -> return compareStrings(article2.title, article.title)
            "Preis_asc" -> return article2.retailPrice?.amount?.let { amount -> article.retailPrice?.amount?.minus(amount) }
                    ?: 0
            "Last_added" -> return 0
        }
        return 0
    }

    private fun compareStrings(first: String, second: String): Int {
        return replaceUmlautsReverse(first).compareTo(replaceUmlautsReverse(second))
    }

    /**
     * Lowercases with Locale.ROOT and spells umlauts out, so "Äpfel" becomes "aepfel" and sorts
     * before "affe".
     */
    private fun replaceUmlautsReverse(replaceString: String): String {
        return replaceString.lowercase(Locale.ROOT).replace("ä", "ae").replace("ü", "ue").replace("ö", "oe")
    }
}
