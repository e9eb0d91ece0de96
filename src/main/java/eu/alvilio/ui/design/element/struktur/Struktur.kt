package eu.alvilio.ui.design.element.struktur

import J5.BorderDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
private fun Preview_KachelGrey() {
    VISStruktur(
        style = StrukturStyle.kachelGrey,
        content = {
            Text("Hallo Welt 123", modifier = Modifier.width(200.dp))
        }
    )
}

/**
 * Stellt die Basis Komponente für "Container" bereit.
 * Diese Komponente kann als Wrapper für ein, oder mehre Elemente verwendwendet werden.
 * Über den Parameter active lässt sich der entsprechende aktive Stil aktivieren.
 * @param style Stil der Komponente [StrukturStyle]
 * @param modifier Jetpack Compose Modifier
 * @param verticalArrangement Vertikale Ausrichtung der Inhalte innerhalb der Komponente
 * @param alignment Horizontale Ausrichtung der Inhalte innerhalb der Komponente
 * @param active Aktiven Stil verwenden
 * @param content Inhalt der Komponente
 */
@Composable
fun VISStruktur(
    style: StrukturStyle,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    alignment: Alignment.Horizontal = Alignment.Start,
    active: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    // The active flag switches both colours together. A null colour in the style is drawn as
    // transparent, not skipped.
    val colorBackground = if (active) style.colorBackgroundActive else style.colorBackground
    val colorBorder = if (active) style.colorBorderActive else style.colorBorder

    // A missing corner radius falls back to 0.dp, so a style with no radii gives square corners.
    // The same shape clips the background and outlines the border, and the padding comes after
    // both, so content sits inside the border.
    val shape = RoundedCornerShape(
        topStart = style.sizeBorderRadiusTopLeft ?: 0.dp,
        topEnd = style.sizeBorderRadiusTopRight ?: 0.dp,
        bottomEnd = style.sizeBorderRadiusBottomRight ?: 0.dp,
        bottomStart = style.sizeBorderRadiusBottomLeft ?: 0.dp
    )

    //Layout
    Column(
        modifier = modifier
            .clip(shape)
            .background(colorBackground ?: Color.Transparent)
            .border(BorderDefaults.Width, colorBorder ?: Color.Transparent, shape)
            .padding(style.paddingValues),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = alignment,
        content = content
    )
}
