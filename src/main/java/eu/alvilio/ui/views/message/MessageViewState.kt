package eu.alvilio.ui.views.message

import eu.alvilio.ui.utils.StringProvider

/**
 * The state of the target [MessageType].
 *
 * This state can be used for [Message] so it contains all necessary
 * data to display the target message view.
 *
 * @param messageType The target [MessageType].
 * @param title The title [StringProvider] to display.
 * @param text The message text [StringProvider] to display.
 * @param customIcon The custom icon resource the view should use.
 * It will override the default image values of the target [MessageType].
 */
public data class MessageViewState(
    val messageType: MessageType,
    val title: StringProvider?,
    val text: StringProvider?,
    val customIcon: Int? = null,
)
