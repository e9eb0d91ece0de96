/*
 * Holds one shared composable lambda that draws the scanner chooser toolbar, titled with the
 * shopping scanner string.
 */
package eu.alvilio.app.ui.scanner.compose

import androidx.compose.runtime.Composable
import eu.alvilio.app.R
import eu.alvilio.ui.design.element.VISToolbar

internal object ComposableSingletons {

  val scannerChooserToolbar: @Composable () -> Unit = {
    VISToolbar(R.string.title_shopping_scanner)
  }

}
