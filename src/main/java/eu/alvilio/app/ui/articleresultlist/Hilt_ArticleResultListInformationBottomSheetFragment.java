/*
 * Base class for the information bottom sheet that connects it to Hilt. On attach it wraps the
 * host context, then asks the fragment's component to inject the subclass's fields. The component
 * manager is created lazily on first request and is shared by generatedComponent, inject and the
 * context wrappers. getContext, onGetLayoutInflater and the view-model factory all hand out
 * objects built around this fragment, so attach has to run before injection or component lookup.
 * The injected flag and the null check on componentContext mean repeated attach calls do their
 * work only once.
 */
package eu.alvilio.app.ui.articleresultlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.GeneratedComponentHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ArticleResultListInformationBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentHolder {

    /**
     * Created once from the host context on the first attach or getContext call and then kept;
     * getContext returns this wrapper instead of the raw host context.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so the unlocked first read in getComponentManager sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so fields are set at most once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    Hilt_ArticleResultListInformationBottomSheetFragment() {
        super();
    }

    public FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // super.onAttach(context) may route through onAttach(Activity), which also initializes and
        // injects; the guards turn the second run here into a no-op.
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    Hilt_ArticleResultListInformationBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;
        // Throws if a wrapper already exists for a different activity, which happens when the same
        // fragment instance is attached to a new host.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext)
                == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext uses it to decide whether a
            // detached fragment reports null.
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

    @Override
    public Context getContext() {
        // When the host context is null and the fix is not disabled, null is returned rather than
        // a wrapper left over from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Starts false, so before the first initialization getContext returns null whenever the host
     * context is null.
     */
    private boolean disableGetContextFix;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call, so a reentrant call during injection skips instead of
            // injecting twice.
            injected = true;
            ((ArticleResultListInformationBottomSheetFragment_GeneratedInjector) generatedComponent())
                .injectArticleResultListInformationBottomSheetFragment((ArticleResultListInformationBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the base inflater onto a wrapper bound to this fragment, so views inflated
        // through it receive that wrapper as their context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
