package jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import unnamed.ComponentManager;
import unnamed.DialogFragmentComponent;
import unnamed.DimensionUtils;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.Preconditions;
import unnamed.SystemActionHandler;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

/**
 * The cast in injectFragment holds only when the concrete class is ForceUpdateDialogFragment.
 */
public abstract class Hilt_ForceUpdateDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the activity of the wrapper kept from the first attach.
        Preconditions.check(componentContext == null || ComponentManager.activityOf(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment's wrapper context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is made once. contextInitialized reflects the context seen at that first
        // call only.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            contextInitialized = DimensionUtils.isContextReady(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, so updater is assigned a single time.
        if (injected) {
            return;
        }
        injected = true;
        // The singleton provider's value is cast to SystemActionHandler. A differently bound type
        // fails here with ClassCastException.
        DialogFragmentComponent component = (DialogFragmentComponent) generatedComponent();
        ((ForceUpdateDialogFragment) this).updater =
                (SystemActionHandler) ((FragmentComponentImpl) component).singletonComponent.provider.get();
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus lock: at most one ComponentManager per fragment, and there is no
        // locking once it exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // This is null until the first attach, then the same wrapper from then on.
        if (super.getContext() != null || contextInitialized) {
            this.initComponentContext();
            return componentContext;
        }
        return null;
    }
}
