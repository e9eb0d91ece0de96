/*
 * Provides a single review item view state for previews. It is filled with a reviewer line, an
 * article context line, a rating of 4 with maxRating 5, a title and a long review text.
 */
package eu.alvilio.adp.ui.review.common

import eu.alvilio.adp.ui.review.CustomerReviewItemViewState
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CustomerReviewItemViewStateParameterProvider : PreviewParameterProvider<CustomerReviewItemViewState> {
    /**
     * The review text is joined from four string literals into one long paragraph. This lets a
     * preview show how a lengthy review wraps or gets cut off.
     */
    override val values =
        sequenceOf(
            CustomerReviewItemViewState(
                fromWho = "Anonym aus Münster am 18.12.2023",
                context = "Bewertet: Taschenbuch",
                rating = 4f,
                ratingText = "4/4",
                maxRating = 5,
                reviewerId = 0,
                reviewId = 1234,
                reviewTitle = "Ich bin begeistert!",
                reviewText =
                    "Ich bin positiv überrascht! Das Buch hat definitiv mehr zu bieten als eine spicy Liebesgeschichte. Es sind sehr viele " +
                        "spicy Szenen enthalten, was ich persönlich liebe! Sie passen meiner Meinung nach aber auch einfach zum Kontext. Dennoch sind auch viele andere " +
                        "Themen angesprochen worden, was alles nochmal interessanter gemacht hat und ich habe mich sofort in Nathan und Anastasia verliebt! Ich kann mich " +
                        "allerdings den anderen anschließen: die deutsche Übersetzung ist eine Katastrophe. Konnte es jedoch gut ausblenden.",
            ),
        )
}
