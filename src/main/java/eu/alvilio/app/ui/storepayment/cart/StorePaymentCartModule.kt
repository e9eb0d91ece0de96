/*
 * Dagger module for the cart screen; it wraps the injected SwipeToDeleteCallback in an
 * ItemTouchHelper and the cart view model in a DaggerViewModelFactory.
 */
package eu.alvilio.app.ui.storepayment.cart

import androidx.recyclerview.widget.ItemTouchHelper
import dagger.Module
import dagger.Provides
import eu.alvilio.ui.recycler.SwipeToDeleteCallback
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class StorePaymentCartModule {
    @Provides
    fun itemTouchHelper(swipeToDeleteCallback: SwipeToDeleteCallback): ItemTouchHelper =
        ItemTouchHelper(swipeToDeleteCallback)

    @Provides
    fun viewModelFactory(viewModel: StorePaymentCartViewModel): DaggerViewModelFactory<StorePaymentCartViewModel> =
        DaggerViewModelFactory(viewModel)
}
