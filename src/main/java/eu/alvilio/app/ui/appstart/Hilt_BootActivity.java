/*
 * Hooks Hilt injection into the lifecycle of BootActivity, the type this is cast to in inject().
 * The constructor registers a context-available listener that calls inject(). inject() takes the
 * activity component from a lazily built ActivityComponentManager and injects this activity once,
 * guarded by the injected flag. onCreate then sets up saved-state handle holders, and onDestroy
 * clears them only if that setup ran. The default ViewModel factory is replaced by Hilt's activity
 * factory, which wraps the platform one.
 */
package eu.alvilio.app.ui.appstart;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BootActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile is needed for the double-checked locking in getComponentManager, so another thread
   * never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean savedStateHandleHolders;
  /**
   * Makes inject() idempotent: only the first call injects, and later calls, including from a
   * subclass, do nothing.
   */
  private boolean injected = false;

  Hilt_BootActivity() {
    super();
    _initHiltInternal();
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_BootActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      // The listener fires inside ComponentActivity's onCreate before it returns, so injected
      // fields are set by the time a subclass's call to super.onCreate completes.
      addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  private void initSavedStateHandleHolder() {
    // Only done when the application implements dagger.hilt.internal.GeneratedComponentManagerHolder. Otherwise the holder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
      getComponentManager().initSavedStateHandleHolders();
      savedStateHandleHolders = true;
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passing the superclass factory lets Hilt fall back to it for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BootActivity_GeneratedInjector) generatedComponent()).injectBootActivity((BootActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    // Runs after super.onCreate, so injection triggered by the context-available listener has
    // already happened when the holders are set up.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The flag is set only in initSavedStateHandleHolder, which keeps clearing from running when
    // setup never did.
    if (savedStateHandleHolders) {
      getComponentManager().clearSavedStateHandleHolders();
    }
  }
}
