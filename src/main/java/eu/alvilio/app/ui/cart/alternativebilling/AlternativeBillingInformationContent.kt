/*
 * Shows a German notice that the app does not use Google Play's billing system, followed by two
 * action buttons. AlternativeBillingInformationContent stacks three text blocks, then lays out the
 * buttons and passes their clicks to the caller's callbacks. The buttons start side by side in a
 * row. The outlined button reports text overflow from its layout callback, which sets a remembered
 * flag and recomposes the buttons into a vertical column. The two private button composables share
 * shape, padding and label style but swap container and content colors.
 */
package eu.alvilio.app.ui.cart.alternativebilling

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each callback is wired to the matching button in both the row and the column, so clicks behave
 * the same whichever layout is shown.
 */
@Composable
fun AlternativeBillingInformationContent(
    onMoreInformationClick: () -> Unit,
    onOkClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                start = 24.dp,
                end = 24.dp,
                top = 32.dp,
                bottom = 24.dp
            )
    ) {
        // The three texts step down in size: a heading at 18sp, then body text at 14sp with a 20sp
        // line height, then a footnote at 12sp with a 16sp line height. Each has 24dp of bottom
        // padding.
        Text(
            text = "Diese App verwendet nicht das Abrechnungssystem von Google Play",
            style = TextStyle(
                color = Color(0xFF202124),
                fontSize = 18.sp,
                fontFamily = FontFamily.Default
            ),
            modifier = Modifier.padding(bottom = 24.dp)
        )
        Text(
            text = "Der Verkäufer aller In-App-Artikel ist der Entwickler. Er verwaltet alle Aspekte Ihrer Käufe, einschließlich Kundensupport, Erstattungsanfragen und anwendbare Verbraucherrechte.",
            style = TextStyle(
                color = Color(0xFF5F6368),
                fontSize = 14.sp,
                fontFamily = FontFamily.Default,
                lineHeight = 20.sp
            ),
            modifier = Modifier.padding(bottom = 24.dp)
        )
        Text(
            text = "Google Play-Funktionen wie Geschenkkarten, Play Points, die Aboverwaltung und " +
                    "Kaufgenehmigungen sind nicht verfügbar.",
            style = TextStyle(
                color = Color(0xFF5F6368),
                fontSize = 12.sp,
                fontFamily = FontFamily.Default,
                lineHeight = 16.sp
            ),
            modifier = Modifier.padding(bottom = 24.dp)
        )

        // Buttons are stacked once the outlined button's label no longer fits side by side
        var useColumn by remember {
            // The flag starts false, so the first composition always tries the row. Only the row's
            // overflow callback sets it, and it is never reset, so once the column is chosen it
            // stays for as long as this composable remains in the composition.
            mutableStateOf(false)
        }
        // The two conditions are complementary, so exactly one of the two button layouts renders
        // at a time.
        if (!useColumn) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Both buttons get weight 1, so they split the row equally. For example, a 312dp
                // row minus the 16dp spacer leaves 148dp per button, and the 16dp horizontal
                // padding on each side leaves 116dp for the label.
                GoogleOutlinedButton(
                    modifier = Modifier
                        .height(36.dp)
                        .fillMaxWidth()
                        .weight(1.0f),
                    onClick = onMoreInformationClick,
                    onTextOverFlow = {
                        useColumn = true
                    }
                )
                Spacer(modifier = Modifier.width(16.dp))
                GooglePrimaryButton(
                    modifier = Modifier
                        .height(36.dp)
                        .fillMaxWidth()
                        .weight(1.0f),
                    onClick = onOkClick
                )
            }
        }
        if (useColumn) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // No overflow callback is passed here, so overflow in the column changes nothing
                // and the layout cannot switch again.
                GoogleOutlinedButton(
                    modifier = Modifier
                        .height(36.dp)
                        .fillMaxWidth(),
                    onClick = onMoreInformationClick
                )
                Spacer(modifier = Modifier.height(16.dp))
                GooglePrimaryButton(
                    modifier = Modifier
                        .height(36.dp)
                        .fillMaxWidth(),
                    onClick = onOkClick
                )
            }
        }
    }
}

@Composable
private fun GoogleOutlinedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onTextOverFlow: (() -> Unit)? = null
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFFFFFFFF),
            contentColor = Color(0xFF01875F)
        ),
        border = BorderStroke(width = 1.0.dp, color = Color(0xFFDADCE0)),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = "Weitere Informationen",
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily.Default
            ),
            onTextLayout = {
                if (it.hasVisualOverflow) {
                    // This runs from onTextLayout whenever the label is laid out clipped. Setting
                    // the caller's state there triggers a recomposition that replaces the row with
                    // the column.
                    onTextOverFlow?.invoke()
                }
            }
        )
    }
}

@Composable
private fun GooglePrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The primary button has no border and no overflow callback, so only the outlined button's
    // label decides which layout is used.
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFF01875F),
            contentColor = Color(0xFFFFFFFF)
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = "OK",
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily.Default
            )
        )
    }
}
