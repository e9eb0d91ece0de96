/*
 * Serves as the base fragment that injects UsedBookPriceOfferFragment's dependencies on attach.
 * Each onAttach overload first builds a context wrapper once and then calls inject. inject fetches
 * the component from a lazily created FragmentComponentManager and hands the subclass to its
 * injector interface. getContext and onGetLayoutInflater return contexts wrapped around this
 * fragment so lookups reach its component. The default ViewModel factory is routed through Hilt's
 * fragment factory. The injected flag keeps injection to one run per instance.
 */
package eu.alvilio.app.ui.usedbook.priceoffer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UsedBookPriceOfferFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, made on first need and reused afterwards; onAttach(Activity)
   * checks it against the activity now attaching.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the value set under the lock is visible to the unlocked read in
   * getComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_UsedBookPriceOfferFragment() {
  }

  Hilt_UsedBookPriceOfferFragment(int layoutId) {
    super(layoutId);
  }

  public FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // After the first attach, the wrapped activity must match the new one; reattaching a retained
    // fragment to another activity fails here.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained."
    );
    // The wrapper is prepared before inject so injection proceeds with it in place.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // May be reached together with the Activity overload; the null check and the injected flag
    // turn the second pass into a no-op.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Runs only when no wrapper exists yet; the fix flag is read from the same host at that moment
    // and not refreshed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null unless the fix is disabled; in that case the
    // previously cached wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Overridable hook; getComponentManager invokes it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The outer check avoids locking after creation, and the inner one ensures only one manager is
    // created when two threads arrive together.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag before calling the component prevents a second injection from a repeated or
    // nested call.
    if (!injected) {
      injected = true;
      ((UsedBookPriceOfferFragment_GeneratedInjector) generatedComponent()).injectUsedBookPriceOfferFragment((UsedBookPriceOfferFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper bound to this fragment, so they resolve its
    // component instead of the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
