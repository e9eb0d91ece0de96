package eu.alvilio.ui.design.element.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.R
import eu.alvilio.ui.design.theme.PreviewVISTheme

/**
 * The main VISCard composable.
 * It draws a card with rounded corners and a border whose color and width follow the
 * hover, selected and enabled state of the card.
 * You can put any content in the card using the [content] parameter.
 * You have full control over the layout.
 *
 * @param style All the styles to use for this card.
 * @param modifier This card does not require a specific Modifier by default - you can provide it if you have specific styling needs!
 * @param content The default [ColumnScope] for the card to fill it with some content, receiving the [VISCardContentStyle] to use
 * @see VISCardContentStyle
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VISCard(
    style: CardStyle,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
    content: @Composable ColumnScope.(style: VISCardContentStyle) -> Unit,
) {

    // the most dynamic aspect of the design is the hover state. We need to listen to a
    // hover state of the card
    val interactionSource = remember { MutableInteractionSource() }
    // This must be the same source passed to clickable below; otherwise no hover interactions are
    // emitted and this stays false.
    val isHovered = interactionSource.collectIsHoveredAsState()

    // Disabled wins over hover, and hover over selected, so a disabled card always shows the
    // inactive border, even while it is hovered or selected.
    val borderColor = when {
        !isEnabled -> style.colorBorderInactive
        isHovered.value -> style.colorBorderHover
        isSelected -> style.colorBorderActive
        else -> style.colorBorder
    }

    // Width depends only on hover and selection, so a disabled card that is hovered or selected
    // still gets the active width.
    val borderWidth = when {
        isHovered.value || isSelected -> style.sizeBorderWidthActive
        else -> style.sizeBorderWidth
    }

    val textColor = when {
        !isEnabled -> style.colorTextInactive
        else -> style.colorText
    }

    // The card never applies this alpha itself; content has to apply it, as the preview does on
    // its Image.
    val alpha = when {
        !isEnabled -> 0.3f
        else -> 1.0f
    }

    val shape = RoundedCornerShape(style.sizeBorderRadius)

    val contentStyle = VISCardContentStyle(
        textColor = textColor,
        alpha = alpha,
    )

    // no ripple configuration for the card
    CompositionLocalProvider(
        LocalRippleConfiguration provides null
    ) {
        // Order matters: clip comes before background so the fill follows the rounded corners, and
        // border comes before padding so it is drawn at the outer edge. Because clickable follows
        // padding, clicks are caught only inside the padded area.
        Column(
            modifier = modifier
                .clip(shape)
                .background(color = style.colorBackground)
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = shape
                )
                .padding(style.paddingValues)
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                ) {
                    // clicks are only forwarded to onClick while the card is enabled
                    if (isEnabled) {
                        onClick()
                    }
                },
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            // Text color and alpha reach the content only through contentStyle, so content that
            // ignores it looks the same when disabled.
            content(contentStyle)
        }
    }

}

@Composable
private fun Preview_VisCardWithCardStyle(previewParameter: CardPreviewParameter) {
    PreviewVISTheme {
        Box(
            modifier = Modifier
                .background(color = previewParameter.previewBackground)
                .width(150.dp)
                .padding(16.dp)
        ) {
            VISCard(
                style = previewParameter.style,
                isSelected = previewParameter.isSelected,
                isEnabled = previewParameter.isEnabled,
            ) { cardStyle ->
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = previewParameter.text,
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = cardStyle.textColor,
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_muse_green),
                        contentDescription = null,
                        alpha = cardStyle.alpha,
                    )
                }
            }
        }
    }
}
