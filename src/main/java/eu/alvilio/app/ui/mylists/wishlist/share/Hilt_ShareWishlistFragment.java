/*
 * Base class for the share-wishlist fragment that wires it into Hilt dependency injection. On
 * attach, it builds a component-aware ContextWrapper once and then injects the fragment's fields
 * through the fragment component, which is created lazily and at most once. getContext and
 * onGetLayoutInflater hand out that wrapper instead of the raw host context, so views and lookups
 * resolve through the component. The view model factory is also wrapped, so the fragment's view
 * models can be built by the injection graph.
 */
package eu.alvilio.app.ui.mylists.wishlist.share;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareWishlistFragment extends Fragment implements GeneratedComponentManagerHolder {
  /** The ContextWrapper created by {@link FragmentComponentManager#createContextWrapper}. */
  private ContextWrapper componentContext;

  /**
   * Monitor for the double-checked creation in getComponentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Volatile, so a thread that skips the lock still sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read once, together with componentContext, from the host context. When true, getContext keeps
   * returning the wrapper even after the fragment loses its context.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so that attaching again, or the second onAttach overload, never injects the
   * fields twice.
   */
  private boolean injected = false;

  Hilt_ShareWishlistFragment() {
    super();
  }

  Hilt_ShareWishlistFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach is accepted only if it belongs to the same activity.
    // Reattaching to another activity fails here, because the cached wrapper would point at the
    // old one.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The context must exist before inject, because generatedComponent reaches the component
    // through this fragment.
    initializeComponentContext();
    inject();
  }

  /**
   * Creates a new {@link FragmentComponentManager} for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without an attached context, report none unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Returns the cached wrapper, creating it on first use. It is not rebuilt while it is already
    // set.
    initializeComponentContext();
    return componentContext;
  }

  /** Lazily creates the component manager, guarded by {@code componentManagerLock}. */
  public final FragmentComponentManager getComponentManager() {
    // Unlocked fast path. Only the first callers take the lock, and the second null check stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that the injection graph does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same steps as the Activity overload. The injected flag makes any repeat call harmless.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Set only once, so later calls reuse the wrapper and the flag from the first attach.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*Fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment if it has not yet been injected.
   */
  protected void inject() {
    if (!injected) {
      // Marked before the injection call runs, so a reentrant call does not inject again.
      injected = true;
      ((ShareWishlistFragment_GeneratedInjector) generatedComponent()).injectShareWishlistFragment(UnsafeCasts.<ShareWishlistFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component wrapper, so views inflated through it get the
    // injection-aware context rather than the bare one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
