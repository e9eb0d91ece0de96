/*
 * Custom ConstraintLayout that shows a typed notice made of an icon, an optional title and an
 * optional text. During construction it reads the XML attributes into a MessageViewState and
 * passes it to bind. bind can be called again later to show a different state. Each bind first
 * reworks the text's start constraint depending on whether there is a title. It then sets both
 * texts, picks colour and icon resources for the message type, and tints the background, the
 * indicator stripe and the icon.
 */
package eu.alvilio.ui.views.message

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import eu.alvilio.ui.R
import eu.alvilio.ui.databinding.MessageViewBinding
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.utils.toDp

/**
 * Defines the view for [MessageType] messages.
 *
 * @param context The context.
 * @param attrs The resources attributes.
 * @param defStyleAttr The style attribute.
 */
public class Message @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr) {

    // Inflating with this view as the parent puts the layout's children directly inside Message.
    // This initializer runs before the init block, so binding is ready when the init block calls
    // bind.
    private val binding = MessageViewBinding
        .inflate(LayoutInflater.from(context), this)

    /** Defines the message text view. */
    public val messageViewText: TextView get() = binding.messageViewText

    init {
        val messageViewStyleable = R.styleable.Message

        context.obtainStyledAttributes(
            attrs, messageViewStyleable, 0, 0).also { typedArray ->
            val messageType = MessageType.getByAttrsValue(
                value = typedArray.getInt(
                    R.styleable.Message_message_type, 0))
            val titleString = typedArray.getString(
                R.styleable.Message_title)
            val textString = typedArray.getString(
                R.styleable.Message_text)
            // When no icon is set, the result is NO_CUSTOM_IMAGE, which becomes a null customIcon
            // below. A null customIcon makes bind use the type's default drawable.
            val customIcon = typedArray.getResourceId(
                R.styleable.Message_icon, NO_CUSTOM_IMAGE)

            bind(
                messageViewState = MessageViewState(
                    messageType = messageType,
                    title = titleString?.let { StringValue(it) },
                    text = textString?.let { StringValue(it) },
                    customIcon = customIcon.takeIf { it != NO_CUSTOM_IMAGE }
                )
            )
            // The array is recycled only after bind, because nothing reads it afterwards.
            typedArray.recycle()
        }
    }

    // Without a title, the title view is hidden and the text starts 8dp after the icon's end. With
    // a title, the text's start lines up with the icon's start, with no margin. Cloning the
    // current constraints keeps every other constraint and replaces only this connection.
    private fun adjustConstraintsForState(messageViewState: MessageViewState) {
        // A null title skips resolve, and the resulting null counts as empty, so it is handled
        // like an empty string.
        if (messageViewState.title?.resolve(context).isNullOrEmpty()) {
            binding.messageViewTitle.visibility = View.GONE
            val set = ConstraintSet()

            set.clone(this@Message)
            set.connect(
                R.id.message_view_text,
                ConstraintSet.START,
                R.id.message_view_icon,
                ConstraintSet.END,
                8.toDp(resources.displayMetrics))
            set.applyTo(this@Message)
        } else {
            binding.messageViewTitle.visibility = View.VISIBLE
            val set = ConstraintSet()

            set.clone(this@Message)
            set.connect(
                R.id.message_view_text,
                ConstraintSet.START,
                R.id.message_view_icon,
                ConstraintSet.START,
                0)
            set.applyTo(this@Message)
        }
    }

    /**
     * Binds a [MessageViewState] and applies all necessary changes
     * to the whole message view like text, title, background,
     * icon and colors.
     *
     * @param messageViewState The target [MessageViewState] to bind.
     */
    public fun bind(messageViewState: MessageViewState) {
        // The layout is adjusted before the texts are set, because the choice depends on the title
        // state being bound now.
        adjustConstraintsForState(messageViewState)
        // set message text and style
        binding.messageViewText.text = messageViewState.text?.resolve(context)
        binding.messageViewTitle.text = messageViewState.title?.resolve(context)

        val backgroundColor: Int
        val outlineColor: Int
        val iconColor: Int
        val drawable: Int

        // The when covers every MessageType, so the compiler sees all four vals as assigned. A
        // custom icon overrides the per-type drawable, and WARNING reuses the urgent icon.
        when (messageViewState.messageType) {
            MessageType.SUCCESS -> {
                backgroundColor = R.color.hinweis_standard_color_success_background
                outlineColor = R.color.hinweis_standard_color_success_border
                iconColor = R.color.hinweis_standard_color_success_icon
                drawable = messageViewState.customIcon ?: R.drawable.icon_info_success
            }

            MessageType.INFO -> {
                backgroundColor = R.color.hinweis_standard_color_info_background
                outlineColor = R.color.hinweis_standard_color_info_border
                iconColor = R.color.hinweis_standard_color_info_icon
                drawable = messageViewState.customIcon ?: R.drawable.icon_info_circle
            }

            MessageType.URGENT -> {
                backgroundColor = R.color.hinweis_standard_color_urgent_background
                outlineColor = R.color.hinweis_standard_color_urgent_border
                iconColor = R.color.hinweis_standard_color_urgent_icon
                drawable = messageViewState.customIcon ?: R.drawable.icon_info_urgent_circle
            }

            MessageType.WARNING -> {
                backgroundColor = R.color.hinweis_standard_color_warning_background
                outlineColor = R.color.hinweis_standard_color_warning_border
                iconColor = R.color.hinweis_standard_color_warning_icon
                drawable = messageViewState.customIcon ?: R.drawable.icon_info_urgent_circle
            }
        }

        // The shape is reloaded on every bind and tinted with SRC_ATOP, so it keeps its outline
        // and only takes the type's background colour.
        background = ContextCompat.getDrawable(context, R.drawable.shape_rounded_bottom_right)
        backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        backgroundTintList = context.getColorStateList(backgroundColor)

        val outlineTint = ContextCompat.getColor(context, outlineColor)
        // The indicator uses the border colour as a solid fill.
        binding.messageViewIndicator.setBackgroundColor(outlineTint)

        val iconTint = ContextCompat.getColor(context, iconColor)
        binding.messageViewIcon.setImageResource(drawable)
        // The icon gets one flat tint, even when a custom icon is set.
        ImageViewCompat.setImageTintList(
            binding.messageViewIcon,
            ColorStateList.valueOf(iconTint)
        )
    }

    public companion object {
        /**
         * Sentinel passed to getResourceId so that a missing icon attribute can be told apart from
         * a real resource id.
         */
        private const val NO_CUSTOM_IMAGE = -1
    }
}
