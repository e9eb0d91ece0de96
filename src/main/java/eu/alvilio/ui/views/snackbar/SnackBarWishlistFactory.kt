/*
 * Builds the snackbar view states shown after wishlist and cart actions by wrapping a string
 * resource in a positive or negative SnackBarViewState. Callers pick the method that matches the
 * outcome, and only the wishlist-removal state carries an action.
 */
package eu.alvilio.ui.views.snackbar

import eu.alvilio.ui.R
import eu.alvilio.ui.utils.StringResource

object SnackBarWishlistFactory {

    fun createArticleAddedViewState(): SnackBarViewState =
        SnackBarViewState.createPositive(
            notificationText = StringResource(id = R.string.article_successfully_added_to_wishlist),
        )

    /**
     * The caller's callback is paired with the article_revert_action text as the snackbar's
     * action; the factory stores it without invoking it.
     */
    fun createArticleRemovedViewState(notificationCallback: () -> Unit): SnackBarViewState =
        SnackBarViewState.createPositive(
            notificationText = StringResource(id = R.string.article_successfully_removed_from_wishlist),
            notificationCallbackText = StringResource(id = R.string.article_revert_action),
            notificationCallback = notificationCallback
        )

    /**
     * Partial cart additions use createNegative, while full successes use createPositive.
     */
    fun createArticlesAddedToCartExceptForOneViewState(): SnackBarViewState =
        SnackBarViewState.createNegative(
            notificationText = StringResource(id = R.string.articles_successfully_added_to_cart_except_for_one)
        )

    /**
     * amountNotAdded is passed to StringResource after the id, for example 3 for three articles
     * not added.
     */
    fun createArticlesAddedToCartExceptForSeveralViewState(
        amountNotAdded: Int
    ): SnackBarViewState =
        SnackBarViewState.createNegative(
            notificationText = StringResource(
                id = R.string.articles_successfully_added_to_cart_except_for_several,
                amountNotAdded
            )
        )

    fun createArticleAddedToCartViewState(): SnackBarViewState =
        SnackBarViewState.createPositive(
            notificationText = StringResource(id = R.string.article_successfully_added_to_cart),
        )

    fun createAllArticlesAddedToCartViewState(): SnackBarViewState =
        SnackBarViewState.createPositive(
            notificationText = StringResource(id = R.string.articles_successfully_added_to_cart),
        )

}
