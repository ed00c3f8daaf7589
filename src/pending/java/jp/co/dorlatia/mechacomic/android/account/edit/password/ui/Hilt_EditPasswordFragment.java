package jp.co.dorlatia.mechacomic.android.account.edit.password.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.AppComponent;
import unnamed.EditPasswordComponent;
import unnamed.a36;
import unnamed.coa;
import unnamed.fc5;
import unnamed.mj1;
import unnamed.pv;
import unnamed.s74;
import unnamed.xy3;
import unnamed.yoa;

public abstract class Hilt_EditPasswordFragment extends xy3 implements s74 {
    public volatile pv componentManager;
    public coa contextWrapper;
    public boolean injected = false;
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();

    @Override // unnamed.xy3
    public final Context m() {
        if (super.m() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // unnamed.xy3
    public final void B(Context context) {
        super.B(context);
        ensureContextWrapper();
        injectFragment();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new coa(super.m(), this);
            this.contextInitialized = fc5.f0(super.m());
        }
    }

    /**
     * Shared by B and A; the flag is set before the lookups, so a second attach never reassigns
     * captureBlocker or lifecycleHelper.
     */
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        EditPasswordComponent editPasswordComponent = (EditPasswordComponent) c();
        EditPasswordFragment editPasswordFragment = (EditPasswordFragment) this;
        // Both fields come from one component, which must be an EditPasswordComponent and an
        // AppComponent at once, or a cast throws ClassCastException.
        AppComponent appComponent = (AppComponent) editPasswordComponent;
        editPasswordFragment.captureBlocker = appComponent.captureBlocker();
        editPasswordFragment.lifecycleHelper = appComponent.lifecycleModule.lifecycleHelper();
    }

    @Override // unnamed.xy3
    public final void A(Activity activity) {
        this.d0 = true;
        coa fragmentContextWrapper = this.contextWrapper;
        a36.c(fragmentContextWrapper == null || pv.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper first, then injection, the same order as B, with the fields filled only after
        // the activity condition has been evaluated.
        ensureContextWrapper();
        injectFragment();
    }

    @Override // unnamed.xy3
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return inflater.cloneInContext(new coa(inflater, this));
    }

    @Override // unnamed.s74
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Re-tested under the lock so a thread that lost the race reuses the pv built
                    // by the winner.
                    this.componentManager = new pv(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override // unnamed.xy3
    public final yoa d() {
        return mj1.z(this, super.d());
    }
}
