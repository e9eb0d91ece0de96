package eu.alvilio.adp.ui.review.allreviews

/**
 * No-op callback used by the tablet preview.
 */
private object PreviewTabletNoOpClick : () -> Unit {
    /**
     * Ignores every call, so taps in the tablet preview change nothing.
     */
    override fun invoke() {}
}
