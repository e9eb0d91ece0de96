/*
 * Mutable holder for an optional article and an optional bookseller review, passed to the overlay
 * menu's click callback.
 */
package eu.alvilio.next.ui.graph

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.review.BooksellerArticleReview

class OverlayData {
    var article: Article? = null
    var review: BooksellerArticleReview? = null
}
