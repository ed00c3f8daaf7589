package jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import unnamed.ComponentManager;
import unnamed.DimensionUtils;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.LockedLoginComponent;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

/**
 * No fields are injected here. Attaching only builds and type-checks the component.
 */
public abstract class Hilt_LockedLoginAccountDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach from a different activity than the kept wrapper's fails this check.
        Preconditions.check(componentContext == null || ComponentManager.activityOf(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // Both onAttach overloads run this block, and the flag keeps it to one run.
        if (injected) {
            return;
        }
        // The result is discarded. The cast throws ClassCastException for another component type,
        // and getClass() throws NullPointerException on null.
        injected = true;
        ((LockedLoginComponent) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (injected) {
            return;
        }
        injected = true;
        ((LockedLoginComponent) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the fragment's wrapper context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is created once. contextInitialized is read only at that point.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            contextInitialized = DimensionUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field yields a single ComponentManager.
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
        // This is null before the first attach, then the same wrapper after it.
        if (super.getContext() != null || contextInitialized) {
            this.initComponentContext();
            return componentContext;
        }
        return null;
    }
}
