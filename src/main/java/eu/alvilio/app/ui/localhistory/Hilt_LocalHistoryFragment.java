/*
 * Base class for LocalHistoryFragment that ties it to Hilt. It creates a FragmentComponentManager
 * lazily and wraps the host context so lookups go through the fragment component. It injects the
 * fragment's fields once, when the fragment attaches. The layout inflater and the default
 * ViewModel factory are also routed through Hilt, so views and view models see the same bindings.
 */
package eu.alvilio.app.ui.localhistory;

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

public abstract class Hilt_LocalHistoryFragment extends HiltBaseFragment implements GeneratedComponentManagerHolder {
 private ContextWrapper componentContext;

 private boolean disableGetContextFix;

 private volatile FragmentComponentManager componentManager;

 private final Object componentManagerLock = new Object();

 /**
  * Set before injection runs, so a second inject call in the same lifetime does nothing.
  */
 private boolean injected = false;

 public FragmentComponentManager componentManager() {
    return componentManagerInternal();
  }

 public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking. The volatile field lets the unlocked fast path see only a fully
    // built manager. The lock makes sure that only one manager is created when two threads race on
    // first access.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override  @SuppressWarnings("unchecked")
 final public Object generatedComponent() {
    return (Object) componentManagerInternal().generatedComponent();
  }

  @Override
 public Context getContext() {
    // Before attach, super.getContext is null, and null is returned unless the flag read during
    // initialization disabled this behaviour. In that case the wrapper created earlier is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper and the flag are created together once and then reused on later calls.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
 public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects attaching to a different activity, because the wrapped context and the injected
    // fields still belong to the first activity.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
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
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
 public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so that view models Hilt knows about are created from
    // this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag keeps injection to a single run even when both onAttach overloads reach inject
    // during one attach.
    if (!injected) {
      injected = true;
      ((LocalHistoryFragment_GeneratedInjector) this.generatedComponent()).injectLocalHistoryFragment(UnsafeCasts.<LocalHistoryFragment>unsafeCast(this));
    }
  }
}
