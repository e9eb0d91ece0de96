package eu.alvilio.ui.design.element

import androidx.compose.ui.graphics.p0_2
import androidx.compose.ui.text.font.A_2
import androidx.compose.ui.text.font.k_2
import n0.h_2
import n0.v_2

/**
 * Text and background colours each come as plain, disabled and hover variants; being a data class,
 * equality compares all twelve fields.
 */
data class VISButtonInternalToken(
    val height: h_2,
    val sizeBorderRadius: h_2,

    val sizeFont: v_2,
    val fontFamily: k_2,
    val fontWeight: A_2,

    val colorText: p0_2,
    val colorTextDisabled: p0_2,
    val colorTextHover: p0_2,

    val colorBackground: p0_2,
    val colorBackgroundDisabled: p0_2,
    val colorBackgroundHover: p0_2
)
