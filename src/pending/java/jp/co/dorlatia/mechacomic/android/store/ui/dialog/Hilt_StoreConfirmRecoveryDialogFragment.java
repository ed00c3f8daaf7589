package jp.co.dorlatia.mechacomic.android.store.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import unnamed.FragmentContextWrapper;
import unnamed.ComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.StoreConfirmRecoveryDialogFragment_GeneratedInjector;
import unnamed.ViewModelStore;
import unnamed.ViewModelStores;

/**
 * Base for the dialog fragment. It supplies a context wrapper tied to this fragment, runs
 * injection once, and builds the component lazily.
 */
abstract class Hilt_StoreConfirmRecoveryDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_StoreConfirmRecoveryDialogFragment() {}

    public final void ensureContextWrapper() {
        // The wrapper is built once and kept for the fragment's lifetime. The refresh flag is
        // computed only here, from the context present at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            needsContextRefresh = PaddingModifiers.isContextRefreshNeeded(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No context while detached, unless the refresh flag asks for the wrapper
        if (super.getContext() == null && !needsContextRefresh) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public FragmentContextWrapper contextWrapper;

    public boolean needsContextRefresh = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here, because the wrapper kept from the
        // first attach still unwraps to the old one.
        Preconditions.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads may run on one attach, and this flag keeps injection to once. It
        // is set before the component lookup, so a throw there is not retried.
        if (!injected) {
            injected = true;
            ((StoreConfirmRecoveryDialogFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((StoreConfirmRecoveryDialogFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context wrapper bound to this fragment.
        inflater = inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
        return inflater;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The volatile field makes a non-null read see a fully built
        // manager, and the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelStore getDefaultViewModelProviderFactory() {
        return ViewModelStores.provideStore(this, super.getDefaultViewModelProviderFactory());
    }
}
