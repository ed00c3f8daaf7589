package jp.co.dorlatia.mechacomic.android.viewer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.a36;
import unnamed.AppFragmentComponent;
import unnamed.coa;
import unnamed.DimensionUtils;
import unnamed.mj1;
import unnamed.ViewerFragmentInjector;
import unnamed.pv;
import unnamed.ViewerCommandRouter;
import unnamed.WebViewController;
import unnamed.s74;
import unnamed.SystemActionHandler;
import unnamed.xy3;
import unnamed.yoa;

/**
 * Hilt base for ViewerFragment. inject() fills viewerState, logger and captureBlocker.
 */
public abstract class Hilt_ViewerFragment extends xy3 implements s74 {
    public coa contextWrapper;
    public volatile pv componentManager;
    public boolean needsContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        boolean valid = true;
        this.d0 = true;
        coa wrapper = this.contextWrapper;
        if (wrapper != null && pv.b(wrapper) != activity) {
            // The existing wrapper must belong to this activity. A different one fails the check,
            // since these fragments are not meant to be retained.
            valid = false;
        }
        a36.c(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        // super.B first, then the wrapper, then injection: each step depends on state set by the
        // previous one.
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.H(bundle);
        return onGetLayoutInflater.cloneInContext(new coa(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // needsContextFix is computed once, from the same super.m() the wrapper wraps.
            this.contextWrapper = new coa(super.m(), this);
            this.needsContextFix = DimensionUtils.needsContextFix(super.m());
        }
    }

    public final void inject() {
        // Runs once per instance. viewerState comes from the fragment component's provider, logger
        // from the singleton component, and captureBlocker from a component method.
        if (!this.injected) {
            this.injected = true;
            ViewerFragmentInjector injector = (ViewerFragmentInjector) c();
            ViewerFragment viewerFragment = (ViewerFragment) this;
            AppFragmentComponent component = (AppFragmentComponent) injector;
            viewerFragment.viewerState = (ViewerCommandRouter) component.viewerCommandRouterProvider.get();
            SystemActionHandler systemActionHandler = (SystemActionHandler) component.activityComponent.systemActionHandlerProvider.get();
            viewerFragment.logger = (WebViewController) component.singletonComponent.webViewControllerProvider.get();
            viewerFragment.captureBlocker = component.captureBlocker();
        }
    }

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new pv(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final yoa d() {
        return mj1.z(this, super.d());
    }

    @Override
    public final Context m() {
        // Null only when there is no host context and no fix was flagged. Otherwise the wrapper is
        // built if needed and returned.
        if (super.m() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
