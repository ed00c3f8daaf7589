package jp.co.dorlatia.mechacomic.android.volume.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.Checks;
import unnamed.ComponentContextWrapper;
import unnamed.DimensionUtils;
import unnamed.ComponentImpl;
import unnamed.ViewModelStoreHelper;
import unnamed.VolumeListEntryPoint;
import unnamed.FragmentComponentHolder;
import unnamed.ComponentSource;
import unnamed.ViewModelFactory;
import unnamed.BaseFragment;

/**
 * Injection base for VolumeListFragment. Its viewModelFactory is filled from the singleton
 * component on the first attach.
 */
public abstract class Hilt_VolumeListFragment extends BaseFragment implements ComponentSource {
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized;
    public boolean injected;

    public Hilt_VolumeListFragment() {
        super();
        this.contextInitialized = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Assigning mCalled stands in for the super call, which the fragment framework requires
        // onAttach to make.
        mCalled = true;
        final ComponentContextWrapper activityContext;
        activityContext = this.componentContext;
        // The first attach always passes because no wrapper exists yet. Reattaching to another
        // activity throws.
        Checks.checkState(activityContext == null || FragmentComponentHolder.findActivity(activityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag stops a second injection when both onAttach overloads run for the same attach.
        if (!injected) {
            injected = true;
            VolumeListEntryPoint entryPoint = (VolumeListEntryPoint) generatedComponent();
            ((VolumeListFragment)this).viewModelFactory = ((ComponentImpl) entryPoint).singletonComponent.getViewModelFactory();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            VolumeListEntryPoint entryPoint = (VolumeListEntryPoint) generatedComponent();
            ((VolumeListFragment)this).viewModelFactory = ((ComponentImpl) entryPoint).singletonComponent.getViewModelFactory();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around this fragment, so inflated views can reach
        // its component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock guarantee a single FragmentComponentHolder, even under
        // concurrent first calls.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelStoreHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Created only on the first call. Later host context changes do not replace it.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInitialized = DimensionUtils.isTablet(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only while detached and before contextInitialized is set. Otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
