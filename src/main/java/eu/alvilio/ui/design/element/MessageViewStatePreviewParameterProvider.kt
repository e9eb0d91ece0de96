/*
 * Supplies sample message states to Compose previews that take a MessageViewState parameter, with
 * one sample each for the INFO, SUCCESS, URGENT and WARNING types.
 */
package eu.alvilio.ui.design.element

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.message.MessageType
import eu.alvilio.ui.views.message.MessageViewState

internal class MessageViewStatePreviewParameterProvider :
    PreviewParameterProvider<MessageViewState> {
    /**
     * The getter builds a new sequence on every read. Only the first sample passes null as its
     * second argument and pairs it with a long body text. The other three pass short texts in both
     * slots.
     */
    override val values: Sequence<MessageViewState>
        get() = sequenceOf(
            MessageViewState(
                MessageType.INFO,
                null,
                StringValue("Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua.")
            ),
            MessageViewState(
                MessageType.SUCCESS,
                StringValue("Erfolg"),
                StringValue("Erfolgreicher Hinweis mit Titel")
            ),
            MessageViewState(
                MessageType.URGENT,
                StringValue("Achtung"),
                StringValue("Achtung")
            ),
            MessageViewState(
                MessageType.WARNING,
                StringValue("Warnhinweis"),
                StringValue("Warnhinweis")
            ),
        )
}
