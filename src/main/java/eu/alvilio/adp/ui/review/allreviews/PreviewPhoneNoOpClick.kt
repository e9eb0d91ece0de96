package eu.alvilio.adp.ui.review.allreviews

/**
 * No-op callback used by the phone preview.
 */
private object PreviewPhoneNoOpClick : () -> Unit {
    /**
     * Ignores every call, so taps in the phone preview change nothing.
     */
    override fun invoke() {}
}
