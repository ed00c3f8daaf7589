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
import unnamed.SkyflagFragmentComponent;
import unnamed.StateChecks;
import unnamed.ViewModelFactory;
import unnamed.WebViewController;

/**
 * Attach-time dependency setup for SkyflagFragment. Because this is cast to that class, only
 * SkyflagFragment may extend this class.
 */
public abstract class Hilt_SkyflagFragment extends Fragment implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentManager;
    public volatile ComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.d0 = true;
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // A null componentManager means this is the first attach. A later attach to a different
        // activity fails this check.
        StateChecks.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must precede ensureComponentManager; otherwise the wrapper would be built
        // around a null context.
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning means views inflated by this fragment see the fragment wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            // injected holds DimensionUtils.hasHiltContext for the base context. getContext reads
            // it once the base context is null.
            this.injected = DimensionUtils.hasHiltContext(super.getContext());
        }
    }

    public final void injectFragment() {
        // The guard keeps the fields from being replaced when both onAttach overloads run.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            SkyflagFragmentComponent component = (SkyflagFragmentComponent) generatedComponent();
            SkyflagFragment fragment = (SkyflagFragment) this;
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
            // itemFilter comes from the activity-level component and webViewController from the
            // singleton component, so each has a different lifetime.
            fragment.itemFilter = (ItemFilter2) componentImpl.activityComponent.itemFilterProvider.get();
            fragment.webViewController = (WebViewController) componentImpl.singletonComponent.webViewControllerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The field is volatile, so the unlocked first read sees a fully built manager, and
            // only one manager is ever created.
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
        // Returns null only while no wrapper has been built and no Hilt context was seen.
        // Otherwise the same wrapper is returned on every call.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
