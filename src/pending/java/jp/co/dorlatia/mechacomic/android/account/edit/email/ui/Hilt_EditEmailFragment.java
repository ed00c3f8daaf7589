package jp.co.dorlatia.mechacomic.android.account.edit.email.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.AppComponent;
import unnamed.EditEmailComponent;
import unnamed.a36;
import unnamed.coa;
import unnamed.fc5;
import unnamed.mj1;
import unnamed.pv;
import unnamed.s74;
import unnamed.xy3;
import unnamed.yoa;

public abstract class Hilt_EditEmailFragment extends xy3 implements s74 {
    public volatile pv componentManager;
    public coa contextWrapper;
    public boolean injected = false;
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();

    @Override // unnamed.xy3
    public final Context m() {
        // contextInitialized is fixed when the wrapper is first built, so it decides whether m()
        // still returns the wrapper after super.m() turns null.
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
        // Without this flag a second attach callback would fetch captureBlocker again and
        // overwrite the first value.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Needs a component that is both an EditEmailComponent and an AppComponent; a mismatch in
        // either cast throws ClassCastException before captureBlocker is set.
        EditEmailComponent editEmailComponent = (EditEmailComponent) c();
        ((EditEmailFragment) this).captureBlocker = ((AppComponent) editEmailComponent).captureBlocker();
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
        a36.c(fragmentContextWrapper == null || pv.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        EditEmailComponent editEmailComponent = (EditEmailComponent) c();
        ((EditEmailFragment) this).captureBlocker = ((AppComponent) editEmailComponent).captureBlocker();
    }

    @Override // unnamed.xy3
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Each call clones the inflater from super.H around a new coa, so the inflater super.H
        // returned keeps its own context.
        return inflater.cloneInContext(new coa(inflater, this));
    }

    @Override // unnamed.s74
    public final Object c() {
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
