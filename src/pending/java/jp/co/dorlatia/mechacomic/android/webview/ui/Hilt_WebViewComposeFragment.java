package jp.co.dorlatia.mechacomic.android.webview.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.Checks;
import unnamed.ComponentContextWrapper;
import unnamed.DimensionUtils;
import unnamed.ComponentImpl;
import unnamed.ViewModelStoreHelper;
import unnamed.WebViewComposeEntryPoint;
import unnamed.FragmentComponentHolder;
import unnamed.ComponentSource;
import unnamed.ViewModelFactory;
import unnamed.ItemFilter2;
import unnamed.BaseFragment;

/**
 * Injection base for WebViewComposeFragment. It supplies factory from the activity component and
 * builds the fragment component lazily.
 */
public abstract class Hilt_WebViewComposeFragment extends BaseFragment implements ComponentSource {
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock;
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized;
    public boolean injected;

    public Hilt_WebViewComposeFragment() {
        super();
        this.componentLock = new Object();
        this.contextInitialized = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Setting mCalled replaces the super call, keeping the framework's onAttach check
        // satisfied.
        this.mCalled = true;
        ComponentContextWrapper activityContext = this.componentContext;
        // This throws only when a wrapper already exists and belongs to a different activity than
        // this attach.
        Checks.checkState(activityContext == null || FragmentComponentHolder.findActivity(activityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        this.injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload runs the same two steps after the base attach.
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is created once, and the first host context it sees is kept.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInitialized = DimensionUtils.isTablet(super.getContext());
        }
    }

    public final void injectFields() {
        // Both onAttach overloads call this, and the flag makes field injection happen only once
        // per instance.
        if (!this.injected) {
            this.injected = true;
            WebViewComposeEntryPoint entryPoint = (WebViewComposeEntryPoint)this.generatedComponent();
            ((WebViewComposeFragment)this).factory = (ItemFilter2) ((ComponentImpl)entryPoint).activityComponent.factoryProvider.get();
        }
    }

    @Override  // unnamed.ComponentSource
    public final Object generatedComponent() {
        // With double-checked locking on a volatile field, exactly one holder is built.
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if(this.componentManager == null) {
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

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextInitialized was set earlier.
        if(super.getContext() == null && !this.contextInitialized) {
            return null;
        }

        this.initializeComponentContext();
        return this.componentContext;
    }
}
