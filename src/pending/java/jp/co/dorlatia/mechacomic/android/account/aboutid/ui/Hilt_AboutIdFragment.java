package jp.co.dorlatia.mechacomic.android.account.aboutid.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.AboutIdComponent;
import unnamed.a36;
import unnamed.coa;
import unnamed.fc5;
import unnamed.mj1;
import unnamed.pv;
import unnamed.s74;
import unnamed.xy3;
import unnamed.yoa;

public abstract class Hilt_AboutIdFragment extends xy3 implements s74 {
    public volatile pv componentManager;
    public coa contextWrapper;
    public boolean injected = false;
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();

    @Override // unnamed.xy3
    public final Context m() {
        // Returns null only while super.m() is null and contextInitialized is false. In every
        // other case callers get the wrapper, never the raw context, even after super.m() has gone
        // null.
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
        if (this.injected) {
            return;
        }
        this.injected = true;
        // No field is assigned, yet the casts still require c() to yield an AboutIdComponent and
        // this object to be an AboutIdFragment; otherwise a ClassCastException is thrown.
        AboutIdComponent aboutIdComponent = (AboutIdComponent) c();
        AboutIdFragment aboutIdFragment = (AboutIdFragment) this;
        aboutIdComponent.getClass();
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
        AboutIdComponent aboutIdComponent = (AboutIdComponent) c();
        AboutIdFragment aboutIdFragment = (AboutIdFragment) this;
        aboutIdComponent.getClass();
    }

    @Override // unnamed.xy3
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return inflater.cloneInContext(new coa(inflater, this));
    }

    @Override // unnamed.s74
    public final Object c() {
        // Double-checked with a volatile field under componentLock, so racing callers create only
        // one pv.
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
