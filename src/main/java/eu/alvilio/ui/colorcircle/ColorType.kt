package eu.alvilio.ui.colorcircle

/**
 * The color info representation of a single color.
 */
enum class ColorType {
    /**
     * The color is white.
     */
    WHITE_COLOR,

    /**
     * Any other single color.
     */
    PLAIN_COLOR,

    /**
     * The color is marked with the multi-color flag "#GGGGGG".
     */
    MULTI_COLOR,
}
