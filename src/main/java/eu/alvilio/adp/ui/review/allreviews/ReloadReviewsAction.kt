package eu.alvilio.adp.ui.review.allreviews

/**
 * Reloads the reviews of the given view model.
 */
internal class ReloadReviewsAction(
    private val viewModel: AllCustomerReviewsViewModel,
) : () -> Unit {
    /**
     * Each call starts a new reload, even if one is already running.
     */
    override fun invoke() {
        viewModel.reloadReviews()
    }
}
