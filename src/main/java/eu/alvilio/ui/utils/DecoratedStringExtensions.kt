/*
 * Turns a list of DecoratedString pieces into one styled text, either a Compose AnnotatedString or
 * an Android Spannable, joining the pieces in order with no separator and striking through each
 * piece marked STRIKETHROUGH.
 */
@file:JvmName("DecoratedStringKt")

package eu.alvilio.ui.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/**
 * Extensions to be able to handle a list of [DecoratedString]
 */

/**
 * This produces a [AnnotatedString] with strikethrough if desired
 */
fun List<DecoratedString>.toAnnotatedString(): AnnotatedString =
    buildAnnotatedString {
        this@toAnnotatedString.forEach { decoratedString ->
            when (decoratedString.decoration) {
                DecoratedString.Decoration.NONE -> append(decoratedString.text)
                DecoratedString.Decoration.STRIKETHROUGH -> {
                    // Only text appended inside this block gets the line-through style, so
                    // neighbouring pieces stay plain.
                    withStyle(
                        style = SpanStyle(
                            textDecoration = TextDecoration.LineThrough
                        )
                    ) {
                        append(decoratedString.text)
                    }
                }
            }
        }
    }

/**
 * This produces a [Spannable] with strikethrough if desired
 */
fun List<DecoratedString>.toSpannable(): Spannable {
    // All texts are joined first so that spans can be placed on the finished string.
    val joinedString = SpannableString.valueOf(this.joinToString("") { it.text })
    this.forEach {
        when (it.decoration) {
            DecoratedString.Decoration.NONE -> {
                // plain text needs no span
            }
            DecoratedString.Decoration.STRIKETHROUGH -> {
                // The span covers the first occurrence of the piece's text in the joined string,
                // from its index to that index plus its length, e.g. "old" in "now old" spans 4 to
                // 7.
                joinedString.setSpan(
                    StrikethroughSpan(),
                    joinedString.indexOf(it.text),
                    joinedString.indexOf(it.text) + it.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    return joinedString
}
