package jp.co.dorlatia.mechacomic.android.top.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.a36;
import unnamed.AppFragmentComponent;
import unnamed.coa;
import unnamed.DimensionUtils;
import unnamed.mj1;
import unnamed.pv;
import unnamed.s74;
import unnamed.TopTabDependency;
import unnamed.TopTabFragmentInjector;
import unnamed.xy3;
import unnamed.yoa;

/**
 * Hilt base for TopTabFragment. inject() fills its topTabDependency from the singleton component's
 * provider.
 */
public abstract class Hilt_TopTabFragment extends xy3 implements s74 {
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
        inject();
    }

    @Override
    public final void B(Context context) {
        // Order matters: initContextWrapper reads super.m(), so it runs only after super.B has
        // handled the new context.
        super.B(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.H(bundle);
        return onGetLayoutInflater.cloneInContext(new coa(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built only once. Later attaches keep this wrapper, and A compares it with the incoming
        // activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new coa(super.m(), this);
            this.needsContextFix = DimensionUtils.needsContextFix(super.m());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag flips before c() is called, so a re-entrant call skips injection instead of
            // repeating it.
            this.injected = true;
            TopTabFragmentInjector injector = (TopTabFragmentInjector) c();
            ((TopTabFragment) this).topTabDependency = (TopTabDependency) ((AppFragmentComponent) injector).singletonComponent.topTabDependencyProvider.get();
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built pv,
        // and the lock stops two racing threads from each creating one.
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
