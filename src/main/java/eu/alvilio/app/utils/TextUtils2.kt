package eu.alvilio.app.utils

object TextUtils2 {

    /** Upper-cases the first letter of every word; words are separated by blanks. */
    @JvmStatic
    fun capitalizeWords(text: String): String =
        text.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
}
