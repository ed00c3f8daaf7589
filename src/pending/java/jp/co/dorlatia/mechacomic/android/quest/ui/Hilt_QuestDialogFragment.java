package jp.co.dorlatia.mechacomic.android.quest.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import unnamed.ComponentContext;
import unnamed.ComponentManager;
import unnamed.DimensionUtils;
import unnamed.FragmentComponentImpl;
import unnamed.GeneratedComponentManager;
import unnamed.ItemFilter2;
import unnamed.QuestDialogEntryPoint;
import unnamed.Preconditions;
import unnamed.HiltViewModels;
import unnamed.ViewModelStore;

/**
 * Subclass must be QuestDialogFragment; inject casts this to it and fills three fields once.
 */
public abstract class Hilt_QuestDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ComponentContext componentContext;
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(final Activity activity) {
        // Satisfies the superclass's onAttach call check.
        mCalled = true;
        final ComponentContext componentContext = this.componentContext;
        // The wrapper from the first attach is kept, so a later attach to a different activity
        // fails here.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        // Runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for the dialog get a context wrapping this fragment.
        return onGetLayoutInflater.cloneInContext(new ComponentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // Double-checked locking on a private lock yields one manager per fragment.
        return this.componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the getContext fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand, even when getContext is reached before onAttach has done
        // so.
        this.initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContext(super.getContext(), this);
            this.disableGetContextFix = DimensionUtils.isGetContextFixNeeded(super.getContext());
        }
    }

    @Override
    public final ViewModelStore getDefaultViewModelProviderFactory() {
        return HiltViewModels.createDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the lookup, so a lookup that throws is not retried on a later attach.
            this.injected = true;
            final QuestDialogEntryPoint questDialogEntryPoint = (QuestDialogEntryPoint)this.generatedComponent();
            final QuestDialogFragment questDialogFragment = (QuestDialogFragment)this;
            // The component must implement both QuestDialogEntryPoint and FragmentComponentImpl,
            // or these casts throw.
            final FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl)questDialogEntryPoint;
            questDialogFragment.navigator = (ItemFilter2)fragmentComponentImpl.viewModelComponent.itemFilterProvider.get();
            questDialogFragment.linkHandler = fragmentComponentImpl.appComponent.navigator();
            questDialogFragment.contentBuilder = fragmentComponentImpl.appComponent.contentBuilder();
        }
    }
}
