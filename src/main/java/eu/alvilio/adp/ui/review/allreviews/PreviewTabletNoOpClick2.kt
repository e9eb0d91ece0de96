package eu.alvilio.adp.ui.review.allreviews

/**
 * No-op callback used by the tablet preview.
 */
private object PreviewTabletNoOpClick2 : () -> Unit {
    /**
     * Has an empty body, so invoking it has no effect in the preview.
     */
    override fun invoke() {}
}
