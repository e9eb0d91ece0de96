package eu.alvilio.ui.utils

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

/**
 * Sets the text to a defined String or hides the view
 *
 * @param value the value of the String to use or <code>null</code>
 * @param emptyVisibility the visibility of the view in case [value] is null or empty
 */
fun TextView.setTextWithVisibility(value: String? = null, emptyVisibility: Int = View.GONE) {
    // Text is only replaced when the view is shown. A null or empty value keeps the previous text
    // while the view is hidden.
    if (value.isNullOrEmpty()) {
        visibility = emptyVisibility
    } else {
        visibility = View.VISIBLE
        text = value
    }
}

/**
 * Sets the text from a given resId, otherwise hides the view
 *
 * @param resId the resId of the ressource to use or <code>null</code>
 * @param emptyVisibility the visibility of the view in case [resId] is null
 */
fun TextView.setTextWithVisibility(resId: Int? = null, emptyVisibility: Int = View.GONE) {
    // A null resId keeps the old text and only changes visibility.
    if (resId == null) {
        visibility = emptyVisibility
    } else {
        visibility = View.VISIBLE
        setText(resId)
    }
}

/**
 * Sets the spannable mail address and the onClick listener on the TextView.
 * The onClick will start a mail intent.
 *
 * @param mailAddress the raw mail address to send to
 * @param mailChooserTitle the title of the mail chooser dialog
 * @param highlightColor the color in which the mail address should be shown
 */
fun TextView.setMail(mailAddressWithLabel: String, mailAddress: String?, mailChooserTitle: String, highlightColor: Int) {
    // Leave method when the provided mail address is null
    if (mailAddress == null) {
        // Returning early leaves the text and click listener untouched, so a listener set earlier
        // stays active.
        return
    }

    // Set mail address color and style as bold
    val mailAddressSpannable = SpannableString(mailAddressWithLabel)
    val spanStart = mailAddressWithLabel.length - mailAddress.length
    val spanEnd = mailAddressSpannable.length
    mailAddressSpannable.setSpan(ForegroundColorSpan(highlightColor), spanStart, spanEnd, 0)
    mailAddressSpannable.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, 0)

    // Set the onClick listener on the text view and show the
    // spannable address
    setOnClickListener {
        // The listener uses mailAddress alone, so the label never reaches the mail intent.
        EmailSender(context).send(mailAddress, mailChooserTitle)
    }
    text = mailAddressSpannable
}

/**
 * Sets the spannable phone number and the onClick listener on the TextView.
 * The onClick will start a dial intent.
 *
 * @param phoneNumber the phone number at the end of [phoneNumberWithLabel] to dial
 * @param highlightColor the color in which the phone number should be shown
 */
fun TextView.setPhoneNumber(phoneNumberWithLabel: String, phoneNumber: String?, highlightColor: Int) {
    // Leave method when the provided phone number is null
    if (phoneNumber == null) {
        return
    }

    // Set span of the number to the provided color
    val phoneNumberSpannable = SpannableString(phoneNumberWithLabel)
    val spanStart = phoneNumberWithLabel.length - phoneNumber.length
    val spanEnd = phoneNumberWithLabel.length
    setIntentAndSpan(this, phoneNumberSpannable, spanStart, spanEnd, phoneNumber, highlightColor)
}

/**
 * Sets the spannable phoneNumber within a provided text.
 * It sets also the onclick listener which will start a dial intent.
 *
 * @param text the full text where the [phoneNumber] will be searched in
 * @param phoneNumber the phone number to search for and apply the span
 * @param highlightColor the color in which the phone number should be shown
 */
fun TextView.setPhoneNumberInText(text: String, phoneNumber: String, highlightColor: Int) {
    // phoneNumber must occur in text. Otherwise indexOf returns -1 and setSpan throws. Only the
    // first occurrence is highlighted.
    val spanStart = text.indexOf(phoneNumber)
    val spanEnd = spanStart + phoneNumber.length
    val phoneNumbersSpannable = SpannableString(text)
    setIntentAndSpan(this, phoneNumbersSpannable, spanStart, spanEnd, phoneNumber, highlightColor)
}

private fun setIntentAndSpan(
    textView: TextView,
    spannableString: SpannableString,
    spanStart: Int,
    spanEnd: Int,
    phoneNumber: String,
    highlightColor: Int
) {
    spannableString.setSpan(ForegroundColorSpan(highlightColor), spanStart, spanEnd, 0)
    spannableString.setSpan(StyleSpan(Typeface.BOLD), spanStart, spannableString.length, 0)

    // Set the on click listener
    textView.setOnClickListener {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = "tel:$phoneNumber".toUri()
        }
        // If no app handles ACTION_DIAL, such as on a device without telephony, the click does
        // nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(textView.context.packageManager) != null) {
            textView.context.startActivity(intent)
        }
    }
    textView.text = spannableString
}

fun TextView.setSpan(@ColorInt highlightColor: Int) {
    val spannableString = SpannableString(text)
    // Colors the whole current text. Call this after the text is set, since setting new text
    // replaces the span.
    spannableString.setSpan(ForegroundColorSpan(highlightColor), 0, text.length, 0)
    text = spannableString
}

/**
 * Sets the color of the text view according to the given resId
 *
 * Formally it sets the color of the TextView by resolving
 * the color with ContextCompat
 *
 * @param colorRes the resource id of the color
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

/**
 * Converts the provided phone number into an WhatsApp link and attaches
 * the link to the text view.
 *
 * @param phoneNumber the plain phone number to convert into a WhatsApp link
 * @param highlightColor the color the whatsapp link should be styed in
 */
fun TextView.setWhatsAppLink(text: String, phoneNumber: String, @ColorInt highlightColor: Int) {
    // As in setPhoneNumberInText, phoneNumber must occur in text, and only its first occurrence is
    // highlighted.
    val spanStart = text.indexOf(phoneNumber)
    val spanEnd = spanStart + phoneNumber.length
    val spannable = SpannableString(text)

    spannable.setSpan(ForegroundColorSpan(highlightColor), spanStart, spanEnd, 0)
    spannable.setSpan(StyleSpan(Typeface.BOLD), spanStart, spannable.length, 0)

    setOnClickListener {
        // A leading "01" becomes "491" and spaces are dropped. For example, "0171 123" gives
        // "49171123".
        val convertedPhoneNumber = phoneNumber.replaceFirst(Regex("^01"), "491").replace(" ", "")
        val url = "https://wa.me/$convertedPhoneNumber"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = url.toUri()
        }
        context.startActivity(intent)
    }
    this.text = spannable
}
