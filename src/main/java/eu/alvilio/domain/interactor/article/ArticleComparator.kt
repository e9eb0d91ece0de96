/*
 * Orders articles by the sort option's parameterValue, which is read on every compare call. Title
 * options compare lowercased titles with umlauts spelled out by replaceUmlautsReverse, price
 * options subtract the amounts, and any other value compares as equal.
 */
package eu.alvilio.domain.interactor.article

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.SortingOptionNode

import java.util.Comparator
import java.util.Locale

class ArticleComparator(
        private val sortingOption: SortingOptionNode
) : Comparator<Article> {
    override fun compare(firstArticle: Article?, secondArticle: Article?): Int {
        // A null first article always sorts first, even when the second is also null.
        if (firstArticle == null) return -1
        if (secondArticle == null) return 1
        when (sortingOption.parameterValue) {
            "Titel_asc" -> return compareStrings(firstArticle.title, secondArticle.title)
            // Articles where either price is missing compare as equal
            "Preis_desc" -> return firstArticle.retailPrice?.amount?.let { amount -> secondArticle.retailPrice?.amount?.minus(amount) }
                    ?: 0
            "Titel_desc" -> return compareStrings(secondArticle.title, firstArticle.title)
            "Preis_asc" -> return secondArticle.retailPrice?.amount?.let { amount -> firstArticle.retailPrice?.amount?.minus(amount) }
                    ?: 0
            "Last_added" -> return 0
        }
        return 0
    }

    private fun compareStrings(first: String, second: String): Int {
        return replaceUmlautsReverse(first).compareTo(replaceUmlautsReverse(second))
    }

    private fun replaceUmlautsReverse(replaceString: String): String {
        // Lowercasing runs first, so "Äpfel" becomes "aepfel" and sorts between "ad" and "af".
        return replaceString.lowercase(Locale.ROOT).replace("ä", "ae").replace("ü", "ue").replace("ö", "oe")
    }
}
