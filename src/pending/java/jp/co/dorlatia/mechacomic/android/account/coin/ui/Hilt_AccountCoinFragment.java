package jp.co.dorlatia.mechacomic.android.account.coin.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.AccountCoinComponent;
import unnamed.a36;
import unnamed.coa;
import unnamed.fc5;
import unnamed.mj1;
import unnamed.pv;
import unnamed.s74;
import unnamed.xy3;
import unnamed.yoa;

public abstract class Hilt_AccountCoinFragment extends xy3 implements s74 {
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
        // B and A can both run for the same attach; the flag limits injection to whichever runs
        // first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AccountCoinComponent accountCoinComponent = (AccountCoinComponent) c();
        AccountCoinFragment accountCoinFragment = (AccountCoinFragment) this;
        accountCoinComponent.getClass();
    }

    public final void ensureContextWrapper() {
        // Built once, from the context present on the first call; later calls keep it even if
        // super.m() changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new coa(super.m(), this);
            this.contextInitialized = fc5.f0(super.m());
        }
    }

    @Override // unnamed.xy3
    public final void A(Activity activity) {
        this.d0 = true;
        coa fragmentContextWrapper = this.contextWrapper;
        // Holds when no wrapper exists yet or the existing one maps back to this same activity, so
        // a reattach to a different activity fails the condition.
        a36.c(fragmentContextWrapper == null || pv.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component cast throws ClassCastException if c() yields anything other than an
        // AccountCoinComponent.
        AccountCoinComponent accountCoinComponent = (AccountCoinComponent) c();
        AccountCoinFragment accountCoinFragment = (AccountCoinFragment) this;
        accountCoinComponent.getClass();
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
