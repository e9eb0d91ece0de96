/*
 * Builds a BooksellerArticleReview from a container entity that holds an optional review,
 * bookseller and store. The review is delegated to the injected BooksellerArticleReviewMapper,
 * while bookseller and store are mapped by private helpers here. Each part is mapped only when
 * present, so a missing part stays null in the result.
 */
package eu.alvilio.adp.data.mapper

import eu.alvilio.adp.data.model.ArticleReviewBooksellerEntity
import eu.alvilio.adp.data.model.ArticleReviewStoreEntity
import eu.alvilio.adp.data.model.BooksellerArticleReviewContainerEntity
import eu.alvilio.domain.model.review.ArticleReviewBookseller
import eu.alvilio.domain.model.review.ArticleReviewBooksellerReview
import eu.alvilio.domain.model.review.ArticleReviewStore
import eu.alvilio.domain.model.review.BooksellerArticleReview
import javax.inject.Inject

class BooksellerArticleReviewContainerMapper @Inject constructor(
    private val booksellerReviewMapper: BooksellerArticleReviewMapper
) {

    /**
     * An empty name becomes null, so callers see a single value for no name. bewerterId and
     * profilBildUrl pass through unchanged.
     */
    private fun mapBookseller(buchhaendler: ArticleReviewBooksellerEntity): ArticleReviewBookseller =
        with(buchhaendler) {
            ArticleReviewBookseller(
                booksellerId = bewerterId,
                name = name?.takeIf { it.isNotEmpty() },
                imageUrl = profilBildUrl
            )
        }

    private fun mapStore(filiale: ArticleReviewStoreEntity): ArticleReviewStore =
        with(filiale) {
            ArticleReviewStore(
                sapId = sapId,
                description = bezeichnung
            )
        }

    /**
     * An entity with all three parts null still yields a BooksellerArticleReview, whose fields are
     * then all null, rather than null itself.
     */
    fun mapFromEntity(entity: BooksellerArticleReviewContainerEntity): BooksellerArticleReview =
        with(entity) {
            BooksellerArticleReview(
                review = bewertung?.let { booksellerReviewMapper.mapFromEntity(it) },
                bookseller = buchhaendler?.let { mapBookseller(it) },
                store = filiale?.let { mapStore(it) }
            )
        }
}
