/*
 * Supplies an ItemTouchHelper by passing a SwipeToDeleteCallback from its provider to
 * StorePaymentCartModule.itemTouchHelper and refusing a null result.
 */
package eu.alvilio.app.ui.storepayment.cart;

import androidx.recyclerview.widget.ItemTouchHelper;

import eu.alvilio.ui.recycler.SwipeToDeleteCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorePaymentCartModule_ItemTouchHelperFactory implements Factory<ItemTouchHelper> {
  private final StorePaymentCartModule module;

  private final Provider<SwipeToDeleteCallback> swipeToDeleteCallbackProvider;

  public StorePaymentCartModule_ItemTouchHelperFactory(StorePaymentCartModule module,
      Provider<SwipeToDeleteCallback> swipeToDeleteCallbackProvider) {
    this.module = module;
    this.swipeToDeleteCallbackProvider = swipeToDeleteCallbackProvider;
  }

  // Each call draws a value from the callback provider and invokes the module method again, so
  // this factory caches no helper.
  @Override
  public ItemTouchHelper get() {
    return itemTouchHelper(module, swipeToDeleteCallbackProvider.get());
  }

  public static StorePaymentCartModule_ItemTouchHelperFactory create(StorePaymentCartModule module,
      Provider<SwipeToDeleteCallback> swipeToDeleteCallbackProvider) {
    return new StorePaymentCartModule_ItemTouchHelperFactory(module, swipeToDeleteCallbackProvider);
  }

  // Static form usable without a factory instance. checkNotNullFromProvides throws a
  // NullPointerException if the module method returns null and otherwise passes its result through
  // unchanged.
  public static ItemTouchHelper itemTouchHelper(StorePaymentCartModule instance,
      SwipeToDeleteCallback swipeToDeleteCallback) {
    return Preconditions.checkNotNullFromProvides(instance.itemTouchHelper(swipeToDeleteCallback));
  }
}
