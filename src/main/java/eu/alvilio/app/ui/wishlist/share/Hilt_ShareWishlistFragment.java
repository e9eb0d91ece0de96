/*
 * Base class for ShareWishlistFragment that connects it to Hilt. On attach it builds a wrapped
 * component context once and injects the fragment's members once through
 * ShareWishlistFragment_GeneratedInjector. A lazily created FragmentComponentManager is shared by
 * generatedComponent and inject. getContext and onGetLayoutInflater hand out wrapped contexts tied
 * to this fragment, and the default ViewModel factory is replaced by one from
 * DefaultViewModelFactories.
 */
package eu.alvilio.app.ui.wishlist.share;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareWishlistFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that the unlocked null check in componentManagerInternal sees a fully
     * assigned reference written by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads call inject, and a fragment can be attached more than once. This
     * flag makes sure members are injected at most once.
     */
    private boolean injected = false;

    Hilt_ShareWishlistFragment() {}

    /**
    * Get the ComponentManager for this class.
    */
    public FragmentComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
    * Creates a new component manager {@link FragmentComponentManager}.
    */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check under componentManagerLock makes sure only one manager is created when two
     * threads race.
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

    Hilt_ShareWishlistFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A second attach is accepted only if the wrapper built earlier belongs to the same
        // activity. Reattaching to a different activity fails with the given message.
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

    private void initializeComponentContext() {
        // The wrapper and the flag are computed only on the first call. Later attaches and
        // getContext calls reuse that first wrapper rather than wrapping the new base context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag taken from
        // FragmentGetContextFix.isFragmentGetContextFixDisabled is true, in which case the wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the platform's default factory to DefaultViewModelFactories.getFragmentFactory
        // and returns the factory that call builds for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a nested call to inject during
            // injection does nothing.
            injected = true;
            ((ShareWishlistFragment_GeneratedInjector) generatedComponent()).injectShareWishlistFragment(UnsafeCasts.<ShareWishlistFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper bound to this fragment, so views inflated through it
        // get a context tied to the fragment rather than the plain base inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
