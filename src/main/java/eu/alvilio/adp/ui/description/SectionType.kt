package eu.alvilio.adp.ui.description

/**
 * BLOCK holds a single text; BULLET_POINT lists several items.
 */
enum class SectionType {
    BLOCK, BULLET_POINT
}
