/*
 * Draws small single-line label badges in three styles: info, sale and premium. Each public
 * function picks one of the private TextStyle values and passes it with the text to the private
 * Flag composable, which resolves the StringProvider against the current Android context and
 * renders it. The styles take colour, size, weight, font family and line height from FlagTheme,
 * and all three pin letter spacing to 0.sp.
 */
package eu.alvilio.ui.design.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringValue

/**
 * Shares its name with the public FlagInfo function, and Kotlin tells them apart by use: FlagInfo
 * as a value means this style, while FlagInfo(...) calls the composable.
 */
private val FlagInfo =
    TextStyle(
        color = FlagTheme.infoColor,
        fontSize = FlagTheme.infoFontSize,
        background = FlagTheme.infoBackground,
        fontWeight = FlagTheme.infoFontWeight,
        letterSpacing = 0.sp,
        fontFamily = FlagTheme.infoFontFamily,
        lineHeight = FlagTheme.infoLineHeight,
    )

private val FlagSale =
    TextStyle(
        color = FlagTheme.saleColor,
        fontSize = FlagTheme.saleFontSize,
        background = FlagTheme.saleBackground,
        fontWeight = FlagTheme.saleFontWeight,
        letterSpacing = 0.sp,
        fontFamily = FlagTheme.saleFontFamily,
        lineHeight = FlagTheme.saleLineHeight,
    )

private val FlagPremium =
    TextStyle(
        color = FlagTheme.premiumColor,
        fontSize = FlagTheme.premiumFontSize,
        background = FlagTheme.premiumBackground,
        fontWeight = FlagTheme.premiumFontWeight,
        letterSpacing = 0.sp,
        fontFamily = FlagTheme.premiumFontFamily,
        lineHeight = FlagTheme.premiumLineHeight,
    )

@Composable
private fun Flag(
    text: StringProvider,
    flagStyle: TextStyle,
) {
    val context = LocalContext.current
    // The text is limited to one line and cut with an ellipsis when it does not fit. The style's
    // background paints only behind the glyphs, so the same colour is also set as a Modifier
    // background. Because background comes before padding, that colour also fills the 8 dp
    // horizontal and 2 dp vertical padding.
    Text(
        text = text.resolve(context),
        style = flagStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier =
            Modifier
                .background(flagStyle.background)
                .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}

@Composable
fun FlagInfo(text: StringProvider) {
    Flag(text = text, flagStyle = FlagInfo)
}

@Composable
fun FlagPremium(text: StringProvider) {
    Flag(text = text, flagStyle = FlagPremium)
}

@Composable
fun FlagSale(text: StringProvider) {
    Flag(text = text, flagStyle = FlagSale)
}

@Preview
@Composable
private fun FlagInfoPreview() {
    FlagInfo(text = StringValue("Bestseller"))
}

@Preview
@Composable
private fun FlagInfoPreviewLongName() {
    FlagInfo(text = StringValue("Bestseller lang"))
}

@Preview
@Composable
private fun FlagSalePreview() {
    FlagSale(text = StringValue("Sale"))
}
