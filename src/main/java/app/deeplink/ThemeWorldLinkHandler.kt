/*
 * Rewrites theme world links into an embedded web page on the mandant's theme world base URL. It
 * keeps the link's path without its themenwelt and ul segments, and keeps the original query.
 */
package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator.Destination as NavigationEvent
import eu.alvilio.domain.model.Mandant

class ThemeWorldLinkHandler(
  private val mandant: Mandant,
) : LinkHandler {
  override fun getNavigationEvent(uri: Uri): NavigationEvent =
    NavigationEvent.EmbeddedWebPage(buildThemeWorldUrl(uri))

  private fun buildThemeWorldUrl(uri: Uri): String =
    Uri.parse(mandant.links.webThemeWorldBaseUrl).buildUpon().let {
      uri.pathSegments
        .filterNot { pathSegment -> pathSegment == "themenwelt" }
        .filterNot { pathSegment -> pathSegment == "ul" }
        .fold(it) { builder, pathSegment -> builder.appendPath(pathSegment) }
        .encodedQuery(uri.encodedQuery)
        .build()
        .toString()
    }

  /**
   * The segment must equal themenwelt exactly, and a null or blank base URL rejects the link.
   */
  override fun canHandle(uri: Uri): Boolean =
    uri.isValidExternalLink() && uri.pathSegments.contains("themenwelt") && !mandant.links.webThemeWorldBaseUrl.isNullOrBlank()

  companion object
}
