/*
 * Abstract bottom-sheet dialog base that connects a StoreSelectorDialog to Hilt's fragment
 * dependency graph. A FragmentComponentManager is created lazily, once per instance, and gives
 * access to the component. On attach, the fragment's context is wrapped so dependencies resolve
 * against it, and then inject runs at most once per instance. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and the view-model factory is replaced by Hilt's fragment factory.
 */
package eu.alvilio.storelocator.ui.storeselection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import flags.GetContextFix;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoreSelectorDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Lock guarding the one-time creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Read from GetContextFix when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the fragment is detached.
     */
    private boolean disableGetContextFix;

    Hilt_StoreSelectorDialog() {
    }

    Hilt_StoreSelectorDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the field is set, and
     * the second check inside the lock stops two threads from each creating a manager.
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
     * Overridable hook; getComponentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private ContextWrapper componentContext;

    /**
     * Builds the wrapper only on the first call, so a later attach, including the second onAttach
     * overload, reuses the same wrapper and flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, return null unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        // An existing wrapper must belong to the activity now attaching; reattaching to a
        // different activity fails here.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, passing the default factory from super for it to
        // fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * The component is cast to StoreSelectorDialog_GeneratedInjector, so generatedComponent must
     * implement that interface and this instance must be a StoreSelectorDialog.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((StoreSelectorDialog_GeneratedInjector) generatedComponent()).injectStoreSelectorDialog(UnsafeCasts.<StoreSelectorDialog>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so that views inflated for this dialog see the same
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Set before the injection call runs, so repeated onAttach calls do not inject again, and a
     * failed injection is not retried.
     */
    private boolean injected = false;
}
