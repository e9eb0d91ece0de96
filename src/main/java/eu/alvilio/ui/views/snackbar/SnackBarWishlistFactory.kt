package eu.alvilio.ui.views.snackbar

import eu.alvilio.ui.R_2
import eu.alvilio.ui.utils.StringResource

/**
 * Successful wishlist and cart outcomes use createPositive; partial cart failures use
 * createNegative with a dismiss action.
 */
object SnackBarWishlistFactory {

    fun createArticleAddedViewState(): SnackBarViewState =
        SnackBarViewState.createPositive(
            message = StringResource(id = R_2.string.article_successfully_added_to_wishlist),
        )

    /**
     * This is the only state with a button. notificationCallback runs on tap, next to the revert
     * label.
     */
    fun createArticleRemovedViewState(notificationCallback: () -> Unit): SnackBarViewState =
        SnackBarViewState.createPositive(
            message = StringResource(id = R_2.string.article_successfully_removed_from_wishlist),
            buttonText = StringResource(id = R_2.string.article_revert_action),
            onButtonClick = notificationCallback
        )

    fun createArticlesAddedToCartExceptForOneViewState(): SnackBarViewState =
        SnackBarViewState.createNegative(
            message = StringResource(id = R_2.string.articles_successfully_added_to_cart_except_for_one),
            showDismissAction = true
        )

    /**
     * amountNotAdded is passed as a format argument of the message. The single-article case has
     * its own factory, whose message takes no argument.
     */
    fun createArticlesAddedToCartExceptForSeveralViewState(
        amountNotAdded: Int
    ): SnackBarViewState =
        SnackBarViewState.createNegative(
            message = StringResource(
                id = R_2.string.articles_successfully_added_to_cart_except_for_several,
                amountNotAdded
            ),
            showDismissAction = true
        )

    fun createArticleAddedToCartViewState(): SnackBarViewState =
        SnackBarViewState.createPositive(
            message = StringResource(id = R_2.string.article_successfully_added_to_cart),
        )

    fun createAllArticlesAddedToCartViewState(): SnackBarViewState =
        SnackBarViewState.createPositive(
            message = StringResource(id = R_2.string.articles_successfully_added_to_cart),
        )

}
