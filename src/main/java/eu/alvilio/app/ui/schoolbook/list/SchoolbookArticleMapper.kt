/*
 * Turns a domain Article into one list row. Articles orderable online become purchasable rows with
 * checked set to true. All others become non-purchasable rows that also carry the original article
 * and whether it is on the wishlist, which is looked up on every call.
 */
package eu.alvilio.app.ui.schoolbook.list

import eu.alvilio.app.R
import eu.alvilio.domain.extensions.isOrderableOnline
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.utils.StringResource
import javax.inject.Inject

class SchoolbookArticleMapper @Inject constructor(
    private val uiArticleMapper: UIArticleMapper,
    private val wishlistInteractor: WishlistInteractor
) {

    fun map(article: Article): ListItemViewState {
        // Both row kinds use the same prefix and number, so they are resolved once before
        // branching.
        val (prefix, nr) = from(article)

        return when {
            // A new purchasable row always starts with checked set to true.
            article.isOrderableOnline() -> ListItemViewState.PurchasableArticleViewState(
                uiArticle = uiArticleMapper.mapDomainToUI(article),
                articleNumberPrefix = prefix,
                articleNumber = nr,
                checked = true
            )
            else -> ListItemViewState.NonPurchasableArticleViewState(
                uiArticle = uiArticleMapper.mapDomainToUI(article),
                originalArticle = article,
                articleNumberPrefix = prefix,
                articleNumber = nr,
                isOnWishlist = wishlistInteractor.isArticleOnWishlist(article.matNr)
            )
        }
    }

    // Prefers the ISBN-13 as article number and falls back to the EAN when it is missing or blank.
    private fun from(article: Article): Pair<StringResource, String> {
        val isbn13 = article.isbn13
        return if (isbn13.isNullOrBlank()) {
            StringResource(R.string.article_number_prefix) to article.ean.toString()
        } else {
            // The smart cast from isNullOrBlank lets isbn13 be returned as a non-null String here.
            StringResource(R.string.schoolbook_isbn_prefix) to isbn13
        }
    }

}
