/*
 * Holds composable lambdas as shared instances for toolbar pieces: back and close icons, empty
 * content slots, several VISToolbar setups, and a custom icon toolbar whose wishlist slot reuses
 * another lambda from this object. Each lambda is read through an internal getter that returns the
 * same private instance.
 */
package eu.alvilio.ui.design.element

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.R
import eu.alvilio.ui.design.theme.VISTheme

public object ComposableSingletonsToolbarKt {
  /**
   * lambda-1
   */
  private val lambda_1: @Composable () -> Unit = { -> 
        Icon(
          painter = painterResource(id = R.drawable.ic_vis_back),
          contentDescription = "",
          tint = colorResource(id = R.color.main_01_a),
        )
      }

  /**
   * Back icon tinted from the main_01_a color resource via colorResource; lambda-5 and lambda-6
   * take the tint from VISTheme.colors instead.
   */
  internal val `lambda-1`: @Composable () -> Unit
    get() = lambda_1

  /**
   * lambda-2
   */
  private val lambda_2: @Composable () -> Unit = { -> 
      }

  /**
   * Draws nothing when invoked.
   */
  internal val `lambda-2`: @Composable () -> Unit
    get() = lambda_2

  /**
   * lambda-3
   */
  private val lambda_3: @Composable () -> Unit = { -> 
        Icon(
          painter = painterResource(id = R.drawable.icon_close),
          contentDescription = "",
          tint = colorResource(id = R.color.main_01_a),
        )
      }

  /**
   * Close icon with the same main_01_a resource tint as lambda-1.
   */
  internal val `lambda-3`: @Composable () -> Unit
    get() = lambda_3

  /**
   * lambda-4
   */
  private val lambda_4: @Composable RowScope.() -> Unit = { 
      }

  /**
   * Empty content with RowScope as receiver, so it fits parameters typed as row content.
   */
  internal val `lambda-4`: @Composable RowScope.() -> Unit
    get() = lambda_4

  /**
   * lambda-5
   */
  private val lambda_5: @Composable () -> Unit = { -> 
        Icon(
          painter = painterResource(id = R.drawable.ic_vis_back),
          contentDescription = "",
          tint = VISTheme.colors.main01a,
        )
      }

  /**
   * lambda-5 and lambda-6 have identical bodies, each drawing the back icon with the theme color.
   */
  internal val `lambda-5`: @Composable () -> Unit
    get() = lambda_5

  /**
   * lambda-6
   */
  private val lambda_6: @Composable () -> Unit = { -> 
        Icon(
          painter = painterResource(id = R.drawable.ic_vis_back),
          contentDescription = "",
          tint = VISTheme.colors.main01a,
        )
      }

  internal val `lambda-6`: @Composable () -> Unit
    get() = lambda_6

  /**
   * lambda-7
   */
  private val lambda_7: @Composable () -> Unit = { -> 
        VISToolbar(
          title = R.string.menu_shoppingcart,
          onUpButtonClick = remember { 
            { 
              // Do nothing
            }
          },
          onCloseButtonClick = remember { 
            { 
              // Do nothing
            }
          },
        )
      }

  /**
   * Toolbar titled by a string resource id, with up and close handlers that are remembered no-ops.
   */
  internal val `lambda-7`: @Composable () -> Unit
    get() = lambda_7

  /**
   * lambda-8
   */
  private val lambda_8: @Composable () -> Unit = { -> 
        VISToolbar(
          title = R.string.menu_shoppingcart,
          onUpButtonClick = remember { 
            { 
              // Do nothing
            }
          },
          onCloseButtonClick = remember { 
            { 
              // Do nothing
            }
          },
        )
      }

  /**
   * Same setup as lambda-7.
   */
  internal val `lambda-8`: @Composable () -> Unit
    get() = lambda_8

  /**
   * lambda-9
   */
  private val lambda_9: @Composable () -> Unit = { -> 
        VISToolbar(
          title = "Title String",
          onUpButtonClick = null,
          onCloseButtonClick = null,
        )
      }

  /**
   * Same toolbar called with a literal title and null for both handlers.
   */
  internal val `lambda-9`: @Composable () -> Unit
    get() = lambda_9

  /**
   * lambda-10
   */
  private val lambda_10: @Composable () -> Unit = { -> 
        val component = TrackingConst.Component.WISHLIST
        val onWishlistToggle = remember { 
          { }
        }
        WishlistToggle(true, component = component, onWishlistToggle = onWishlistToggle)
      }

  /**
   * WishlistToggle in the true state with the WISHLIST tracking component and a remembered
   * no-argument callback, whereas OutlinedWishlistToggle takes a Boolean callback.
   */
  internal val `lambda-10`: @Composable () -> Unit
    get() = lambda_10

  /**
   * lambda-11
   */
  private val lambda_11: @Composable () -> Unit = { -> 
        val onWishlistClick = remember { 
          { }
        }
        val isWishlisted = rememberSaveable { 
          // rememberSaveable keeps this state in saved instance state, so its value is restored
          // after recreation rather than reset to true.
          mutableStateOf(true)
        }
        VISIconCustomToolbar("Toolbar with icon",onWishlistClick,isWishlisted,`lambda-10`)
      }

  /**
   * Passes lambda-10 through its getter, so the toolbar's last argument is the shared
   * WishlistToggle instance.
   */
  internal val `lambda-11`: @Composable () -> Unit
    get() = lambda_11
}
