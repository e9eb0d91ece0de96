package eu.alvilio.ui.colorcircle

import android.graphics.Color

import javax.inject.Inject

/**
 * Maps the domain entity [eu.alvilio.domain.model.Color.hexCode] into a view state.
 */
class SingleColorCircleViewStateMapper @Inject constructor() {

    /**
     * Maps the given hex code into a view state.
     *
     * @param hexColor The [eu.alvilio.domain.model.Color.hexCode].
     */
    fun mapFromEntity(hexColor: String): SingleColorCircleViewState {
        // Checked before parsing, since "#GGGGGG" is not valid hex and would fail to parse.
        if (hexColor == MULTI_COLOR_FLAG) return SingleColorCircleViewState(
            color = DEFAULT_COLOR,
            colorType = ColorType.MULTI_COLOR,
        )

        val parsedHexColor = try {
            Color.parseColor(hexColor)
        } catch (e: Exception) {
            // Unparseable input becomes 0, fully transparent, and is typed PLAIN_COLOR.
            0
        }

        return SingleColorCircleViewState(
            color = parsedHexColor,
            colorType = when (parsedHexColor) {
                // Only opaque white matches. "#FFFFFF" parses to 0xFFFFFFFF, while "#80FFFFFF"
                // stays plain.
                0xFFFFFFFF.toInt() -> ColorType.WHITE_COLOR
                else -> ColorType.PLAIN_COLOR
            },
        )
    }

    companion object {
        private const val MULTI_COLOR_FLAG = "#GGGGGG"
        private const val DEFAULT_COLOR = 0
    }
}
