/*
 * The two snackbar kinds, each mapped to a background colour by both renderers.
 */
package eu.alvilio.ui.views.snackbar

enum class SnackBarType {
    SUCCESS,
    WARNING
}
