/*
 * Gives TaggedBooksFragment a context wrapped by FragmentComponentManager, a lazily built
 * component and its injected fields. Either onAttach overload first builds the wrapper once, then
 * runs injection once. Injection casts the fragment to TaggedBooksFragment and copies a navigator,
 * a logger and the searchRepository result out of the component. getContext and the layout
 * inflater both hand out wrappers of this kind, and the ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package jp.co.dorlatia.mechacomic.android.tag.ui;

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

import unnamed.AppLogger;
import unnamed.AppNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.LinkNavigator;

public abstract class Hilt_TaggedBooksFragment extends Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * The wrapper and the flag are set together on the first call only, so both keep the values
     * taken from the context present at the first attach, and later attaches reuse them.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            needsContextRefresh = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No context while detached, unless the refresh flag asks for the wrapper
        if (super.getContext() == null && !needsContextRefresh) {
            // Before the first attach the flag is still false, so a fragment that was never
            // attached always gets null here.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public ContextWrapper contextWrapper;

    public boolean needsContextRefresh = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because the wrapper outlives a detach, reattaching this instance to a different activity
        // fails the check rather than keeping a wrapper built over the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        // Both onAttach overloads call this, so the flag keeps the fields from being reassigned
        // when the fragment is attached again.
        if (!injected) {
            injected = true;
            // The cast holds only when the concrete fragment is a TaggedBooksFragment; any other
            // subclass gets a ClassCastException here.
            TaggedBooksFragment fragment = (TaggedBooksFragment) this;
            final FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            // Each injection wraps the activity component's navigator in a new LinkNavigator
            // instead of sharing one instance.
            fragment.factory = new LinkNavigator((AppNavigator) component.activityComponent.navigatorProvider.get());
            fragment.tracker = (AppLogger)
                    component.appComponent.loggerProvider.get();
            fragment.webViewDelegate = component.appComponent.searchRepository();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return inflater;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field means concurrent first callers create a
        // single manager, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
}
