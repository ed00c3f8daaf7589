/*
 * Gives AuthorFragment a fragment-scoped Hilt component and a wrapper over its host context. Each
 * onAttach overload first builds the wrapper and then runs injectOnce. injectOnce takes the
 * component from componentManager() and fills the subclass's navigator and webViewDelegate fields.
 * getContext and the inflater from onGetLayoutInflater hand out wrapper contexts in place of the
 * raw host. Because injectOnce casts to AuthorFragment, any other subclass fails with a
 * ClassCastException on attach.
 */
package jp.co.dorlatia.mechacomic.android.author.ui;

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

import unnamed.AppNavigator;
import unnamed.FragmentComponentImpl;

/**
 * Holds the injection component and wrapped context. It injects navigator and webViewDelegate once
 * across both attach overloads.
 */
public abstract class Hilt_AuthorFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until the first initComponentContext and never reassigned after that, which the
     * activity check in onAttach relies on.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the library's fix-disabled flag. When it is true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean contextNeedsFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment must not be attached to a different activity.
        Preconditions.checkState(
                componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // The wrapper is set up before injection, so both are in place when attach returns.
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one makes no same-activity check.
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext calls back into this method
            // and would recurse while componentContext is still null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the lookups, so if one of them throws, a later attach does
            // not retry injection.
            injected = true;
            // navigator is the activity's and webViewDelegate comes from appComponent.
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            ((AuthorFragment) this).navigator = (AppNavigator) component.activityComponent.navigatorProvider.get();
            ((AuthorFragment) this).webViewDelegate = component.appComponent.searchRepository();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field creates at most one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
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
        // Example: before any attach, super.getContext() is null and the flag is still false, so
        // this returns null. After a detach with the flag true, it returns the wrapper built
        // earlier.
        if (super.getContext() == null && !contextNeedsFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
