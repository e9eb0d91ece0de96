/*
 * Renders a vertical list of bonus programs, each as a row with a small image beside a column
 * holding a title, a text and an optional link. Taps on the image or the link hand the program's
 * help URL up to the view state's onBonusProgramNavigationClicked, so this file never navigates
 * itself. With an empty list nothing is composed at all, not even the top padding.
 */
package eu.alvilio.adp.ui.bonusprogram

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.bonusprogram.BonusProgramsStateHolder.BonusProgramViewState
import eu.alvilio.adp.ui.bonusprogram.BonusProgramsStateHolder.BonusProgramsViewState
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme

@Composable
fun BonusProgramsComponent(
    viewState: BonusProgramsViewState,
    modifier: Modifier = Modifier
) {
    // Returning before the Column means an empty list produces no padding or empty column in the
    // layout.
    if (viewState.bonusPrograms.isEmpty()) {
        return
    }

    Column(
        modifier = modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every program gets the same callback; the url lambda only relays to the view state, so
        // all rows share one navigation handler.
        viewState.bonusPrograms.forEach {
            BonusProgram(
                it,
                onBonusProgramNavigationClicked = { url ->
                    viewState.onBonusProgramNavigationClicked(url)
                }
            )
        }
    }
}

@Composable
private fun BonusProgram(
    bonusProgramViewState: BonusProgramViewState,
    onBonusProgramNavigationClicked: (url: String) -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val painter = painterResource(bonusProgramViewState.imageRes)
        Image(
            painter = painter,
            contentDescription = bonusProgramViewState.bonusProgram.title,
            modifier = Modifier
                .clickable {
                    // The image stays clickable even when helpURL is null; in that case a tap does
                    // nothing.
                    bonusProgramViewState.bonusProgram.helpURL?.let {
                        onBonusProgramNavigationClicked(it)
                    }
                }
                .size(30.dp)
        )

        Column {
            // The title, the text and the link are each skipped when null, so a program with none
            // of them still shows a row with just its image.
            bonusProgramViewState.bonusProgram.title?.let {
                Text(it, style = VISTheme.typography.textStandard)
            }
            bonusProgramViewState.bonusProgram.text?.let {
                Text(it, style = VISTheme.typography.textStandard)
            }
            // A link appears only when both helpURLText and helpURL are non-null; link text
            // without a URL is dropped. Copying helpURL into a local val lets onClick capture a
            // value already checked as non-null.
            bonusProgramViewState.bonusProgram.helpURLText?.let { helpURLText ->
                val url = bonusProgramViewState.bonusProgram.helpURL
                if (url != null) {
                    VISLink(
                        linkStyle = LinkStyle.standardVariantSoftStrong,
                        text = helpURLText,
                        clickEventParameter = null,
                        onClick = { onBonusProgramNavigationClicked(url) }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview_BonusProgramsComponent(
    @PreviewParameter(BonusProgramsParameterProvider::class)
    viewState: BonusProgramsViewState
) {
    BonusProgramsComponent(
        viewState = viewState,
        modifier = Modifier.padding(16.dp)
    )
}
