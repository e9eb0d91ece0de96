/*
 * Renders a vector drawable resource to a bitmap and encodes it as a Base64 PNG string, returning
 * an empty string when the drawable cannot be created.
 */
package eu.alvilio.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import androidx.core.graphics.drawable.toBitmap
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.io.ByteArrayOutputStream

fun convertVectorDrawableToBase64(vectorDrawable: Int, context: Context): String {
    return VectorDrawableCompat.create(context.resources, vectorDrawable, context.theme)?.let { downloadIcon ->
        downloadIcon.current?.toBitmap()?.toBase64()
    }.orEmpty()
}

private fun Bitmap.toBase64(): String {
    ByteArrayOutputStream().let {
        this.compress(Bitmap.CompressFormat.PNG, 100, it)
        // NO_WRAP keeps the encoded text on a single line without newlines.
        return Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
    }
}
