/*
 * Base class that connects AllBooksellerReviewsFragment to its dependency-injection component. On
 * attach it wraps the host context once, then injects the fragment's fields once through the
 * component's injector interface; later attach calls reuse both. The component manager is created
 * lazily under a lock and then shared. getContext, the layout inflater and the default view model
 * factory all go through the wrapped context or the component.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews;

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

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AllBooksellerReviewsFragment extends Fragment implements
    GeneratedComponentManager<Object> {
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * volatile, so the double-checked null test in getComponentManager sees a fully built manager
   * without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_AllBooksellerReviewsFragment() {
    super();
  }

  Hilt_AllBooksellerReviewsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Re-attaching is allowed only to the same activity; a wrapper built for a different activity
    // fails this check with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated or re-entrant call does nothing, even while injection
      // is still in progress.
      injected = true;
      Object injector = generatedComponent();
      AllBooksellerReviewsFragment_GeneratedInjector unsafeInjector = (AllBooksellerReviewsFragment_GeneratedInjector) injector;
      unsafeInjector.injectAllBooksellerReviewsFragment((AllBooksellerReviewsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the context fix is disabled. Otherwise it
    // makes sure the wrapper exists and returns it in place of the plain host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context that wraps it, so views inflated for this fragment get
    // a context wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
