/*
 * Base class that DataPrivacyFragment extends to receive Hilt injection. On attach it wraps the
 * host context in a component context and calls inject() once. inject() casts the lazily built
 * component to DataPrivacyFragment_GeneratedInjector and fills the fragment's fields.
 * getContext(), onGetLayoutInflater() and getDefaultViewModelProviderFactory() return wrapped
 * versions, so views and view models created for the fragment see the same component.
 */
package eu.alvilio.app.ui.dataprivacy.all;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import eu.alvilio.ui.fragments.HiltBaseFragment;

public abstract class Hilt_DataPrivacyFragment extends HiltBaseFragment implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field. After the first call the lock is skipped, and
    // the second null check inside the lock stops two threads from each creating a manager.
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
   * Initializes a {@code ComponentContext} to be returned by {@code getContext}.
   */
  private void initializeComponentContext() {
    // The wrapper is created only once, so later attaches reuse the first wrapper and the fix flag
    // read at that time.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A second attach is allowed only if the stored wrapper still resolves to the same activity. A
    // different activity would leave the fragment holding another activity's component, so the
    // check throws instead.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, and null is returned unless the fix is disabled; in
    // that case the previously stored wrapper is handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects the Fragment if it has not yet been injected.
   */
  protected void inject() {
    // Because of the flag, fields are injected on the first attach only and later attaches skip
    // injection.
    if (!injected) {
      injected = true;
      ((DataPrivacyFragment_GeneratedInjector) generatedComponent()).injectDataPrivacyFragment(UnsafeCasts.<DataPrivacyFragment>unsafeCast(this));
    }
  }
}
