package jp.co.dorlatia.mechacomic.android.ranking.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ComponentContext;
import unnamed.ComponentManager;
import unnamed.DimensionUtils;
import unnamed.AppComponent;
import unnamed.FragmentComponentImpl;
import unnamed.GeneratedComponentManager;
import unnamed.RankingComposeEntryPoint;
import unnamed.Preconditions;
import unnamed.HiltViewModels;
import unnamed.Fragment;
import unnamed.ViewModelStore;

/**
 * Subclass must be RankingComposeFragment, since inject casts this to it.
 */
public abstract class Hilt_RankingComposeFragment extends Fragment implements GeneratedComponentManager {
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
        // A later attach must unwrap to the same activity, since the first wrapper is never
        // replaced.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        // Runs first so super.getContext() is set when the wrapper is built.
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
            // Computed once with the wrapper; it decides whether getContext returns null while
            // detached.
            this.disableGetContextFix = DimensionUtils.isGetContextFixNeeded(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the lookup, so injection runs at most once, even when it throws.
            this.injected = true;
            final RankingComposeEntryPoint rankingComposeEntryPoint = (RankingComposeEntryPoint)this.generatedComponent();
            final RankingComposeFragment rankingComposeFragment = (RankingComposeFragment)this;
            // Both fields come from appComponent; no viewModelComponent provider is read here.
            final AppComponent appComponent = ((FragmentComponentImpl)rankingComposeEntryPoint).appComponent;
            rankingComposeFragment.viewModelFactory = appComponent.viewModelFactory();
            rankingComposeFragment.navigator = appComponent.contentBuilder();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: concurrent first calls still create only one manager.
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
