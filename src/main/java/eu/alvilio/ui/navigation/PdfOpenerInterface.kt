/*
 * Opens a PDF either from a remote URL or from a local file.
 */
package eu.alvilio.ui.navigation

import java.io.File

interface PdfOpenerInterface {
    fun openFromUrl(url: String)
    fun openFromFile(file: File)
}
