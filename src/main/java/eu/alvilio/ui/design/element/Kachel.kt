/*
 * Provides a rounded, bordered tile that lays out caller content in a Column. The active flag
 * switches both the background and border colours between KachelTheme's normal and active values,
 * while corner radii and border width come from KachelTheme in either state. The preview shows an
 * active tile holding a flag and two text lines.
 */
package eu.alvilio.ui.design.element

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.element.KachelTheme
import eu.alvilio.ui.utils.StringValue

@Composable
fun KachelGrey(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    active: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    val backgroundColor = if (active) KachelTheme.activeBackgroundColor else KachelTheme.backgroundColor
    val borderColor = if (active) KachelTheme.activeBorderColor else KachelTheme.borderColor
    val shape =
        RoundedCornerShape(
            topStart = KachelTheme.cornerRadiusTopStart,
            topEnd = KachelTheme.cornerRadiusTopEnd,
            bottomEnd = KachelTheme.cornerRadiusBottomEnd,
            bottomStart = KachelTheme.cornerRadiusBottomStart,
        )
    val borderWidth = KachelTheme.borderWidth
    // Order matters here: the caller's modifier sits outermost, and clip keeps the background
    // inside the rounded corners. The border is drawn on top with the same shape, and padding
    // comes last, so content sits 8 dp in from the sides and 12 dp from the top and bottom, inside
    // the border.
    val finalModifier =
        modifier
            .clip(shape)
            .background(backgroundColor)
            .border(width = borderWidth, color = borderColor, shape = shape)
            .padding(horizontal = 8.dp, vertical = 12.dp)

    Column(
        modifier = finalModifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        content()
    }
}

@Preview
@Composable
private fun KachelGreyPreview() {
    KachelGrey(active = true) {
        FlagInfo(text = StringValue("abc"))
        Text("Bereitstellung")
        Text("Altersfreigabe")
    }
}
