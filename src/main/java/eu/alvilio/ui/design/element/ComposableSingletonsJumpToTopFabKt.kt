/*
 * Holds one composable lambda as a shared instance: an Icon from the icon_button_up drawable, with
 * a German content description for screen readers.
 */
package eu.alvilio.ui.design.element

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.alvilio.ui.R

public object ComposableSingletonsJumpToTopFabKt {
  /**
   * lambda-1
   */
  private val lambda_1: @Composable () -> Unit = { -> 
        Icon(
          painter = painterResource(id = R.drawable.icon_button_up),
          contentDescription = "Zurück nach oben",
        )
      }

  /**
   * Read-only accessor that returns the same private lambda instance on every call.
   */
  internal val `lambda-1`: @Composable () -> Unit
    get() = lambda_1
}
