/*
 * Card body for the disabled sample: a label and an icon, tinted by the text color and alpha of
 * the VISCardContentStyle that its caller passes in.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.alvilio.app.R
import eu.alvilio.ui.design.element.card.VISCardContentStyle

/**
 * Shared by the disabled cards of both the plain and the black-backed column in CardStylesSection.
 */
internal val CardStyleDisabledContent: @Composable ColumnScope.(VISCardContentStyle) -> Unit = { contentStyle ->
    Text(text = "Card style disabled", color = contentStyle.textColor)
    // Drawable resource id of the sample icon
    Image(painterResource(R.drawable.showcase_card_image), "", alpha = contentStyle.alpha)
}
