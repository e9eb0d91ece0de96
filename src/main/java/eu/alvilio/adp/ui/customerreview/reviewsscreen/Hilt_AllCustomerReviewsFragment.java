/*
 * Prepares a fragment, expected to be an AllCustomerReviewsFragment, for injection when it
 * attaches. Each onAttach first wraps the host context with FragmentComponentManager and then
 * calls inject(). inject() casts the component from componentManager() to
 * AllCustomerReviewsFragment_GeneratedInjector and injects once, guarded by the injected flag.
 * getContext and the layout inflater go through wrapped contexts, and the default ViewModel
 * factory goes through DefaultViewModelFactories.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.injection.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AllCustomerReviewsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call in inject(), so a later onAttach call on the same instance does
   * not inject again.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_AllCustomerReviewsFragment() {
  }

  Hilt_AllCustomerReviewsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * While super.getContext() is null and disableGetContextFix is false, null is returned; this
   * holds before the first attach, since the flag starts false. Otherwise the component wrapper is
   * created if needed and returned in place of the host context.
   */
  @Override
  public Context getContext() {
    // Before attach, only fall back to the wrapped context when the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Takes effect only once: later calls keep the first wrapper and flag, so a different host
   * context on a later attach is not picked up here; onAttach(Activity) checks for that case.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects a later attach to a different activity while an earlier wrapper exists; attaching
    // again to the same activity, or a first attach, passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same order as the Activity overload but without the activity check: the wrapper is built
    // first, then the once-only inject() runs.
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllCustomerReviewsFragment_GeneratedInjector) generatedComponent())
          .injectAllCustomerReviewsFragment(UnsafeCasts.<AllCustomerReviewsFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called only from componentManager(), which caches the result; being protected, it lets a
   * subclass supply a different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checks once without the lock and again inside it, so concurrent first calls create only one
    // manager, and later calls skip locking altogether.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the inherited default factory to
    // DefaultViewModelFactories.getFragmentFactory and returns the factory it builds.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component wrapper built from it, so views inflated for this
    // fragment receive that wrapper as their context rather than the bare inflater context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
