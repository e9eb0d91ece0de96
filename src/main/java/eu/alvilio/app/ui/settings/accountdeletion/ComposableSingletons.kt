/*
 * Holds ready-made composable lambdas for the account-deletion screen: a bold heading, a column of
 * warning rows, and previews of AccountDeletionContent. The warning list turns a fixed sequence of
 * string resource ids into one icon-and-text row per id. The previews build a view state carrying
 * an error and pass empty callbacks. The fields share no state and need no call order.
 */
package eu.alvilio.app.ui.settings.accountdeletion

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.StringResource

/**
 * Being an object, each val is initialised once and the same lambda instance is reused wherever it
 * is referenced.
 */
internal object ComposableSingletons {
    val headingText: @Composable () -> Unit = {
        Text(
            text = stringResource(2131951660),
            style = VISTheme.typography.textStandardStrong,
        )
    }

    /**
     * The rows appear in the order of these six ids; adding or removing an id adds or removes one
     * row.
     */
    val warningList: @Composable () -> Unit = {
        val list = listOf(
            2131951649,
            2131951648,
            2131951644,
            2131951645,
            2131951646,
            2131951647,
        )
        Column(
            modifier = Modifier.padding(top = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            list.forEach {
                // Vertical centering keeps the 15dp icon aligned with text that may wrap onto
                // several lines.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Every row uses the same drawable, tinted with the theme's systemError
                    // colour, so its colour follows the theme rather than the drawable's own
                    // colours.
                    Image(
                        painter = painterResource(id = 2131231180),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(15.dp),
                        colorFilter = ColorFilter.tint(VISTheme.colors.systemError)
                    )
                    Text(
                        text = stringResource(id = it),
                        style = VISTheme.typography.textStandard
                    )
                }
            }
        }
    }

    /**
     * Only error is set, so every other view-state field keeps its default, and all four callbacks
     * are no-ops, so taps in this preview do nothing.
     */
    val errorPreview: @Composable () -> Unit = {
        val viewState = AccountDeletionViewModel.AccountDeletionViewState(
            error = StringResource(2131951653)
        )
        AccountDeletionContent(
            viewState = viewState,
            onOpenWebsite = { },
            onClickTopAppBarNavigationButton = { },
            onClearError = { },
            onClickBottomBarButton = { },
        )
    }

    /**
     * Same as errorPreview, but with demoModeActive set, so the demo flag and the error show
     * together.
     */
    val demoModeErrorPreview: @Composable () -> Unit = {
        val viewState = AccountDeletionViewModel.AccountDeletionViewState(
            demoModeActive = true,
            error = StringResource(2131951653)
        )
        AccountDeletionContent(
            viewState = viewState,
            onOpenWebsite = { },
            onClickTopAppBarNavigationButton = { },
            onClearError = { },
            onClickBottomBarButton = { },
        )
    }
}
