/*
 * Draws one page of a paged store card. The caller passes the page progress, the opening-time
 * texts and the contact list, and handles the two arrow taps. It keeps no state, so turning the
 * page means the caller recomposes it with new values.
 */
package eu.alvilio.ui.design.element

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.R
import eu.alvilio.ui.design.theme.VISTheme

/**
 * One page of a sliding store card: a bar showing how far through the pages it is ([percentage]
 * of 100), the opening times, the first [entryCount] contact entries, and back/forward arrows.
 */
@Composable
fun SliderCard(
    percentage: Float,
    closedTimeRangeText: String,
    openingTimesText: String,
    closedDaysText: String,
    contactInformation: List<String>,
    entryCount: Int,
    onBackClick: () -> Unit,
    onForwardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: the first padding keeps the border 16dp in from the screen
    // sides, and the second puts 16dp of space inside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(1.dp, VISTheme.colors.greyscale30, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Converts the percentage to the 0..1 range the indicator expects and clamps it. For
        // example, 40f gives 0.4, 150f gives 1.0 and -10f gives 0.
        LinearProgressIndicator(
            progress = { (percentage / 100f).coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth(),
            color = VISTheme.colors.main01a,
        )
        // Each pair of texts sits on one line, 8dp apart.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = closedTimeRangeText, style = VISTheme.typography.textStandardStrong)
            Text(text = openingTimesText, style = VISTheme.typography.textStandard)
        }
        Text(text = closedDaysText, style = VISTheme.typography.textStandardSoft)
        // take shows at most entryCount entries. A count above the list size shows the whole list,
        // zero shows none, and a negative count makes take throw IllegalArgumentException.
        contactInformation.take(entryCount).forEach {
            Text(text = it, style = VISTheme.typography.textStandard)
        }
        // SpaceBetween pins the back arrow to the start and the forward arrow to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBackClick) {
                Icon(painterResource(R.drawable.ic_vis_back), contentDescription = null, tint = VISTheme.colors.main01a)
            }
            IconButton(onClick = onForwardClick) {
                Icon(painterResource(R.drawable.ic_vis_chevron_right), contentDescription = null, tint = VISTheme.colors.main01a)
            }
        }
    }
}
