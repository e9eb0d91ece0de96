/*
 * Hides the floating action button while the list sits at its very top (vertical scroll offset 0)
 * and shows it once the list moves away, checking again on every scroll event.
 */
package eu.alvilio.ui.recycler

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabOnScrollToggler(
  private val floatingActionButton: FloatingActionButton
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    val newState = recyclerView.computeVerticalScrollOffset().let {
      it == 0
    }
    floatingActionButton.updateVisibility(newState)
  }
}
