package eu.alvilio.domain.tracking

import eu.alvilio.domain.model.Article

/**
 * Always uses the default quantity of 1. Call mapFromArticle directly for other quantities.
 */
fun Article.toTrackingArticle(): TrackingArticle {
    return TrackingArticle.mapFromArticle(this)
}
