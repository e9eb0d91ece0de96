/*
 * Holds fixed composable lambdas that render the deep-link screen content and a single sample
 * deep-link row, each with callbacks that do nothing when triggered.
 */
package eu.alvilio.app.ui.settings.debug.internaldeeplinks

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsDebugInternalDeeplinksScreenKt {
    val contentPreview: @Composable () -> Unit = {
        DebugInternalDeepLinksContent(
            onBackClick = { },
            onOpenDeepLink = { },
        )
    }

    val deepLinkPreview: @Composable () -> Unit = {
        DeepLink(
            title = "Ein DeepLink",
            deeplink = "https://www.shop.example",
            description = "Shop als Deeplink",
            onOpenDeepLink = { },
        )
    }
}
