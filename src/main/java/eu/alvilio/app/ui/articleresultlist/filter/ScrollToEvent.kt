package eu.alvilio.app.ui.articleresultlist.filter

/**
 * Data for scrolling to a visible filter item.
 *
 * @param position Position index of the element, we want to scroll to.
 * @param smoothScroll If true the scroll action is animated.
 */
data class ScrollToEvent(
    val position: Int,
    val smoothScroll: Boolean
)
