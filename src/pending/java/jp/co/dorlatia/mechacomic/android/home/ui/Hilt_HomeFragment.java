/*
 * Base fragment that injects dependencies into HomeFragment and routes its context through a
 * ComponentContext wrapper. Both onAttach overloads build the wrapper first and then inject, so
 * the wrapper exists before the component is requested. getComponent lazily creates one
 * ComponentManager per fragment and returns its component; injectFragment casts that component and
 * copies the notice card factory into HomeFragment. Layout inflaters, getContext and the default
 * view model factory all hand out values built around this fragment rather than the raw host
 * context.
 */
package jp.co.dorlatia.mechacomic.android.home.ui;

import notice.NoticeCardFactory;

import fragment.BaseFragment;

import util.Checks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import hilt.ComponentContext;
import hilt.ComponentManager;

import components.ComponentProvider;

import injectors.HomeFragmentInjector;

public abstract class Hilt_HomeFragment extends BaseFragment implements ComponentProvider {
    /**
     * Created at most once in getComponent; volatile so the unlocked null check sees a fully built
     * manager.
     */
    public volatile ComponentManager componentManager;
    public ComponentContext componentContext;
    public boolean disableGetContextFix;
    /**
     * Set before injection happens, so repeated attach calls inject only the first time.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the ComponentContext wrapper as their context.
        return inflater.cloneInContext(new ComponentContext(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        ComponentContext componentContext = this.componentContext;
        // A first attach passes because no wrapper exists yet; a later attach must come from the
        // same activity the existing wrapper was built on.
        Checks.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Once detached, no context is reported unless the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        // The wrapper is built once from the host context; later calls keep the first wrapper, and
        // disableGetContextFix is fixed at that same moment.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContext(context, this);
            this.disableGetContextFix = android.support.v4.media.a_2.x(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) getComponent();
            // The cast only succeeds when this instance is a HomeFragment.
            HomeFragment homeFragment = (HomeFragment) this;
            homeFragment.noticeCardFactory = (NoticeCardFactory) ((di.FragmentComponentImpl) injector).parentComponent.noticeCardFactoryProvider.get();
        }
    }

    @Override
    public final Object getComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second null check under the lock stops two threads from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodel.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
