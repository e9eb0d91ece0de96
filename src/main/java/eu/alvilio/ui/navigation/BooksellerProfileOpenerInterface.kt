/*
 * Declares opening a bookseller profile by its numeric id.
 */
package eu.alvilio.ui.navigation

interface BooksellerProfileOpenerInterface {
    fun openBooksellerProfile(id: Long)
}
