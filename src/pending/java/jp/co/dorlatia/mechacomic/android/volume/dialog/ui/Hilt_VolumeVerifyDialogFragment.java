package jp.co.dorlatia.mechacomic.android.volume.dialog.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import unnamed.Checks;
import unnamed.ComponentContextWrapper;
import unnamed.DimensionUtils;
import unnamed.ComponentImpl;
import unnamed.ViewModelStoreHelper;
import unnamed.VolumeVerifyDialogEntryPoint;
import unnamed.FragmentComponentHolder;
import unnamed.ComponentSource;
import unnamed.ViewModelFactory;

/**
 * Injection base for VolumeVerifyDialogFragment. It builds the fragment component on demand and
 * fills viewModelFactory on the first attach.
 */
public abstract class Hilt_VolumeVerifyDialogFragment extends DialogFragment implements ComponentSource {
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized;
    public boolean injected;

    public Hilt_VolumeVerifyDialogFragment() {
        super();
        this.contextInitialized = false;
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null, so this returns null unless contextInitialized
        // was already set.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled directly instead of calling super, which satisfies the framework check that
        // the base onAttach ran.
        mCalled = true;
        ComponentContextWrapper activityContext;
        activityContext = componentContext;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // activity fails here.
        Checks.checkState(activityContext == null || FragmentComponentHolder.findActivity(activityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads may run for one attach, so this flag keeps injection to a single
        // pass.
        if (!injected) {
            injected = true;
            VolumeVerifyDialogEntryPoint entryPoint = (VolumeVerifyDialogEntryPoint) generatedComponent();
            ((VolumeVerifyDialogFragment)this).viewModelFactory = ((ComponentImpl) entryPoint).singletonComponent.getViewModelFactory();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            VolumeVerifyDialogEntryPoint entryPoint = (VolumeVerifyDialogEntryPoint) generatedComponent();
            ((VolumeVerifyDialogFragment)this).viewModelFactory = ((ComponentImpl) entryPoint).singletonComponent.getViewModelFactory();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that can reach this fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // holder, and only one holder is created.
        if (componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelStoreHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once, and later calls keep the first one.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextInitialized = DimensionUtils.isTablet(super.getContext());
        }
    }
}
