package jp.co.dorlatia.mechacomic.android.store.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.AppComponent;
import unnamed.AppDelegate;
import unnamed.ComponentManager;
import unnamed.DimensionUtils;
import unnamed.Fragment;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.HiltViewModelUtils;
import unnamed.ImageLoaderProvider;
import unnamed.Navigator;
import unnamed.PurchaseHelper;
import unnamed.SkyflagDirections;
import unnamed.StateChecks;
import unnamed.StoreFragmentComponent;
import unnamed.SystemActionHandler;
import unnamed.ViewModelFactory;

/**
 * Attach-time dependency setup for StoreFragment. this is cast to StoreFragment, so no other class
 * may extend this one.
 */
public abstract class Hilt_StoreFragment extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentManager;
    public volatile ComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.d0 = true;
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // The check passes on the first attach because no wrapper exists yet. A later attach must
        // resolve to the same activity.
        StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // The base context has to be set by super.onAttach before ensureComponentManager wraps it.
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through this fragment uses the fragment-scoped wrapper as the views' context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            // The result is read by getContext after the base context has gone null.
            this.injected = DimensionUtils.hasHiltContext(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag is set first so that a second onAttach call does not resolve or replace these
        // fields again.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            StoreFragmentComponent component = (StoreFragmentComponent) generatedComponent();
            StoreFragment fragment = (StoreFragment) this;
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
            fragment.systemActionHandler = (SystemActionHandler) componentImpl.activityComponent.systemActionHandlerProvider.get();
            Fragment hostFragment = componentImpl.fragment;
            // A new Navigator is built for each injection and bound to the fragment held by the
            // component, not taken from a provider.
            Navigator navigator = new Navigator(0);
            navigator.fragment = hostFragment;
            fragment.navigator = navigator;
            AppComponent singletonComponent = componentImpl.singletonComponent;
            // These four come from the singleton component and share its lifetime;
            // systemActionHandler comes from the activity component.
            fragment.purchaseHelper = (PurchaseHelper) singletonComponent.purchaseHelperProvider.get();
            fragment.imageLoaderProvider = (ImageLoaderProvider) singletonComponent.imageLoaderProviderProvider.get();
            fragment.appDelegate = (AppDelegate) singletonComponent.appDelegateProvider.get();
            SkyflagDirections directions = (SkyflagDirections) singletonComponent.skyflagDirectionsProvider.get();
            fragment.storeHelper = singletonComponent.provideStoreHelper();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The volatile field plus the separate lock give exactly one manager, even if several
            // threads race here.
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
        // Before attach, null is returned unless a Hilt context was already seen. After that, the
        // same wrapper is always returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
