package eu.alvilio.ui.design.element.accordion

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Internal, so visible only inside this module; both slots show the same text.
 */
internal val sampleTitle: @Composable () -> Unit = { Text("foo") }
internal val sampleContent: @Composable () -> Unit = { Text("foo") }
