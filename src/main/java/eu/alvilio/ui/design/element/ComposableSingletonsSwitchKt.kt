/*
 * Holds one composable lambda that stacks four VISSwitch calls in a Column, one for each
 * combination of its two Boolean arguments, each with its own remembered no-op change callback.
 */
package eu.alvilio.ui.design.element

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

public object ComposableSingletonsSwitchKt {
  /**
   * lambda-1
   */
  private val lambda_1: @Composable () -> Unit = { -> 
        Column {
          // remember returns the same callback object on every recomposition, so the switch
          // receives a stable argument.
          val onCheckedChange = remember {
            { _: Boolean ->
              // Do nothing
            }
          }
          VISSwitch(true,true,onCheckedChange)
          val onCheckedChange1 = remember {
            { _: Boolean -> }
          }
          VISSwitch(false,true,onCheckedChange1)
          val onCheckedChange2 = remember {
            { _: Boolean ->
              // Do nothing
            }
          }
          VISSwitch(true,false,onCheckedChange2)
          val onCheckedChange3 = remember {
            { _: Boolean -> }
          }
          VISSwitch(false,false,onCheckedChange3)
        }
      }

  internal val `lambda-1`: @Composable () -> Unit
    get() = lambda_1
}
