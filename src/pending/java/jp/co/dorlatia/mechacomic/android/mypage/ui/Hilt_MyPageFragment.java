/*
 * Base class for MyPageFragment that links it to a dependency-injection component and fills its
 * injected fields. Either attach path builds the FragmentContext wrapper in componentManager and
 * calls injectFields, which fetches the component and hands the fragment to injectMyPageFragment
 * once. getComponent creates its holder lazily under componentLock. context() and onCreateInflater
 * expose the wrapper, and viewModelFactory passes the base factory through HiltSupport.
 */
package jp.co.dorlatia.mechacomic.android.mypage.ui;

import hiltcomponents.FragmentComponentHolder;
import hiltcomponents.FragmentContext;

import componentsource.ComponentSource;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import mypageinject.MyPageInjector;

import contextfix.ContextFix;

import hiltsupport.HiltSupport;

import fragments.BaseFragment;

public abstract class Hilt_MyPageFragment extends BaseFragment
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
        // A second attach must come with the same activity as the existing wrapper, or the check
        // fails with the given message.
        HiltSupport.checkState(wrapper == null || FragmentComponentHolder.activityOf(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Runs after the wrapper is in place; on a repeat attach the injected flag turns it into a
        // no-op.
        injectFields();
    }

    @Override
    public final void onAttachContext(Context context) {
        // The parent attach runs before the wrapper is built from super.context().
        super.onAttachContext(context);
        initComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onCreateInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onCreateInflater(savedInstanceState);
        // Views inflated through the clone receive the FragmentContext wrapper.
        return inflater.cloneInContext(new FragmentContext(inflater, this));
    }

    public final void initComponentManager() {
        // The wrapper is created once and kept even if later attaches follow.
        if (componentManager == null) {
            Context parentContext = super.context();
            this.componentManager = new FragmentContext(parentContext, this);
            // Read by context() when super.context() is null.
            this.contextFromHilt = ContextFix.isDisabled(super.context());
        }
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking over the volatile field, so concurrent callers share one holder.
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
            // The flag is set first. If the injection throws, logger is never filled, because the
            // flag blocks any retry.
            injected = true;
            // Throws ClassCastException if the component does not implement MyPageInjector.
            MyPageInjector injector = (MyPageInjector) getComponent();
            MyPageFragment fragment = (MyPageFragment) this;
            // The component injects the fragment's @Inject fields.
            injector.injectMyPageFragment(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory viewModelFactory() {
        return HiltSupport.fragmentFactory(this, super.viewModelFactory());
    }

    @Override
    public final Context context() {
        // With no parent context and the flag false this returns null; otherwise it ensures the
        // wrapper and returns it.
        if (super.context() == null && !contextFromHilt) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
