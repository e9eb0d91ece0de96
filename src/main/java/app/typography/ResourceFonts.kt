package app.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * Font(resId, weight) for the Java token classes: the Compose function's JVM name is mangled
 * (inline-class parameters), so Java cannot call it directly.
 */
fun resourceFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)
