/*
 * Supplies Hilt plumbing for the Skyflag compose fragment. Each onAttach runs super.onAttach, then
 * ensureComponentManager, then injectFragment, so the context wrapper exists before injection
 * reads the component. One lazily created FragmentComponentManager backs generatedComponent and
 * injection. getContext, the layout inflater and the view-model factory return component-aware
 * versions of the framework defaults.
 */
package jp.co.dorlatia.mechacomic.android.skyflag.ui;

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

import unnamed.AppNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.LinkNavigator;

public abstract class Hilt_SkyflagComposeFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the context wrapper, not the manager; it is built on first attach and then kept.
     */
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Records whether the getContext fix is disabled; only getContext reads it.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // A later attach must come from the activity inside the kept wrapper, or the state check
        // fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper on each call, separate from the kept one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // This runs after super.onAttach, so this is the host context.
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.fragmentInjected) {
            // The flag is set before the lookup, so injection runs at most once per instance.
            this.fragmentInjected = true;
            // The casts tie this base to SkyflagComposeFragment; itemFilter gets a new
            // LinkNavigator around the activity's AppNavigator.
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            ((SkyflagComposeFragment) this).itemFilter = new LinkNavigator((AppNavigator) component.activityComponent.navigatorProvider.get());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null, so this returns null unless the flag
        // is true, in which case the kept wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
