/*
 * Abstract fragment that hooks MyAccountFragment into Hilt. On attach it wraps the host context in
 * a context tied to the fragment, then injects members once through a FragmentComponentManager
 * that is created lazily. getContext and the layout inflater hand out that wrapper, and ViewModel
 * factories go through Hilt's fragment factory. inject casts the manager's component to
 * MyAccountFragment_GeneratedInjector and casts this fragment to MyAccountFragment.
 */
package eu.alvilio.app.ui.settings.settings;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyAccountFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Created once from the host context and kept for later attaches. While it is non-null it also
     * records that an earlier attach happened, which the activity check in onAttach(Activity)
     * relies on.
     */
    private ContextWrapper componentContext;
    /**
     * Set at the same moment as componentContext and false until then, so getContext returns null
     * before the first attach.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, and super.onAttach(Context) can lead into
     * onAttach(Activity). This flag turns every call after the first into a no-op.
     */
    private boolean injected = false;

    Hilt_MyAccountFragment() {
        super();
    }

    /**
     * Fails if the fragment is attached again to a different activity, then sets up the component
     * context and performs injection.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        final ContextWrapper componentContext = this.componentContext;
        // On the first attach the local is null and the check passes. On a later attach the
        // activity behind the old wrapper must be the new activity, otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext because the getContext override below calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Lazily creates the component manager using double-checked locking.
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

    Hilt_MyAccountFragment(final int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns `null` while the fragment is not attached, unless the context fix is disabled.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater cached = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated through it resolve against
        // the fragment component.
        return cached.cloneInContext(FragmentComponentManager.createContextWrapper(cached, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment once through the generated component.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so an exception inside the injector does
            // not lead to a second attempt on a later attach.
            injected = true;

            final MyAccountFragment_GeneratedInjector injector = (MyAccountFragment_GeneratedInjector) generatedComponent();
            MyAccountFragment myAccountFragment = (MyAccountFragment) UnsafeCasts.unsafeCast(this);
            injector.injectMyAccountFragment(myAccountFragment);
        }
    }
}
