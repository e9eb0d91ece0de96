package eu.alvilio.ui.bottommodal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import eu.alvilio.ui.design.theme.VISTheme

// Sheet content that shows 30 words of placeholder text.
internal val lambda1: @Composable ColumnScope.(() -> Unit) -> Unit = { _ ->
    Text(
        LoremIpsum(30).values.joinToString(),
        style = VISTheme.typography.textStandard
    )
}

// Sheet content that shows 30 words of placeholder text.
internal val lambda2: @Composable ColumnScope.(() -> Unit) -> Unit = { _ ->
    Text(
        LoremIpsum(30).values.joinToString(),
        style = VISTheme.typography.textStandard
    )
}
