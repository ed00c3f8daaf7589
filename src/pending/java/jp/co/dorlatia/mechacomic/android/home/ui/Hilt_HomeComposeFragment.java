package jp.co.dorlatia.mechacomic.android.home.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.ComponentContext;
import unnamed.ComponentManager;
import unnamed.DimensionUtils;
import unnamed.Fragment;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.HomeComposeEntryPoint;
import unnamed.ImageLoader;
import unnamed.ItemFilter2;
import unnamed.MainActivityModule;
import unnamed.Preconditions;
import unnamed.RemoteConfig;
import unnamed.SessionStore;
import unnamed.SkyflagDirections;
import unnamed.SystemActionHandler;
import unnamed.ViewModelStore;

/**
 * Base for HomeComposeFragment. It builds its component lazily, wraps the host context and injects
 * many fields once.
 */
public abstract class Hilt_HomeComposeFragment extends Fragment implements GeneratedComponentManager {
    public ComponentContext componentContext;
    public boolean contextFromParent = false;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the manager, and the lock ensures
        // only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelStore getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // This overload sets mCalled directly instead of calling super.
        this.mCalled = true;
        ComponentContext existingContext = this.componentContext;
        // A repeated attach must come from the same activity. A different one fails this check.
        Preconditions.checkState(existingContext == null || ComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the component context, so inflated views see this fragment's
        // component.
        return layoutInflater.cloneInContext(new ComponentContext(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContext(super.getContext(), this);
            // Recorded once, together with the wrapper.
            this.contextFromParent = DimensionUtils.isParentContext(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this. The flag keeps every assignment below to the first
        // call.
        if (!this.injected) {
            this.injected = true;
            HomeComposeEntryPoint homeComposeEntryPoint = (HomeComposeEntryPoint) generatedComponent();
            HomeComposeFragment homeComposeFragment = (HomeComposeFragment) this;
            // The cast relies on the component being ActivityComponentImpl, which exposes both the
            // activity module and the app component.
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) homeComposeEntryPoint;
            MainActivityModule mainActivityModule = activityComponentImpl.activityModule;
            // Activity-scoped values come from the activity module's providers.
            homeComposeFragment.viewModelFactory = (SystemActionHandler) mainActivityModule.systemActionHandler.get();
            homeComposeFragment.navigator = (ItemFilter2) mainActivityModule.itemFilter.get();
            AppComponent appComponent = activityComponentImpl.appComponent;
            homeComposeFragment.imageLoader = (ImageLoader) appComponent.imageLoader.get();
            // analytics, appState and dispatcher come from component methods. The other app-level
            // fields come from provider get() calls.
            homeComposeFragment.analytics = appComponent.analytics();
            homeComposeFragment.remoteConfig = (RemoteConfig) appComponent.remoteConfig.get();
            homeComposeFragment.sessionStore = (SkyflagDirections) appComponent.skyflagDirections.get();
            homeComposeFragment.appState = appComponent.appState();
            homeComposeFragment.dispatcher = appComponent.dispatcher();
            SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and no parent context, this returns null instead of a wrapper.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
