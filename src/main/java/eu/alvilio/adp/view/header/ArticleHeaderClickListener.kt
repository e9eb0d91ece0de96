/*
 * Groups the two callbacks for author and rating taps into one value.
 */
package eu.alvilio.adp.view.header

data class ArticleHeaderClickListener(
    val onAuthorClicked: () -> Unit,
    val onRatingClicked: () -> Unit,
)
