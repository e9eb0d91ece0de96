package eu.alvilio.adp.ui.description

/**
 * Holds counts of sections and bullet points, and a maximum line count.
 */
internal data class ExpandState(val sectionsCount: Int, val bulletPointsCount: Int, val maxLinesCount: Int)
