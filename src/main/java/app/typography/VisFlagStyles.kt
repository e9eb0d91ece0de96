/*
 * Builds preset flag styles as extension functions on the VISFlagStyle companion, each returning a
 * new instance on every call. The three presets share white text, the primary font family at
 * weight 700, 13sp type on an 18sp line and a 22dp height, and differ only in name and background
 * color.
 */
package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Predefined flag styles
 */
fun VISFlagStyle.Companion.createInfoStyle(): VISFlagStyle = VISFlagStyle(
    name = "info",
    colorBackground = Color(0xFF00A04B),
    colorText = Color(0xFFFFFFFF),
    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight(700),
    sizeFont = 13.sp,
    sizeLineHeight = 18.sp,
    sizeHeight = 22.dp
)

fun VISFlagStyle.Companion.createPremiumStyle(): VISFlagStyle = VISFlagStyle(
    name = "premium",
    colorBackground = Color(0xFF1A1AAA),
    colorText = Color(0xFFFFFFFF),
    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight(700),
    sizeFont = 13.sp,
    sizeLineHeight = 18.sp,
    sizeHeight = 22.dp
)

/**
 * As in the other two presets, width, border, icon and the success, pending and error backgrounds
 * stay null here.
 */
fun VISFlagStyle.Companion.createSaleStyle(): VISFlagStyle = VISFlagStyle(
    name = "sale",
    colorBackground = Color(0xFFC8375D),
    colorText = Color(0xFFFFFFFF),
    fontFamily = FontFamilies.primaryFamily,
    fontWeight = FontWeight(700),
    sizeFont = 13.sp,
    sizeLineHeight = 18.sp,
    sizeHeight = 22.dp
)
