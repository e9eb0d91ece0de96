package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.d_2
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q0_2
import kotlin.jvm.functions.Function3

internal class SortOptionsMenuContent(
    private val viewState: WishlistViewModel.WishListViewState.FilledWishlist,
    private val selectedTextDelegate: q0_2<String>,
    private val onSelectSortOption: (WishlistViewModel.SortOption) -> Unit,
    private val expandedDelegate: q0_2<Boolean>
) : Function3<r_2, l_2, Int, Unit> {
    override fun invoke(scope: r_2, composer: l_2, changed: Int) {
        // Mask 0x11 tests bits 0 and 4. For example, changed = 0x10 with composer.h() true takes
        // the short path, but 0x11 does not.
        if ((changed and 0x11) == 0x10 && composer.h()) {
            composer.I()
        } else {
            if (o_2.H()) {
                o_2.Q(
                    1660367327,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.wishlist.WishlistMenu.<anonymous>.<anonymous>.<anonymous> (WishlistScreen.kt:425)"
                )
            }
            // One item per sort option, so an empty sortOptions list emits no items. Key
            // 1185713789 must match the key in SortOptionTextContent.
            viewState.sortOptions.forEach { option ->
                d_2.b(
                    c_2.d(1185713789, true, SortOptionTextContent(option), composer, 54),
                    {
                        // The selected text and the collapsed menu are both set before
                        // onSelectSortOption is called.
                        setSelectedText(selectedTextDelegate, option.uiTitle)
                        setExpanded(expandedDelegate, false)
                        onSelectSortOption.invoke(option)
                    },
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
            }
            if (o_2.H()) {
                o_2.P()
            }
        }
    }
}
