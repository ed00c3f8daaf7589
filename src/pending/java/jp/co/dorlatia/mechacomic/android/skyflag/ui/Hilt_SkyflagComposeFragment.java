package jp.co.dorlatia.mechacomic.android.skyflag.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ComponentManager;
import unnamed.DimensionUtils;
import unnamed.Fragment;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.HiltViewModelUtils;
import unnamed.ItemFilter2;
import unnamed.SkyflagComposeFragmentComponent;
import unnamed.StateChecks;
import unnamed.ViewModelFactory;

/**
 * Attach-time dependency setup for SkyflagComposeFragment. injectFragment casts this to that
 * class, so any other subclass would fail with a ClassCastException.
 */
public abstract class Hilt_SkyflagComposeFragment extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentManager;
    public volatile ComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.d0 = true;
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // On the first attach componentManager is still null, so the check passes. Later attaches
        // must come from the same activity.
        StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that ensureComponentManager can wrap a non-null base
        // context.
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the fragment-scoped wrapper as their context instead of the plain
        // host context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // The wrapper is created once and kept across later attaches.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            this.injected = DimensionUtils.hasHiltContext(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this method. The flag is set before the fields are
        // resolved, so injection happens at most once.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            SkyflagComposeFragmentComponent component = (SkyflagComposeFragmentComponent) generatedComponent();
            ((SkyflagComposeFragment) this).itemFilter = (ItemFilter2) ((FragmentComponentImpl) component).activityComponent.itemFilterProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Double-checked creation: the field is volatile, and the dedicated lock keeps the
            // synchronization off the fragment itself.
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return HiltViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is no wrapper and no Hilt context, so null is returned.
        // Once injected is true, the existing wrapper is returned even if the base context is
        // gone.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
