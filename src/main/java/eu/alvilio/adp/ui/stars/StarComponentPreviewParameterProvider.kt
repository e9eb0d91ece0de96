/*
 * Supplies two preview states for the stars row: a 5.0 rating with no reviews labelled (0), and a
 * 3.2 rating with 250 reviews; both click handlers do nothing.
 */
package eu.alvilio.adp.ui.stars

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class StarComponentPreviewParameterProvider :
    CollectionPreviewParameterProvider<StarRatingViewState>(
        listOf(
            StarRatingViewState(rating = 5f, reviewCountLabel = "(0)", hasReviews = false) {

            },
            StarRatingViewState(rating = 3.2f, reviewCountLabel = "(250)", hasReviews = true) {

            },
        )
    )
