package eu.alvilio.adp.ui.review.allreviews

/**
 * No-op string callback used by the phone preview.
 */
private object PreviewPhoneStringClick : (String) -> Unit {
    /**
     * Ignores the string argument, so any value, even an empty one, does nothing.
     */
    override fun invoke(value: String) {}
}
