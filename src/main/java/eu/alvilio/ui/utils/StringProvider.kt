/*
 * Contract for text resolved only when a Context is supplied; Serializable.
 */
package eu.alvilio.ui.utils

import android.content.Context
import java.io.Serializable

interface StringProvider : Serializable {
    fun resolve(context: Context): String
}
