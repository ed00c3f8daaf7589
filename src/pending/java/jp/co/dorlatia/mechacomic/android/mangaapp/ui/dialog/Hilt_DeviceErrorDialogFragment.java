package jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import checks.Checks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import di.DeviceErrorDialogFragment_GeneratedInjector;

import support.FragmentSupport;

public abstract class Hilt_DeviceErrorDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean usesParentContext;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only to the same activity; attaching a reused instance to a
        // different activity throws here.
        Checks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both attach overloads may run; the flag keeps component lookup to the first of them.
        if (!this.injected) {
            this.injected = true;
            DeviceErrorDialogFragment_GeneratedInjector injector = (DeviceErrorDialogFragment_GeneratedInjector) generatedComponent();
            DeviceErrorDialogFragment fragment = (DeviceErrorDialogFragment) this;
            // Checks that the component is present.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeviceErrorDialogFragment_GeneratedInjector injector = (DeviceErrorDialogFragment_GeneratedInjector) generatedComponent();
            DeviceErrorDialogFragment fragment = (DeviceErrorDialogFragment) this;
            // Checks that the component is present.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the wrapped component context instead of the
        // plain one.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later readers skip the lock once one
        // manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Built once; later calls keep the first wrapper and parent-context flag even if the base
        // context changes.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.usesParentContext = FragmentSupport.usesParentContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment reports no context unless it uses the parent context, in which case
        // the cached wrapper is returned.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
