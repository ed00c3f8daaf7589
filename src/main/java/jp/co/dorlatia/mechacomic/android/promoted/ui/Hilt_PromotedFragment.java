/*
 * Gives PromotedFragment a wrapped context, a lazily built component manager and one-time field
 * injection, all started from onAttach. Either onAttach overload first builds the wrapper context
 * from the host context and then injects. The activity overload also checks that a repeat attach
 * comes from the same activity. The wrapper, the manager and the injected flag are each set once
 * and kept, and getContext and the layout inflater hand out wrapper contexts instead of the raw
 * host context.
 */
package jp.co.dorlatia.mechacomic.android.promoted.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import unnamed.FragmentComponentImpl;

public abstract class Hilt_PromotedFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // The wrapper is read before initializeComponentContext runs, so this compares against the
        // activity of an earlier attach; on a first attach the wrapper is null and the check
        // passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Both the wrapper and the flag come from the host context seen on this first call; later
        // calls change nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            final PromotedFragment promotedFragment = (PromotedFragment)this;
            // Calling generatedComponent creates the manager on demand, so the component exists
            // before any field is set.
            final FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl)this.generatedComponent();
            // This is the same factory the fragment's own getDefaultViewModelProviderFactory
            // returns.
            promotedFragment.viewModelFactory = getDefaultViewModelProviderFactory();
            promotedFragment.navigator = fragmentComponentImpl.appComponent.webViewFactory();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once a manager exists, and the recheck under the lock
        // keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the getContext fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // With a host context present, the wrapper is built here on demand, even if onAttach has
        // not yet run.
        this.initializeComponentContext();
        return this.componentContext;
    }
}
