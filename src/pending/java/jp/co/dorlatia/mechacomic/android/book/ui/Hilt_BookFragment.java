/*
 * Supplies the Hilt wiring for BookFragment. On attach it wraps the host context in a
 * FragmentContextWrapper, builds a FragmentComponentManager on demand and copies the view-model
 * factory from the parent component into the fragment once. n() and J() then hand out the wrapped
 * context and a cloned inflater, so anything resolved through the fragment sees the wrapper.
 */
package jp.co.dorlatia.mechacomic.android.book.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Y_2;

import injection.BookFragmentInjector;

import contextfix.GetContextFix;

import hiltsupport.HiltSupport;

public abstract class Hilt_BookFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject(), so the two onAttach overloads, or repeated attaches, set viewModelFactory
     * only once.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is built once from super.n(), the unwrapped context, and
        // disableGetContextFix is read from GetContextFix at the same time.
        if (this.contextWrapper == null) {
            Context context = super.n();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.n());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock, so two threads that both pass the outer check
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Y_2 c() {
        return HiltSupport.fragmentFactory(this, super.c());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement BookFragmentInjector and this instance must be a
            // BookFragment, or the casts throw ClassCastException.
            BookFragmentInjector injector = (BookFragmentInjector) generatedComponent();
            ((BookFragment) this).viewModelFactory = (viewmodel.ViewModelFactory) ((components.FragmentComponentImpl) injector).parentComponent.viewModelFactoryProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        this.g0 = true;
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper already exists, the activity that FragmentComponentManager.c gives for it
        // must be the one now passed, or this check fails with the message shown.
        HiltSupport.checkState(fragmentContextWrapper == null || FragmentComponentManager.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.J(savedInstanceState);
        // The cloned inflater carries a new FragmentContextWrapper built from the inflater and
        // this fragment, separate from the contextWrapper field.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context n() {
        // Returns null while super.n() has no context, unless disableGetContextFix is set. In that
        // case a wrapper is built or reused anyway.
        if (super.n() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
