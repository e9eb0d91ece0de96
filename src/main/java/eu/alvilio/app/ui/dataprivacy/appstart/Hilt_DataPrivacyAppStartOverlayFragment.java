/*
 * Base class that connects the overlay fragment to Hilt. On attach it wraps the host context once.
 * It then injects the subclass through the component held by a lazily created
 * FragmentComponentManager. The injected flag stops a second attach from injecting again.
 * getContext and the layout inflater hand out the wrapped context, so views and lookups reach the
 * fragment's component. View models come from Hilt's default factory, which wraps the platform
 * factory.
 */
package eu.alvilio.app.ui.dataprivacy.appstart;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DataPrivacyAppStartOverlayFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked setup in componentManagerInternal publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DataPrivacyAppStartOverlayFragment() {
  }

  Hilt_DataPrivacyAppStartOverlayFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach is allowed only for the same activity. A different activity fails here with
    // IllegalStateException rather than reusing a wrapper built for the earlier host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    if (componentContext == null) {
      // Built only once. Later attaches reuse it, which is why the deprecated onAttach compares
      // the new activity against this wrapper's activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected void inject() {
    // Runs at most once per instance, even though both onAttach overloads call it. The cast
    // assumes the component implements the fragment's injector interface; if it does not, a
    // ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((DataPrivacyAppStartOverlayFragment_GeneratedInjector) generatedComponent()).injectDataPrivacyAppStartOverlayFragment(UnsafeCasts.<DataPrivacyAppStartOverlayFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
     // When the base context is null, for example before attach, this returns null. If the flag
     // read at first attach disabled that behaviour, it falls through and returns the existing
     // wrapper instead.
     if (super.getContext() == null && !disableGetContextFix) {
       return null;
     }
     initializeComponentContext();
     return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around the Hilt wrapper so that views inflated for this fragment get
    // that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Get the contextual fragment component manager, lazily initializing it if needed.
   */
  public final FragmentComponentManager componentManagerInternal() {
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
    // Wraps the platform default so that view models requested through this fragment can receive
    // Hilt-provided dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
