package eu.alvilio.ui.design.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import eu.alvilio.ui.design.theme.VISTheme

/**
 * A top bar with just a title (no navigation or close icon), for top-level tab screens such as the
 * scanner chooser.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VISTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = VISTheme.colors.greyscale00,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                style = VISTheme.typography.headlineMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        modifier = modifier,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
    )
}
