/*
 * Base fragment that connects AllCustomerReviewsFragment to a component-managed dependency graph.
 * On attach it creates one context wrapper, then injects the fragment at most once, through the
 * component cast to AllCustomerReviewsFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out that wrapper in place of the raw context. View models are requested
 * through DefaultViewModelFactories. generatedComponent and componentManager share one component
 * manager, created lazily.
 */
package eu.alvilio.adp.ui.customerreview.allreviews;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_AllCustomerReviewsFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Volatile, so the double-checked locking in fragmentComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_AllCustomerReviewsFragment() {
  }

  Hilt_AllCustomerReviewsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The stored wrapper keeps the first host. A second attach is accepted only when the wrapper's
    // activity is the same activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call creates the wrapper, and later attaches reuse it. That reuse is why
    // onAttach(Activity) checks the activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no host context, this returns null unless the fix flag read at wrapper
    // creation is set. In that case the cached wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory, so view models requested through this fragment go
    // through DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment = */ this);
  }

  public GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The first, unlocked read avoids locking once the manager exists. The second check, made
    // under the lock, stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so repeated onAttach calls never inject the fragment
    // twice.
    if (!injected) {
      injected = true;
      AllCustomerReviewsFragment_GeneratedInjector injector = (AllCustomerReviewsFragment_GeneratedInjector) generatedComponent();
      // The cast assumes the runtime object is an AllCustomerReviewsFragment. A different subclass
      // would fail inside the injector call.
      AllCustomerReviewsFragment allCustomerReviewsFragment = UnsafeCasts.unsafeCast(this);
      injector.injectAllCustomerReviewsFragment(allCustomerReviewsFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-aware context wrapper, so views inflated for this
    // fragment receive that wrapper instead of the plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }
}
