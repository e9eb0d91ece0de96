package app.navigation.handler

import app.navigation.LinkHandler

/**
 * The names the callback-link handlers of this package match with: [LinkHandler]'s companion and
 * its link targets.
 */
internal val matcher = LinkHandler.LinkMatcher

internal typealias DeepLinkTarget = LinkHandler.DeepLinkTarget
