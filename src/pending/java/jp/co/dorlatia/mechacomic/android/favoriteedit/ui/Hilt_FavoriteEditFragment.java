/*
 * Base class for FavoriteEditFragment that links it to a dependency-injection component. On attach
 * it wraps the parent context in a FragmentContext kept in componentManager, builds the component
 * holder lazily in getComponent, and runs the injection step once, guarded by injected. context()
 * and onCreateInflater hand out the wrapped context, and viewModelFactory routes the base factory
 * through HiltSupport. For this fragment the injection step only casts and touches the component.
 */
package jp.co.dorlatia.mechacomic.android.favoriteedit.ui;

import hiltcomponents.FragmentComponentHolder;
import hiltcomponents.FragmentContext;

import componentsource.ComponentSource;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contextfix.ContextFix;

import favoriteeditinject.FavoriteEditInjector;

import hiltsupport.HiltSupport;

import fragments.BaseFragment;

public abstract class Hilt_FavoriteEditFragment extends BaseFragment
        implements ComponentSource {
    public FragmentContext componentManager;

    public boolean contextFromHilt;

    public volatile FragmentComponentHolder component;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttachActivity(Activity activity) {
        this.superCalled = true;
        FragmentContext wrapper = this.componentManager;
        // A repeat attach passes only if the existing wrapper belongs to the same activity; a
        // different activity fails the check with the given message.
        HiltSupport.checkState(wrapper == null || FragmentComponentHolder.activityOf(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both attach paths share this flag, so the component is fetched once; the flag is set
        // before getComponent, so a throw there is not retried.
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the component does not implement
            // FavoriteEditInjector.
            FavoriteEditInjector injector = (FavoriteEditInjector) getComponent();
            FavoriteEditFragment fragment = (FavoriteEditFragment) this;
            // nothing to inject; only the component is checked
            injector.getClass();
        }
    }

    @Override
    public final void onAttachContext(Context context) {
        // The parent's attach runs before the wrapper is built, and the wrapper reads
        // super.context().
        super.onAttachContext(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            FavoriteEditInjector injector = (FavoriteEditInjector) getComponent();
            FavoriteEditFragment fragment = (FavoriteEditFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onCreateInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onCreateInflater(savedInstanceState);
        // Views inflated through the returned clone receive the FragmentContext wrapper as their
        // context.
        return inflater.cloneInContext(new FragmentContext(inflater, this));
    }

    public final void initComponentManager() {
        // The wrapper is built once; later calls keep the first one.
        if (componentManager == null) {
            Context parentContext = super.context();
            this.componentManager = new FragmentContext(parentContext, this);
            // context() reads this flag to decide whether to return null when there is no parent
            // context.
            this.contextFromHilt = ContextFix.isDisabled(super.context());
        }
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: component is volatile so the unlocked read sees a finished
        // holder, and the lock keeps two racing threads from building two holders.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentHolder(this);
                }
            }
        }
        return component.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory viewModelFactory() {
        return HiltSupport.fragmentFactory(this, super.viewModelFactory());
    }

    @Override
    public final Context context() {
        // With no parent context and the flag false this returns null; otherwise it ensures the
        // wrapper exists and returns it.
        if (super.context() == null && !contextFromHilt) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
