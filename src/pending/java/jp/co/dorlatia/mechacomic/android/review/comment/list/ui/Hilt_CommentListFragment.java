package jp.co.dorlatia.mechacomic.android.review.comment.list.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.CommentListEntryPoint;
import unnamed.ComponentContext;
import unnamed.ComponentManager;
import unnamed.DimensionUtils;
import unnamed.GeneratedComponentManager;
import unnamed.Preconditions;
import unnamed.Fragment;
import unnamed.HiltViewModels;
import unnamed.ViewModelStore;

/**
 * Subclass must be CommentListFragment, since both attach paths cast this to it.
 */
public abstract class Hilt_CommentListFragment extends Fragment implements GeneratedComponentManager {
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
        // The wrapper from the first attach is kept, so reattaching to another activity fails this
        // check.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            // Set before the lookup, so the component is resolved at most once across both attach
            // paths.
            this.injected = true;
            final CommentListEntryPoint commentListEntryPoint = (CommentListEntryPoint)this.generatedComponent();
            final CommentListFragment commentListFragment = (CommentListFragment)this;
            // Nothing is assigned; getClass only makes a null entry point throw here.
            commentListEntryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // Runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            final CommentListEntryPoint commentListEntryPoint = (CommentListEntryPoint)this.generatedComponent();
            final CommentListFragment commentListFragment = (CommentListFragment)this;
            commentListEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this fragment.
        return onGetLayoutInflater.cloneInContext(new ComponentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Double-checked locking on a private lock yields one manager per fragment.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the getContext fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand if getContext runs before an attach path has done so.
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
}
