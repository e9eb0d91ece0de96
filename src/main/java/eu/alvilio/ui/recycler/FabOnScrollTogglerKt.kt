/*
 * Maps a hide flag onto the button's own hide or show call.
 */
@file:JvmName("FabOnScrollTogglerKt")

package eu.alvilio.ui.recycler

import com.google.android.material.floatingactionbutton.FloatingActionButton

fun FloatingActionButton.updateVisibility(hide: Boolean) {
  if (hide) hide() else show()
}
