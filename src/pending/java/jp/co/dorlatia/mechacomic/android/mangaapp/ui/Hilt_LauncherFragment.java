package jp.co.dorlatia.mechacomic.android.mangaapp.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ComponentManager;
import unnamed.DimensionUtils;
import unnamed.Fragment;
import unnamed.FragmentComponent;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

/**
 * The casts in injectFragment hold only when the concrete class is LauncherFragment.
 */
public abstract class Hilt_LauncherFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // The first wrapper is kept across attaches, so a later attach must come from the same
        // activity or this check fails.
        Preconditions.check(wrapper == null || ComponentManager.activityOf(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's wrapper context instead of the
        // plain host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is built once and kept for the fragment's lifetime. contextInitialized is
        // sampled only at that moment.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            contextInitialized = DimensionUtils.isContextReady(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads reach this point, so the flag limits injection to one run per
        // instance.
        if (injected) return;
        injected = true;
        FragmentComponent component = (FragmentComponent) generatedComponent();
        LauncherFragment launcherFragment = (LauncherFragment) this;
        launcherFragment.navigator = ((FragmentComponentImpl) component).appComponent.navigator();
        launcherFragment.preferences = ((FragmentComponentImpl) component).appComponent.preferences();
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager, and only one is ever created.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before any attach this returns null. Once contextInitialized is true, the same wrapper
        // is returned even without a host context.
        if (super.getContext() != null || contextInitialized) {
            this.initComponentContext();
            return componentContext;
        }
        return null;
    }
}
