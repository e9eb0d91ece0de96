package eu.alvilio.app.ui.settings.accountdeletion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import b5.a_2;

import dagger.hilt.android.internal.managers.f_2;

import app.injection.b_2;
import app.injection.c_2;
import app.injection.d_2;

/**
 * Base class for AccountDeletionFragment. It injects the fragment once, on attach, and wraps its
 * context.
 */
public abstract class Hilt_AccountDeletionFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Package-private constructors, so only classes in this package can extend this class.
   */
  Hilt_AccountDeletionFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Double-checked locking. componentManager must stay volatile so another thread never sees a
   * partly built instance.
   */
  public final f_2 getComponentManager() {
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
  public Context getContext() {
    // After detach, super.getContext() is null but componentContext still holds the old wrapper.
    // Unless disableGetContextFix is set, null is reported instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater instead of changing the shared one, using the context returned by f_2.c.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  Hilt_AccountDeletionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The first attach always passes because componentContext is still null. A later attach passes
    // only when the check sees the same activity.
    c_2.c(wrappedActivity == null || f_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Built only once. Later attaches reuse the first wrapper, which the check in
    // onAttach(Activity) relies on.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  protected void inject() {
    // super.onAttach(Context) can call onAttach(Activity), so one attach may run both overloads.
    // This flag limits injection to the first of them.
    if (!injected) {
      injected = true;
      ((AccountDeletionFragment_GeneratedInjector) generatedComponent()).injectAccountDeletionFragment((AccountDeletionFragment) d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
