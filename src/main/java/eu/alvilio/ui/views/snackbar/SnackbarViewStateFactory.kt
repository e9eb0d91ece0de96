/*
 * Builds the fixed positive snackbar view states for wishlist additions and removals, wrapping
 * string resource ids so the text is resolved only when shown.
 */
package eu.alvilio.ui.views.snackbar

import eu.alvilio.ui.R
import eu.alvilio.ui.utils.StringResource

object SnackbarViewStateFactory {

  fun createArticleAddedToWishlistViewState(): SnackBarViewState {
    return SnackBarViewState
        .createPositive(StringResource(R.string.article_successfully_added_to_wishlist))
  }

  /**
   * Only the removal state carries an action: its label is the revert string and its callback is
   * the caller's lambda, so the caller decides how to undo.
   */
  fun createArticleRemovedFromWishlistViewState(
    notificationCallback: () -> Unit,
  ): SnackBarViewState {
    return SnackBarViewState.createPositive(
        notificationText = StringResource(R.string.article_successfully_removed_from_wishlist),
        notificationCallbackText = StringResource(R.string.article_revert_action),
        notificationCallback = notificationCallback,
    )
  }
}
