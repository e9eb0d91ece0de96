/*
 * Keeps the wishlist screen's composable lambdas as single shared values: a toolbar titled from a
 * string resource, and 45 dp spacers for lazy lists and lazy grids. Because they are properties of
 * an object, each use reads the same lambda instance instead of creating a new one.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.alvilio.app.R
import eu.alvilio.ui.design.element.VISToolbar

internal object ComposableSingletons {
    internal object WishlistScreenKt {
        val toolbar: @Composable () -> Unit = {
            VISToolbar(
                titleRes = R.string.wishlist_toolbar_title,
            )
        }
        /**
         * The LazyItemScope receiver matches the content type of lazy list items, which is why the
         * grid needs its own copy.
         */
        val listSpacer: @Composable LazyItemScope.() -> Unit =
            @Composable {
                Spacer(modifier = Modifier.height(45.dp))
            }
        /**
         * Same 45 dp spacer as listSpacer, but grid items need a different receiver type.
         */
        val gridSpacer: @Composable LazyGridItemScope.() -> Unit =
            @Composable {
                Spacer(modifier = Modifier.height(45.dp))
            }
    }
}
