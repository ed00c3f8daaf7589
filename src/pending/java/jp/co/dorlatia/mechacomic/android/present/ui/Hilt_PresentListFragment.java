package jp.co.dorlatia.mechacomic.android.present.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ComponentContext;
import unnamed.ComponentManager;
import unnamed.DimensionUtils;
import unnamed.FragmentComponentImpl;
import unnamed.GeneratedComponentManager;
import unnamed.ItemFilter2;
import unnamed.PresentListEntryPoint;
import unnamed.Preconditions;
import unnamed.HiltViewModels;
import unnamed.Fragment;
import unnamed.ViewModelStore;

/**
 * Subclass must be PresentListFragment, since inject casts this to it.
 */
public abstract class Hilt_PresentListFragment extends Fragment implements GeneratedComponentManager {
    public ComponentContext componentContext;
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        // Satisfies the superclass's onAttach call check.
        mCalled = true;
        final ComponentContext componentContext = this.componentContext;
        // A second attach must unwrap to the same activity; the wrapper is never rebuilt, so
        // another activity would leave it stale.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        // The superclass attach runs first so super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContext(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContext(super.getContext(), this);
            this.disableGetContextFix = DimensionUtils.isGetContextFixNeeded(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the lookup, so a lookup that throws is not retried on a later attach.
            this.injected = true;
            final PresentListEntryPoint presentListEntryPoint = (PresentListEntryPoint)this.generatedComponent();
            final PresentListFragment presentListFragment = (PresentListFragment)this;
            // The component must implement both the entry point and FragmentComponentImpl, or
            // these casts throw.
            final FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl)presentListEntryPoint;
            presentListFragment.viewModelFactory = (ItemFilter2)fragmentComponentImpl.viewModelComponent.itemFilterProvider.get();
            presentListFragment.extraFactory = fragmentComponentImpl.appComponent.navigator();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking on a private lock: at most one manager per fragment.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final ViewModelStore getDefaultViewModelProviderFactory() {
        return HiltViewModels.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the getContext fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // When attached, callers get the wrapper rather than the raw context.
        this.initializeComponentContext();
        return this.componentContext;
    }
}
