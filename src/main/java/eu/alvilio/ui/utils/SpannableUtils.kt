/*
 * Builds SpannableStrings by locating substrings inside a full text and attaching spans to them.
 * The resource-ID overload resolves the full text and delegates to the string overload, which
 * looks up each target text by its resource ID; formatTextPartBold does the same with a bold
 * style.
 */
package eu.alvilio.ui.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan

object SpannableUtils {
    fun insertSpannableIntoText(
        context: Context,
        fullTextId: Int,
        vararg spannableTexts: SpannableText
    ): SpannableString = insertSpannableIntoText(context, context.getString(fullTextId), *spannableTexts)

    fun insertSpannableIntoText(
        context: Context,
        fullText: String,
        vararg spannableTexts: SpannableText
    ): SpannableString = fullText.let {
        SpannableString(it).also { ss ->
            spannableTexts.forEach { (clickableTextId, span) ->
                context.getString(clickableTextId).let { clickableText ->
                    val startIndex: Int = it.indexOf(clickableText)
                    // Only the first match is spanned, end exclusive: "Terms and Privacy" with
                    // "Privacy" spans 10 to 17; absent text is skipped.
                    if (startIndex != -1) {
                        ss.setSpan(
                            span,
                            startIndex,
                            startIndex + clickableText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                }
            }
        }
    }

    /**
     * Returns null when either argument is null; if the bold text is absent, the plain text comes
     * back unstyled.
     */
    fun formatTextPartBold(fullText: String?, boldText: String?): SpannableString? =
        fullText?.let { text: String ->
            boldText?.let { bold: String ->
                StyleSpan(Typeface.BOLD).let { styleSpan: StyleSpan ->
                    val spannable = SpannableString(text)
                    val startIndex = text.indexOf(bold)
                    if (startIndex != -1) {
                        spannable.setSpan(
                            styleSpan,
                            startIndex,
                            startIndex + bold.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    spannable
                }
            }
        }

    /**
     * Pairs a string resource to locate with the clickable span to put on it.
     */
    data class SpannableText(
        val textId: Int,
        val span: ClickableSpan
    )
}
