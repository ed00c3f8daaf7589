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
import unnamed.WebViewEntryPoint;
import unnamed.FragmentComponentHolder;
import unnamed.ItemFilter2;
import unnamed.WebViewController;
import unnamed.ComponentSource;
import unnamed.ViewModelFactory;
import unnamed.BaseFragment;

/**
 * Injection base for WebViewFragment. It fills factory from the activity component and bridge from
 * the singleton component.
 */
public abstract class Hilt_WebViewFragment extends BaseFragment implements ComponentSource {
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock;
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized;
    public boolean injected;

    public Hilt_WebViewFragment() {
        super();
        this.componentLock = new Object();
        this.contextInitialized = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // mCalled is set by hand in place of a super call, and the framework checks it after
        // onAttach.
        this.mCalled = true;
        ComponentContextWrapper activityContext = this.componentContext;
        // Reattaching to a different activity than the one the existing wrapper belongs to fails
        // this check.
        Checks.checkState(activityContext == null || FragmentComponentHolder.findActivity(activityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        this.injectFields();
    }

    @Override
    public final void onAttach(Context context) {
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
        // Initialised on the first call only, so the wrapper keeps the first host context.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInitialized = DimensionUtils.isTablet(super.getContext());
        }
    }

    public final void injectFields() {
        // Guards against a second injection when both attach overloads run.
        if (!this.injected) {
            this.injected = true;
            WebViewEntryPoint entryPoint = (WebViewEntryPoint)this.generatedComponent();
            WebViewFragment fragment = (WebViewFragment)this;
            ComponentImpl component = (ComponentImpl)entryPoint;
            // Each provider is read once per fragment instance because of the injected flag.
            fragment.factory = (ItemFilter2) component.activityComponent.factoryProvider.get();
            fragment.bridge = (WebViewController) component.singletonComponent.bridgeProvider.get();
        }
    }

    @Override  // unnamed.ComponentSource
    public final Object generatedComponent() {
        // The volatile field and lock ensure only one FragmentComponentHolder exists per fragment.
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
        // Returns null while detached unless contextInitialized was set before.
        if(super.getContext() == null && !this.contextInitialized) {
            return null;
        }

        this.initializeComponentContext();
        return this.componentContext;
    }
}
