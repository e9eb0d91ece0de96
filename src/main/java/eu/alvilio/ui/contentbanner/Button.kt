/*
 * Picks which of the banner's two button views is shown and wired.
 */
package eu.alvilio.ui.contentbanner

enum class Button {
  PRIMARY,
  PRIMARY_NEGATIVE
}
