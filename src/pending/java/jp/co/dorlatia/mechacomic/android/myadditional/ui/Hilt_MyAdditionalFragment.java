/*
 * Base class for MyAdditionalFragment that ties it to a dependency-injection component. Either
 * attach path builds the FragmentContext wrapper in componentManager and then calls injectFields,
 * which fetches the component once. getComponent creates its holder lazily under componentLock,
 * and context() and onCreateInflater expose the wrapped context. viewModelFactory passes the base
 * factory through HiltSupport, and the injection step here only casts and touches the component.
 */
package jp.co.dorlatia.mechacomic.android.myadditional.ui;

import hiltcomponents.FragmentComponentHolder;
import hiltcomponents.FragmentContext;

import componentsource.ComponentSource;

import myadditionalinject.MyAdditionalInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contextfix.ContextFix;

import hiltsupport.HiltSupport;

import fragments.BaseFragment;

public abstract class Hilt_MyAdditionalFragment extends BaseFragment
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
        // A repeat attach must come from the same activity as the wrapper already built; otherwise
        // the check fails.
        HiltSupport.checkState(wrapper == null || FragmentComponentHolder.activityOf(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The wrapper is built before injection, and the injected flag makes a second attach skip
        // this step.
        injectFields();
    }

    @Override
    public final void onAttachContext(Context context) {
        // The parent attach runs first, since the wrapper built next reads super.context().
        super.onAttachContext(context);
        initComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onCreateInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onCreateInflater(savedInstanceState);
        // Inflated views get the FragmentContext wrapper as their context.
        return inflater.cloneInContext(new FragmentContext(inflater, this));
    }

    public final void initComponentManager() {
        // Built once; later calls reuse the first wrapper.
        if (componentManager == null) {
            Context parentContext = super.context();
            this.componentManager = new FragmentContext(parentContext, this);
            // context() uses this flag when there is no parent context.
            this.contextFromHilt = ContextFix.isDisabled(super.context());
        }
    }

    @Override
    public final Object getComponent() {
        // component is volatile so the unlocked check sees a finished holder; the lock stops two
        // threads from each building one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentHolder(this);
                }
            }
        }
        return component.getComponent();
    }

    public final void injectFields() {
        if (!injected) {
            // The flag is set first, so if getComponent or the cast throws, no later attach
            // retries.
            injected = true;
            // Throws ClassCastException if the component lacks MyAdditionalInjector.
            MyAdditionalInjector injector = (MyAdditionalInjector) getComponent();
            MyAdditionalFragment fragment = (MyAdditionalFragment) this;
            // nothing to inject; only the component is checked
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory viewModelFactory() {
        return HiltSupport.fragmentFactory(this, super.viewModelFactory());
    }

    @Override
    public final Context context() {
        // Returns null only when there is no parent context and the flag is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.context() == null && !contextFromHilt) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
