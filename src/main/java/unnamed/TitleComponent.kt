/*
 * Renders an article header column from a TitleViewState: a clickable list of persons, then the
 * title, subtitle, a series link and the format, each shown only when its text or list is
 * non-empty. The title also drives a toolbar title held in caller-owned MutableState, so the
 * toolbar shows the heading only once it leaves the screen. Person and series clicks go back to
 * callbacks on the view state and are tracked under the article header component.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.unit.dp
import eu.alvilio.adp.ui.basestructure.isVisibleObservation
import eu.alvilio.adp.ui.titlesection.TitleViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISClickableLink
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme

@Composable
fun TitleComponent(
    modifier: Modifier = Modifier,
    titleViewState: TitleViewState,
    /**
     * Receives the title based on title visibility: an empty string while the heading is visible,
     * the real title once it is scrolled out of view.
     */
    toolbarTitleState: MutableState<String>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (titleViewState.persons.isNotEmpty()) {
            // Each name is wrapped in a clickable annotation that holds its own text. Names are
            // joined with ", " and get no separator after the last, so A and B give A, B.
            val personListString =
                buildAnnotatedString {
                    titleViewState.persons.forEachIndexed { index, person ->
                        withAnnotation(
                            tag = "clickable",
                            annotation = person.person.text,
                        ) {
                            append(person.person.text)
                        }
                        if (index < titleViewState.persons.size - 1) {
                            append(", ")
                        }
                    }
                }

            // Tracked under the article header component with interaction personen.
            VISClickableLink(
                linkStyle = LinkStyle.standardVariantSoftStrong,
                annotatedString = personListString,
                clickEventParameter =
                    ClickEventParameter(
                        component = TrackingConst.Component.ARTICLE_HEADER,
                        interaction = "personen",
                    ),
                onClick = { titleViewState.onPersonClicked(it) },
            )
        }

        // An empty title also skips the visibility observer, so toolbarTitleState keeps whatever
        // value the caller set.
        if (titleViewState.title.isNotEmpty()) {
            Text(
                text = titleViewState.title,
                modifier = Modifier.isVisibleObservation({ visible ->
                    // Empty while the heading is visible, the real title when it is scrolled out of view.
                    toolbarTitleState.value = if (visible) "" else titleViewState.title
                }),
                style = VISTheme.typography.headlineLarge,
            )
        }

        if (titleViewState.subtitle.isNotEmpty()) {
            Text(
                text = titleViewState.subtitle,
                style = VISTheme.typography.textStandardStrong,
            )
        }

        // The series link passes the serial text itself to onSeriesClicked and is tracked as
        // mehr-von-serie.
        if (titleViewState.serial.isNotEmpty()) {
            VISLink(
                linkStyle = LinkStyle.standardVariantSoftStrong,
                text = titleViewState.serial,
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.ARTICLE_HEADER,
                    interaction = "mehr-von-serie",
                ),
            ) { titleViewState.onSeriesClicked(titleViewState.serial) }
        }

        // The format uses the plain text style, lighter than the strong style of the subtitle.
        if (titleViewState.format.isNotEmpty()) {
            Text(
                text = titleViewState.format,
                style = VISTheme.typography.textStandard,
            )
        }
    }
}
