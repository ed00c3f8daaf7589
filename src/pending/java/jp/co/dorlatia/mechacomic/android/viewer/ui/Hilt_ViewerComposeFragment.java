package jp.co.dorlatia.mechacomic.android.viewer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.a36;
import unnamed.AppFragmentComponent;
import unnamed.coa;
import unnamed.DimensionUtils;
import unnamed.ViewerComposeFragmentInjector;
import unnamed.mj1;
import unnamed.pv;
import unnamed.ViewerCommandRouter;
import unnamed.s74;
import unnamed.xy3;
import unnamed.yoa;

/**
 * Hilt base for ViewerComposeFragment. Injection fills viewerState and captureBlocker from the
 * fragment component.
 */
public abstract class Hilt_ViewerComposeFragment extends xy3 implements s74 {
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
        // Re-attaching to an activity other than the one the wrapper was made from trips the check
        // below.
        if (wrapper != null && pv.b(wrapper) != activity) {
            valid = false;
        }
        a36.c(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void B(Context context) {
        // super.B comes first because initContextWrapper reads super.m().
        super.B(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.H(bundle);
        // Views inflated through this inflater see a Context wrapper tied to this fragment, not
        // the inflater's own context.
        return onGetLayoutInflater.cloneInContext(new coa(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new coa(super.m(), this);
            this.needsContextFix = DimensionUtils.needsContextFix(super.m());
        }
    }

    public final void inject() {
        // Guarded by the flag, so the A and B paths together inject only once per instance.
        if (!this.injected) {
            this.injected = true;
            ViewerComposeFragmentInjector injector = (ViewerComposeFragmentInjector) c();
            ViewerComposeFragment viewerComposeFragment = (ViewerComposeFragment) this;
            AppFragmentComponent component = (AppFragmentComponent) injector;
            viewerComposeFragment.viewerState = (ViewerCommandRouter) component.viewerCommandRouterProvider.get();
            // captureBlocker comes from a component method rather than a provider field.
            viewerComposeFragment.captureBlocker = component.captureBlocker();
        }
    }

    @Override
    public final Object c() {
        // Lazily creates one pv per fragment. The volatile read skips the lock once the pv exists.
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
        if (super.m() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
