/*
 * Maps an incoming Uri to a navigation destination by asking a set of LinkHandler instances in
 * turn. Before that, the newLink parameter of a hierarchical uri is routed on its own, and its
 * ProvID value is saved to preferences. A link that no handler takes raises a
 * LinkHandlerException.
 */
package app.navigation

import android.net.Uri
import android.util.Log
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag
import eu.alvilio.domain.repository.ApplicationPreferencesRepository

internal class DeepLinkRouter(
    private val linkHandler: Set<LinkHandler>,
    private val applicationPreferencesRepository: ApplicationPreferencesRepository,
    private val isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase,
) : LinkHandlerFacade {

    override fun route(uri: Uri, linkSource: NavigationContext): Navigator.Destination {
            // not all intents have a uri that may be parsed
        if (!uri.isOpaque) {
            // newLink is checked first, so the ProvID of the outer link is not stored when it is followed
            val newLinkQuery = uri.getQueryParameter("newLink")

            if (newLinkQuery != null) {
                // Errors from parsing or from the recursive call, including a LinkHandlerException
                // for the inner link, are caught and logged here. Routing then falls back to the
                // outer uri and stores its ProvID.
                runCatching {
                    val newLink = Uri.parse(newLinkQuery)
                    // runCatching is inline, so this return leaves route itself with the inner
                    // link's destination.
                    return route(newLink, linkSource)
                }.onFailure {
                    it.localizedMessage?.let { message -> Log.e(TAG, message)  }
                }
            }


                // store provId if it is passed in the link
            uri.getQueryParameter("ProvID")?.let { provId ->
                applicationPreferencesRepository.setProvId(provId)
            }

        }

        // The first handler in the set's iteration order whose canHandle is true wins. A canHandle
        // that throws counts as no match, and a null from the chosen handler's getNavigationEvent
        // also ends in the exception below.
        return this.linkHandler.firstOrNull { linkHandler ->
            try {
                linkHandler.canHandle(uri)
            } catch (e: Exception) {
                false
            }
        }?.getNavigationEvent(uri, linkSource) ?: throw LinkHandlerException(
            when (LinkHandler.isUniversalLink(uri) && isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.UNIVERSAL_LINK)) {
                true -> LinkHandlerException.Type.NO_HANDLER_FOR_UNIVERSAL_LINK
                else -> LinkHandlerException.Type.NO_HANDLER
            }, uri
        )
    }

    companion object {
        private val TAG = DeepLinkRouter::class.java.simpleName
    }
}
