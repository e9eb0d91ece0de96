package eu.alvilio.ui.views.message

/** Defines the message types. */
public enum class MessageType {

    /** Defines the `success` message. */
    SUCCESS,

    /** Defines the `info` message. */
    INFO,

    /** Defines the `urgent` message. */
    URGENT,

    /** Defines the `warning` message. */
    WARNING;

    public companion object {
        /** Maps a layout attribute value to its [MessageType], falling back to [INFO]. */
        public fun getByAttrsValue(value: Int): MessageType = when (value) {
            // Values 0 to 3 must stay in step with the values used for the message_type attribute;
            // any other value yields INFO.
            0 -> SUCCESS
            1 -> INFO
            2 -> URGENT
            3 -> WARNING
            else -> INFO
        }
    }
}
