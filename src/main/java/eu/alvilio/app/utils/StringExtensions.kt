package eu.alvilio.app.utils

/**
 * The number made of the digits in [text] (other characters are skipped), or null when it has
 * none or the number does not fit an Int.
 */
fun parseDigits(text: String): Int? = text.filter { it.isDigit() }.toIntOrNull()
