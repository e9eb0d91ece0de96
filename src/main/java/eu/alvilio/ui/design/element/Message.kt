/*
 * Draws a tinted message box with a coloured bar along its start edge, an optional bold title and
 * a caller-supplied body. The MessageViewState overload passes its type and title to the general
 * overload and turns its optional text into the body. The general overload maps the MessageType to
 * three colours and an icon, bundles them in a MessageToken, and hands everything to
 * MessageContent for layout.
 */
package eu.alvilio.ui.design.element

import app.typography.toTokenColor
import app.typography.toTokenDp
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.typography.ButtonColors
import eu.alvilio.ui.R
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.views.message.MessageType
import eu.alvilio.ui.views.message.MessageViewState

@Composable
fun Message(modifier: Modifier = Modifier, messageViewState: MessageViewState) {
    // The title goes in as the provider and the icon is forced on. If the state has no text, the
    // box still renders with just the title row.
    Message(modifier, messageViewState.messageType, messageViewState.title, true) {
        with(messageViewState.text) {
            // The `this?.let` on the nullable text means a null text emits no body Text at all,
            // rather than an empty one.
            this?.let { Text(text = it.resolve(LocalContext.current), style = VISTheme.typography.textStandard) }
        }
    }
}


@Composable
fun Message(
    modifier: Modifier = Modifier,
    messageType: MessageType,
    provider: StringProvider? = null,
    showIcon: Boolean = true,
    content: @Composable () -> Unit
) {
    // These four vals get no initial value. Each when branch must assign all of them, so a new
    // MessageType needs its own branch here or the vals are not definitely assigned.
    val backgroundColor: Color
    val borderColor: Color
    val iconColor: Color
    @DrawableRes val iconRes: Int

    when (messageType) {
        MessageType.SUCCESS -> {
            backgroundColor = ButtonColors.INSTANCE.getLabelColor().toTokenColor()
            borderColor     = ButtonColors.INSTANCE.getCaptionColor().toTokenColor()
            iconColor       = ButtonColors.INSTANCE.getHintColor().toTokenColor()
            iconRes         = R.drawable.icon_info_success
        }
        MessageType.INFO -> {
            backgroundColor = ButtonColors.INSTANCE.getTitleColor().toTokenColor()
            borderColor     = ButtonColors.INSTANCE.getSubtitleColor().toTokenColor()
            iconColor       = ButtonColors.INSTANCE.getBodyColor().toTokenColor()
            iconRes         = R.drawable.icon_info_circle
        }
        MessageType.URGENT -> {
            backgroundColor = ButtonColors.INSTANCE.getIconTint().toTokenColor()
            borderColor     = ButtonColors.INSTANCE.getBadgeColor().toTokenColor()
            iconColor       = ButtonColors.INSTANCE.getDividerColor().toTokenColor()
            iconRes         = R.drawable.icon_info_urgent_circle
        }
        // WARNING shares the urgent icon with URGENT, so only its colours tell the two apart.
        MessageType.WARNING -> {
            backgroundColor = ButtonColors.INSTANCE.getOverlayColor().toTokenColor()
            borderColor     = ButtonColors.INSTANCE.getBorderColor().toTokenColor()
            iconColor       = ButtonColors.INSTANCE.getShadowColor().toTokenColor()
            iconRes         = R.drawable.icon_info_urgent_circle
        }
    }

    // Bundling the four values lets MessageContent stay unaware of MessageType.
    val token = MessageToken(backgroundColor, borderColor, iconColor, iconRes)

    MessageContent(modifier, provider, showIcon, token, content)
}


@Composable
private fun MessageContent(
    modifier: Modifier = Modifier,
    provider: StringProvider?,
    showIcon: Boolean,
    token: MessageToken,
    content: @Composable () -> Unit
) {
    // IntrinsicSize.Min caps the box at its content's height, so the accent bar's fillMaxHeight
    // matches the text instead of growing to the parent's max height. Clip runs before background
    // so the fill follows the shape, which rounds only the bottom-end corner.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(0.dp, 0.dp, ButtonColors.INSTANCE.getLargeSpacing().toTokenDp(), 0.dp))
            .background(token.backgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {
        // Coloured accent bar along the start edge
        Box(
            modifier = Modifier
                .width(ButtonColors.INSTANCE.getSmallSpacing().toTokenDp())
                .background(token.borderColor)
                .fillMaxHeight()
        )
        // In a TopStart Box the Column is drawn on top of the accent bar. Only the 16.dp start
        // padding keeps the text off the bar.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
        ) {
            // The title row and its bottom gap appear only when a provider is given.
            provider?.let {
                Row(modifier = Modifier.padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (showIcon) {
                        Image(
                            painter = painterResource(token.iconRes),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 8.dp),
                            colorFilter = ColorFilter.tint(token.iconColor)
                        )
                    }
                    Text(
                        text = it.resolve(LocalContext.current),
                        style = VISTheme.typography.textStandardStrong
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon shows in exactly one place. With a title it sits in the title row. With
                // a null provider and showIcon true it sits here, aligned to the top of the
                // content row, so multi-line bodies keep it on the first line.
                if (showIcon && provider == null) {
                    Image(
                        painter = painterResource(token.iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .align(Alignment.Top),
                        colorFilter = ColorFilter.tint(token.iconColor)
                    )
                }
                content()
            }
        }
    }
}


/**
 * Renders each MessageViewState from the parameter provider in light and dark modes. VISTheme
 * wraps it because the typography is read from the theme.
 */
@Composable
@PreviewLightDark
private fun Preview_Message(
    @PreviewParameter(provider = MessageViewStatePreviewParameterProvider::class) parameterData: MessageViewState
) {
    VISTheme {
        Message(messageViewState = parameterData)
    }
}
