/*
 * Converts a bookseller review entity into the domain ArticleReviewBooksellerReview, renaming each
 * field one to one.
 */
package eu.alvilio.adp.data.mapper

import eu.alvilio.adp.data.model.BooksellerArticleReviewEntity
import eu.alvilio.domain.model.review.ArticleReviewBooksellerReview
import javax.inject.Inject

class BooksellerArticleReviewMapper @Inject constructor() {
    /**
     * This method never returns null and applies no checks: all values, the date included, are
     * passed through as given.
     */
    fun mapFromEntity(entity: BooksellerArticleReviewEntity): ArticleReviewBooksellerReview =
        with(entity) {
            ArticleReviewBooksellerReview(
                title = titel,
                text = text,
                stars = sterne,
                date = bewertetAm,
                articleDescription = bezeichnungWerk,
                reviewerDescription = bezeichnungBewerter
            )
        }
}
