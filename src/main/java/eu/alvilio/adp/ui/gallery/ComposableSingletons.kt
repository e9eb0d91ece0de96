package eu.alvilio.adp.ui.gallery

import androidx.compose.runtime.Composable

/**
 * One shared object, so lambda1 is the same lambda on every access.
 */
internal object ComposableSingletons {
  // Sample indicator: 10 pages, page 1 selected, 5 dots visible
  val lambda1: @Composable () -> Unit = {
    PageIndicator(10, 1, 5)
  }
}
