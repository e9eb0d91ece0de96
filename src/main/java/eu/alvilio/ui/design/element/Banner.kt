package eu.alvilio.ui.design.element

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.message.MessageType

/**
 * Kind of a [Banner]: an error or a general notice, each with or without its icon.
 */
sealed class BannerType(val showIcon: Boolean) {
    class Error(showIcon: Boolean) : BannerType(showIcon)
    class General(showIcon: Boolean) : BannerType(showIcon)
}

/**
 * A message box with a close cross. The header is [text] or, without it, [title]; the body is
 * [description] or, without it, [subtitle].
 */
@Composable
fun Banner(
    type: BannerType,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    description: String? = null,
    title: String? = null,
    subtitle: String? = null,
) {
    val messageType = when (type) {
        is BannerType.Error -> MessageType.URGENT
        is BannerType.General -> MessageType.INFO
    }
    Box(modifier = modifier.fillMaxWidth()) {
        Message(
            modifier = Modifier.fillMaxWidth(),
            messageType = messageType,
            provider = (text ?: title)?.let { StringValue(it) },
            showIcon = type.showIcon,
        ) {
            Column {
                (description ?: subtitle)?.let { Text(text = it, style = VISTheme.typography.textStandard) }
            }
        }
        IconButton(onClick = onCloseClick, modifier = Modifier.align(Alignment.TopEnd)) {
            VISCloseIcon()
        }
    }
}
