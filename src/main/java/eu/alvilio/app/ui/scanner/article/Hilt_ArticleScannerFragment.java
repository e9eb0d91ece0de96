/*
 * Base class that ties ArticleScannerFragment to its dependency component. On attach it wraps the
 * host context in a component-aware ContextWrapper and fills the fragment's fields once.
 * getContext and onGetLayoutInflater hand out that wrapped context, so inflated views and lookups
 * see the fragment's component. The component manager is created lazily under a lock and reached
 * through generatedComponent. The injected flag and the single componentContext persist across
 * attaches, which is why a second attach to a different activity is rejected.
 */
package eu.alvilio.app.ui.scanner.article;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that injects {@link ArticleScannerFragment} when it is attached.
 */
public abstract class Hilt_ArticleScannerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once, on first attach or on a getContext call, and never replaced, so later attaches reuse
   * the wrapper tied to the first host.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked creation in componentManagerInternal publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent, so the two onAttach overloads and any repeated attach perform
   * injection at most once per fragment instance.
   */
  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is first built; when it is true, getContext keeps
   * returning the wrapper even while detached.
   */
  private boolean disableGetContextFix;

  Hilt_ArticleScannerFragment() {}

  /**
   * @param contentLayoutId The layout id used for {@code Fragment}'s {@code onCreateView}.
   */
  Hilt_ArticleScannerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is non-null when
    // initializeComponentContext wraps it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment was attached before to a different activity
    boolean contextAlreadySetup = componentContext != null
      && FragmentComponentManager.findActivity(componentContext) != activity;
    // Example: the fragment is first attached to activity A and later onAttach(B) arrives.
    // componentContext is non-null and findActivity gives A, which differs from B, so checkState
    // throws instead of keeping a wrapper bound to A.
    Preconditions.checkState(
      !contextAlreadySetup,
      "onAttach called multiple times with different Context! Hilt Fragments "
      + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper for this fragment, so views inflated through it can
    // reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /*fragment=*/this));
  }

  // Wraps the host context once, on first use.
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext() rather than getContext(), because this class's getContext calls
      // initializeComponentContext and would otherwise recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the wrapped component context; returns null while detached unless the
   * get-context fix is disabled.
   */
  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With the fix active (disableGetContextFix
    // false), null is returned, like a plain Fragment. With the fix disabled, the retained wrapper
    // is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in DefaultViewModelFactories' fragment factory, which falls back
    // to the default for view models it does not handle.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant inject call during injection
      // does nothing and a failed injection is not retried. The component is then cast to
      // ArticleScannerFragment_GeneratedInjector to fill the fields.
      injected = true;
      ((ArticleScannerFragment_GeneratedInjector) generatedComponent()).injectArticleScannerFragment(UnsafeCasts.<ArticleScannerFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking: the unlocked read skips synchronization once the manager exists. The
    // second check inside the lock stops two threads that both saw null from creating two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    // Protected so subclasses can supply another manager; componentManagerInternal calls it at
    // most once per fragment instance.
    return new FragmentComponentManager(this);
  }

  /**
   * Public alias of componentManagerInternal that returns the same lazily created manager.
   */
  public FragmentComponentManager componentManager() {
    return componentManagerInternal();
  }
}
