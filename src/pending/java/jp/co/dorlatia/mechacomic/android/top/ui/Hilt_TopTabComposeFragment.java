/*
 * Sets up TopTabComposeFragment's context wrapper and one-time injection step on top of xy3. A and
 * B each build the coa wrapper through initContextWrapper() and then, guarded by the shared
 * injected flag, cast what c() returns to TopTabComposeFragmentInjector; A first checks the
 * activity against any existing wrapper. c() creates the pv manager lazily under
 * componentManagerLock, and m() hands out the stored wrapper in place of the inherited value.
 */
package jp.co.dorlatia.mechacomic.android.top.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.a36;
import unnamed.coa;
import unnamed.DimensionUtils;
import unnamed.TopTabComposeFragmentInjector;
import unnamed.mj1;
import unnamed.pv;
import unnamed.s74;
import unnamed.xy3;
import unnamed.yoa;

public abstract class Hilt_TopTabComposeFragment extends xy3 implements s74 {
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
            valid = false;
        }
        a36.c(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is shared with B, so whichever runs first performs the casts and the other
        // skips them.
        if (!this.injected) {
            this.injected = true;
            TopTabComposeFragmentInjector injector = (TopTabComposeFragmentInjector) c();
            TopTabComposeFragment topTabComposeFragment = (TopTabComposeFragment) this;
            // The casts throw ClassCastException if c() yields another type, and getClass() throws
            // on null.
            injector.getClass();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            TopTabComposeFragmentInjector injector = (TopTabComposeFragmentInjector) c();
            TopTabComposeFragment topTabComposeFragment = (TopTabComposeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.H(bundle);
        return onGetLayoutInflater.cloneInContext(new coa(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.m() is used because m() itself calls initContextWrapper() and would recurse
            // while contextWrapper is null.
            this.contextWrapper = new coa(super.m(), this);
            this.needsContextFix = DimensionUtils.needsContextFix(super.m());
        }
    }

    @Override
    public final Object c() {
        // componentManager is volatile, so this unlocked check sees a fully built pv once another
        // thread sets it.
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
        // Example: with super.m() null and needsContextFix false, null is returned; with
        // needsContextFix true, the stored wrapper is returned, built first if missing.
        if (super.m() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
