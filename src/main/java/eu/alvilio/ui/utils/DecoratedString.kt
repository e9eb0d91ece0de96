package eu.alvilio.ui.utils

/**
 * A small wrapper that handles normal or strikethrough text.
 * Can be joined in a list and converted to Strings of different types using [toAnnotatedString] or [toSpannable]
 */
data class DecoratedString(val text: String, val decoration: Decoration) {
    /**
     * Both list extensions handle every value with a when, so a new decoration needs a branch in
     * each.
     */
    enum class Decoration {
        NONE,
        STRIKETHROUGH
    }
}
