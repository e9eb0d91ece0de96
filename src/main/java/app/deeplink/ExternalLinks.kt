package app.deeplink

import android.net.Uri
import app.navigation.LinkHandler

/**
 * True for an http(s) link to one of the shop hosts, the links the handlers of this package take.
 */
internal fun Uri.isValidExternalLink(): Boolean = LinkHandler.matches(this)
