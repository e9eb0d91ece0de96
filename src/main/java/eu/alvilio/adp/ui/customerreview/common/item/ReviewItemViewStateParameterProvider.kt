/*
 * Supplies Compose previews with two fixed ReviewItemViewState samples, one CUSTOMER and one
 * BOOKSELLER, so a preview using this provider renders once per value. Both share rating, format
 * line, headline, reviewId and reviewerId. They differ only in type, reviewerDescription and the
 * prefix of reviewText, which keeps the two layouts easy to compare.
 */
package eu.alvilio.adp.ui.customerreview.common.item

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Has no constructor parameters, because the preview tooling instantiates the provider itself.
 */
class ReviewItemViewStateParameterProvider : PreviewParameterProvider<ReviewItemViewState> {
    /**
     * These values are written by hand rather than built by ReviewItemViewStateMapper. So
     * ratingLabel is the literal "4/4" instead of the mapper's "4/" form, and maxStars is the
     * literal 5 instead of MAX_STARS. Changing the mapper or the constant leaves these previews as
     * they are.
     */
    override val values: Sequence<ReviewItemViewState> =
        sequenceOf(
            ReviewItemViewState(
                reviewerDescription = "Anonym aus Münster am 18.12.2023",
                reviewFormatDescription = "Bewertet: Taschenbuch",
                rating = 4f,
                ratingLabel = "4/4",
                maxStars = 5,
                reviewHeadline = "Ich bin begeistert!",
                reviewText = "Customer Beschreibung: Ich bin positiv überrascht! Das Buch hat definitiv mehr zu bieten " +
                    "als eine spicy Liebesgeschichte. Es sind sehr viele spicy Szenen enthalten, was ich persönlich liebe! " +
                    "Sie passen meiner Meinung nach aber auch einfach zum Kontext. Dennoch sind auch viele andere Themen angesprochen worden, was alles nochmal interessanter gemacht hat und ich habe mich sofort in Nathan und Anastasia verliebt! " +
                    "Ich kann mich allerdings den anderen anschließen: die deutsche Übersetzung ist eine Katastrophe. Konnte es jedoch gut ausblenden.",
                reviewId = 1234,
                reviewerId = 0,
                type = ReviewItemViewState.ReviewItemViewStateType.CUSTOMER
            ),
            ReviewItemViewState(
                reviewerDescription = "egal, wird nicht angezeigt",
                reviewFormatDescription = "Bewertet: Taschenbuch",
                rating = 4f,
                ratingLabel = "4/4",
                maxStars = 5,
                reviewHeadline = "Ich bin begeistert!",
                reviewText = "Bookseller Beschreibung: Ich bin positiv überrascht! Das Buch hat definitiv mehr zu bieten " +
                    "als eine spicy Liebesgeschichte. Es sind sehr viele spicy Szenen enthalten, was ich persönlich liebe! " +
                    "Sie passen meiner Meinung nach aber auch einfach zum Kontext. Dennoch sind auch viele andere Themen angesprochen worden, was alles nochmal interessanter gemacht hat und ich habe mich sofort in Nathan und Anastasia verliebt! " +
                    "Ich kann mich allerdings den anderen anschließen: die deutsche Übersetzung ist eine Katastrophe. Konnte es jedoch gut ausblenden.",
                reviewId = 1234,
                reviewerId = 0,
                type = ReviewItemViewState.ReviewItemViewStateType.BOOKSELLER
            )
        )
}
