package jp.co.dorlatia.mechacomic.android.promoted.ui;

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
import unnamed.PromotedComposeEntryPoint;
import unnamed.Preconditions;
import unnamed.HiltViewModels;
import unnamed.Fragment;
import unnamed.ViewModelStore;

/**
 * Subclass must be PromotedComposeFragment; inject casts this to it and fills viewModelFactory and
 * navigator once.
 */
public abstract class Hilt_PromotedComposeFragment extends Fragment implements GeneratedComponentManager {
    public ComponentContext componentContext;
    /**
     * Volatile so a manager published inside the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        // Satisfies the superclass's onAttach call check.
        mCalled = true;
        final ComponentContext componentContext = this.componentContext;
        // Re-attaching to a different activity fails here, because the wrapper built on the first
        // attach is kept.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        // Runs first so super.getContext() is non-null when the wrapper is built below.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this fragment, not the bare inflater context.
        return onGetLayoutInflater.cloneInContext(new ComponentContext(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches keep both.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContext(super.getContext(), this);
            this.disableGetContextFix = DimensionUtils.isGetContextFixNeeded(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Marked before the lookup, so injection happens at most once even if it throws.
            this.injected = true;
            final PromotedComposeEntryPoint promotedComposeEntryPoint = (PromotedComposeEntryPoint)this.generatedComponent();
            final PromotedComposeFragment promotedComposeFragment = (PromotedComposeFragment)this;
            final FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl)promotedComposeEntryPoint;
            promotedComposeFragment.viewModelFactory = (ItemFilter2)fragmentComponentImpl.viewModelComponent.itemFilterProvider.get();
            promotedComposeFragment.navigator = fragmentComponentImpl.appComponent.navigator();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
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
        this.initializeComponentContext();
        return this.componentContext;
    }
}
