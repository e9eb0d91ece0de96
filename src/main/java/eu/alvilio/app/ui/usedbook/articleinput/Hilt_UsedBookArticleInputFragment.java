/*
 * Serves as the base fragment that injects UsedBookArticleInputFragment's dependencies when it
 * attaches. Both onAttach overloads first build a context wrapper once and then call inject.
 * inject asks the lazily built FragmentComponentManager for its component and passes the subclass
 * to the injector interface. getContext and the layout inflater hand out contexts wrapped around
 * this fragment, so lookups made through them reach the fragment's component. The default
 * ViewModel factory is routed through Hilt's fragment factory. The injected flag limits injection
 * to once per instance.
 */
package eu.alvilio.app.ui.usedbook.articleinput;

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

public abstract class Hilt_UsedBookArticleInputFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, created on first need and kept for the instance's life;
   * onAttach(Activity) compares it with the newly attached activity.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the reference published inside the lock in getComponentManager is seen by
   * threads that read it without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_UsedBookArticleInputFragment() {
  }

  Hilt_UsedBookArticleInputFragment(int layoutId) {
    super(layoutId);
  }

  public FragmentComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Once a wrapper exists, the activity it wraps must be the one now attaching; a retained
    // fragment reattached to a new activity fails this check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained."
    );
    // Context is set up before injection, so the component is reached with the wrapper already in
    // place.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // AndroidX Fragment can also route this overload to the Activity one; the null check in
    // initializeComponentContext and the injected flag make the repeat a no-op.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Both fields are set together on the first call only; later calls keep the first host's
    // wrapper and flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix flag off, this returns null as a detached fragment would;
    // with the fix disabled it falls through and returns the cached wrapper even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Protected so a subclass can supply a different manager; getComponentManager calls it at most
   * once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating one.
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
    // The flag is set before the component call, so a nested or repeated inject does not inject
    // twice.
    if (!injected) {
      injected = true;
      ((UsedBookArticleInputFragment_GeneratedInjector) generatedComponent()).injectUsedBookArticleInputFragment((UsedBookArticleInputFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper tied to this fragment, so views inflated here resolve
    // against the fragment's component rather than the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
