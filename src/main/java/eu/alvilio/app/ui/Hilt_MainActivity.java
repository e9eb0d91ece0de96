/*
 * Base activity that injects MainActivity's dependencies through Hilt's activity component. The
 * constructors register a context-available listener that calls inject(). inject() reaches the
 * component through a lazily built ActivityComponentManager and runs the injector at most once per
 * instance. onCreate then asks the same manager to set up saved-state handle holders. onDestroy
 * clears those holders only if that setup ran.
 */
package eu.alvilio.app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the unlocked first read in componentManager() sees a fully built manager,
    * even one created on another thread.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Set before the injector runs, so any later call to inject() does nothing.
    */
   private boolean injected;
   /**
    * True only after onCreate has set up the holders. onDestroy reads it to decide whether to
    * clear them.
    */
   private boolean savedStateHandleHolders;

   Hilt_MainActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // The lock is assigned first because the listener registered here ends in
      // componentManager(), which synchronizes on it.
      this._initHiltInternal();
   }

   Hilt_MainActivity(int contentLayoutId) {
      // Same setup as the no-argument constructor. The layout id is only passed on to
      // AppCompatActivity.
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            // Injection runs from this callback rather than from the constructor, so it happens
            // only once the activity has a context.
            Hilt_MainActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // The holders are only set up when the application implements GeneratedComponentManagerHolder. Otherwise the field
      // stays null and onDestroy skips it.
      if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
         this.componentManager().initSavedStateHandleHolders();
         this.savedStateHandleHolders = true;

      }
   }

   /**
    * Called at most once per activity, from componentManager() while holding the lock. A subclass
    * may override it to supply a different manager.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      // inject() casts this result to MainActivity_GeneratedInjector, so the component must
      // implement that interface.
      return this.componentManager().generatedComponent();
   }

   public final ActivityComponentManager componentManager() {
      // Lazily created with double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps AppCompatActivity's default factory in Hilt's activity factory. ViewModels requested
      // from this activity then go through Hilt, with the default factory as the delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a re-entrant inject() cannot inject twice.
         // The concrete activity is expected to be a MainActivity for the cast below.
         this.injected = true;
         ((MainActivity_GeneratedInjector)this.generatedComponent()).injectMainActivity((MainActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, so holders are prepared only once the activity's own creation
      // has gone through.
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // This is false when initSavedStateHandleHolder did not set them up.
      if (this.savedStateHandleHolders) {
         this.componentManager().clearSavedStateHandleHolders();
      }

   }
}
