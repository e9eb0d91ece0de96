/*
 * Keeps two composable lambdas as shared instances, each rendering OutlinedWishlistToggle with the
 * WISHLIST tracking component and a remembered no-op toggle callback. They differ only in the
 * Boolean first argument: false in the first, true in the second.
 */
package eu.alvilio.ui.design.element

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import eu.alvilio.domain.tracking.TrackingConst

public object ComposableSingletonsOutlindWishlistToggleKt {
  /**
   * lambda-1
   */
  private val lambda_1: @Composable () -> Unit = { -> 
        val component = TrackingConst.Component.WISHLIST
        val onWishlistToggle = remember { 
          { _: Boolean -> }
        }
        OutlinedWishlistToggle(false, component = component, onWishlistToggle = onWishlistToggle)
      }

  /**
   * Exposes the false variant; remember hands back one callback instance across recompositions
   * instead of a new lambda each time.
   */
  internal val `lambda-1`: @Composable () -> Unit
    get() = lambda_1

  /**
   * lambda-2
   */
  private val lambda_2: @Composable () -> Unit = { -> 
        val component = TrackingConst.Component.WISHLIST
        val onWishlistToggle = remember { 
          { _: Boolean -> }
        }
        OutlinedWishlistToggle(true, component = component, onWishlistToggle = onWishlistToggle)
      }

  internal val `lambda-2`: @Composable () -> Unit
    get() = lambda_2
}
