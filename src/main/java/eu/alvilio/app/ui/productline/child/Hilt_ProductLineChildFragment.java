/*
 * Supplies the dependency-injection plumbing for a fragment subclass. A lazily built
 * FragmentComponentManager holds the fragment's component. Each onAttach overload first wraps the
 * host context and then runs member injection, once, through
 * ProductLineChildFragment_GeneratedInjector. getContext and the layout inflater hand out context
 * wrappers tied to this fragment. The default ViewModel factory is routed through Hilt so that
 * injected ViewModels can be built.
 */
package eu.alvilio.app.ui.productline.child;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.GeneratedComponentHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eu.alvilio.ui.fragments.HiltBaseFragment;

public abstract class Hilt_ProductLineChildFragment extends HiltBaseFragment
    implements GeneratedComponentHolder {

  /**
   * Wrapper around the host context. It is built on the first attach or getContext call and reused
   * after that, and it is what getContext returns.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. When true, getContext goes on returning
   * the wrapper even after the fragment loses its host context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked lock in getComponentManager makes a fully built manager
   * visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and a fragment can attach more than once, so this flag
   * makes sure members are set a single time.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * The outer null test skips the lock once the manager exists. The inner test, made under the
   * lock, stops two threads that both saw null from each building a manager.
   */
  public final FragmentComponentManager getComponentManager() {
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
   * Protected so that a subclass can supply its own manager. Through getComponentManager it runs
   * at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // While detached this returns null, unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later attaches keep the first
    // wrapper, which is why onAttach(Activity) checks that the activity is the same.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on the first attach (no wrapper yet) or when the wrapper's activity is the
    // new one. Otherwise it throws, because the cached wrapper would still point at the earlier
    // host.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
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
    // Clones the inflater onto a wrapper bound to this fragment, so views inflated through it
    // resolve their context to the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so ViewModels known to Hilt are built with injection and all
    // others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so if injection throws it is not tried again on a later
    // attach.
    if (!injected) {
      injected = true;
      ((ProductLineChildFragment_GeneratedInjector) generatedComponent())
          .injectProductLineChildFragment(
              (ProductLineChildFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
