package eu.alvilio.ui.design.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.views.message.MessageType

/**
 * A plain information message: the info [Message] with its icon and the given text, across the
 * full width with the screen's side margin.
 */
@Composable
fun VISInfoMessage(
    message: String,
    modifier: Modifier = Modifier,
) {
    Message(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        messageType = MessageType.INFO,
    ) {
        Text(text = message, style = VISTheme.typography.textStandard)
    }
}
