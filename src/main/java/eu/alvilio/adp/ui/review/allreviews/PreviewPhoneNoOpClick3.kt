package eu.alvilio.adp.ui.review.allreviews

/**
 * No-op callback used by the phone preview.
 */
private object PreviewPhoneNoOpClick3 : () -> Unit {
    /**
     * Has an empty body, so the phone preview stays inert on click.
     */
    override fun invoke() {}
}
