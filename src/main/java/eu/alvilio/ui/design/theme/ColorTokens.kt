/*
 * Lists the raw ARGB values of the VIS palette, which the theme objects use by name. Several
 * entries share the same value but are declared separately, so changing one never changes its
 * twin.
 */
package eu.alvilio.ui.design.theme

import androidx.compose.ui.graphics.Color

/**
 * The colour values of the VIS palette, one per role of [VISColorScheme].
 */
object ColorTokens {
    /**
     * systemSuccess holds the same value as main01a, and systemSuccessBackground the same as
     * main01b.
     */
    val main01a = Color(0xFF008940)
    val main01b = Color(0xFFCCE7D9)
    val main01c = Color(0xFFE5F3EC)
    val main01d = Color(0xFF006B32)
    val main02a = Color(0xFF1A1AAA)
    val main02b = Color(0xFF868FDB)
    val main02c = Color(0xFFE8EBF6)
    /**
     * text and textSoft repeat greyscale70 and greyscale50, and textInverse repeats greyscale00.
     */
    val text = Color(0xFF292929)
    val textSoft = Color(0xFF898989)
    val textInverse = Color(0xFFFFFFFF)
    val greyscale00 = Color(0xFFFFFFFF)
    val greyscale10 = Color(0xFFF7F7F7)
    val greyscale20 = Color(0xFFEEEEEE)
    val greyscale30 = Color(0xFFDFDFDF)
    val greyscale40 = Color(0xFFBFBFBF)
    val greyscale50 = Color(0xFF898989)
    val greyscale60 = Color(0xFF525252)
    val greyscale70 = Color(0xFF292929)
    val systemError = Color(0xFFD01010)
    val systemErrorBackground = Color(0xFFF6CFCF)
    val systemWarning = Color(0xFFFAB000)
    val systemWarningBackground = Color(0xFFFEEEC7)
    val systemSuccess = Color(0xFF008940)
    val systemSuccessLight = Color(0xFF66B88C)
    val systemSuccessBackground = Color(0xFFCCE7D9)
    /**
     * basicGelbLight has the same value as systemWarningBackground.
     */
    val basicGelbLight = Color(0xFFFEEEC7)
    /**
     * systemSale has the same value as systemError.
     */
    val systemSale = Color(0xFFD01010)
    val staticBuchhaendler = Color(0xFF8C5A2B)
    val staticBuchhaendlerLight = Color(0xFFF2E6DA)
}
