/*
 * Shows a debug screen that lists the app's internal deep links. DebugInternalDeepLinksScreen only
 * forwards to DebugInternalDeepLinksContent, which builds a themed Scaffold with a toolbar and a
 * LazyColumn over internalDeepLinks. Each row is drawn by DeepLink and hands its URL to
 * onOpenDeepLink when tapped. The toolbar's navigation button calls onBackClick. The screen holds
 * no state, so what happens after a tap or back press is up to the caller.
 */
package eu.alvilio.app.ui.settings.debug.internaldeeplinks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.alvilio.app.R
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.VISTheme

/**
 * The app's own links, one entry per link target the app handles; tapping an entry opens its link
 * inside the app.
 */
internal val internalDeepLinks = listOf(
    DeepLinkData("Startseite", "bookshopapp://application"),
    DeepLinkData("Artikel", "bookshopapp://article/A00017086", "Artikeldetailseite"),
    DeepLinkData("Suche", "bookshopapp://article?action=search", "Suche öffnen"),
    DeepLinkData("Kategorie", "bookshopapp://category/12"),
    DeepLinkData("Warenkorb", "bookshopapp://cart"),
    DeepLinkData("Gutschein", "bookshopapp://giftcard"),
    DeepLinkData("Scanner", "bookshopapp://scanner"),
    DeepLinkData("Schulbuch-Scanner", "bookshopapp://schoolbookscanner"),
    DeepLinkData("Mein Buchhändler", "bookshopapp://mybookseller"),
    DeepLinkData("Filialfinder", "bookshopapp://storelocator"),
    DeepLinkData("Merkzettel", "bookshopapp://wishlist"),
    DeepLinkData("Einstellungen", "bookshopapp://settings"),
    DeepLinkData("Push-Einstellungen", "bookshopapp://pushnotification/settings"),
    DeepLinkData("Debug-Menü", "bookshopapp://debugmenu"),
)

/**
 * Stateless entry point that passes both callbacks unchanged to the content composable.
 */
@Composable
internal fun DebugInternalDeepLinksScreen(
    onBackClick: () -> Unit,
    onOpenDeepLink: (String) -> Unit,
) {
    DebugInternalDeepLinksContent(
        onBackClick = onBackClick,
        onOpenDeepLink = onOpenDeepLink,
    )
}

@Composable
internal fun DebugInternalDeepLinksContent(
    onBackClick: () -> Unit,
    onOpenDeepLink: (String) -> Unit,
) {
    // The theme wraps everything below it, including the rows that read VISTheme.typography.
    VISTheme {
        Scaffold(
            topBar = {
                VISToolbar(
                    titleRes = R.string.debug_internal_deeplinks_title,
                    onNavigationClick = onBackClick,
                )
            },
        ) { contentPadding ->
            LazyColumn(modifier = Modifier.padding(contentPadding)) {
                // Rows follow the order of internalDeepLinks. No key is given, so rows are matched
                // by position.
                items(internalDeepLinks) { link ->
                    DeepLink(
                        title = link.title,
                        deeplink = link.url,
                        description = link.description,
                        onOpenDeepLink = onOpenDeepLink,
                    )
                    // A divider follows every entry, including the last one.
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * One entry: title, link and, when there is one, its description.
 */
@Composable
internal fun DeepLink(
    title: String,
    deeplink: String,
    description: String,
    onOpenDeepLink: (String) -> Unit,
) {
    // clickable comes before padding, so the padded area around the texts also reacts to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOpenDeepLink(deeplink) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(text = title, style = VISTheme.typography.textStandardStrong)
        Text(text = deeplink, style = VISTheme.typography.textSmall)
        // With an empty description, the row shows only the title and the link.
        if (description.isNotEmpty()) {
            Text(text = description, style = VISTheme.typography.textSmall)
        }
    }
}
