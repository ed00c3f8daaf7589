package jp.co.dorlatia.mechacomic.android.account.edit.password.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.AppComponent;
import unnamed.ResetPasswordComponent;
import unnamed.a36;
import unnamed.coa;
import unnamed.fc5;
import unnamed.mj1;
import unnamed.pv;
import unnamed.s74;
import unnamed.xy3;
import unnamed.yoa;

public abstract class Hilt_ResetPasswordFragment extends xy3 implements s74 {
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
        // Either attach path may run first; whichever does sets captureBlocker, and the other
        // returns here.
        if (this.injected) {
            return;
        }
        // The flag is set before c() is called, so if the cast throws, injection is not retried on
        // the next attach.
        this.injected = true;
        ((ResetPasswordFragment) this).captureBlocker = ((AppComponent) ((ResetPasswordComponent) c())).captureBlocker();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new coa(super.m(), this);
            this.contextInitialized = fc5.f0(super.m());
        }
    }

    @Override // unnamed.xy3
    public final void A(Activity activity) {
        this.d0 = true;
        coa fragmentContextWrapper = this.contextWrapper;
        // Accepts only a first attach or a reattach to the same activity the existing wrapper maps
        // to.
        a36.c(fragmentContextWrapper == null || pv.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ResetPasswordFragment) this).captureBlocker = ((AppComponent) ((ResetPasswordComponent) c())).captureBlocker();
    }

    @Override // unnamed.xy3
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return inflater.cloneInContext(new coa(inflater, this));
    }

    @Override // unnamed.s74
    public final Object c() {
        // The unlocked null test skips the lock once componentManager is set; volatile makes that
        // read see a fully built pv.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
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
