package eu.alvilio.adp.ui.review.allreviews

/**
 * No-op callback used by the tablet preview.
 */
private object PreviewTabletNoOpClick3 : () -> Unit {
    /**
     * Has an empty body, so the tablet preview stays inert on click.
     */
    override fun invoke() {}
}
