package jp.co.dorlatia.mechacomic.android.freetrial.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ActivityComponentImpl;
import unnamed.ComponentContext;
import unnamed.ComponentManager;
import unnamed.DimensionUtils;
import unnamed.Fragment;
import unnamed.FreeTrialEntryPoint;
import unnamed.FreeTrialViewModelFactory;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions;
import unnamed.ViewModelStore;
import unnamed.WebViewController;

/**
 * Base for FreeTrialFragment. It builds its component lazily, wraps the host context and injects
 * the factory and bridge fields once.
 */
public abstract class Hilt_FreeTrialFragment extends Fragment implements GeneratedComponentManager {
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
        // The inflater is cloned with the component context, so views inflated here see this
        // fragment's component.
        return layoutInflater.cloneInContext(new ComponentContext(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContext(super.getContext(), this);
            // Recorded once, together with the wrapper it belongs to.
            this.contextFromParent = DimensionUtils.isParentContext(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this. The flag limits field assignment to the first call.
        if (!this.injected) {
            this.injected = true;
            FreeTrialEntryPoint freeTrialEntryPoint = (FreeTrialEntryPoint) generatedComponent();
            FreeTrialFragment freeTrialFragment = (FreeTrialFragment) this;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) freeTrialEntryPoint;
            // The cast relies on the component being ActivityComponentImpl.
            freeTrialFragment.factory = (FreeTrialViewModelFactory) activityComponentImpl.factoryProvider.get();
            freeTrialFragment.bridge = (WebViewController) activityComponentImpl.appComponent.webViewController.get();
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
