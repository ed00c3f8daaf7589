package jp.co.dorlatia.mechacomic.android.review.review.report.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.xy3;
import unnamed.coa;
import unnamed.pv;
import unnamed.s74;
import unnamed.fc5;
import unnamed.a36;
import unnamed.ReviewReportFragment_GeneratedInjector;
import unnamed.yoa;
import unnamed.mj1;

/**
 * Base for ReviewReportFragment: provides a wrapped context and a lazily built component. The
 * casts on attach require every instance to be a ReviewReportFragment.
 */
public abstract class Hilt_ReviewReportFragment extends xy3 implements s74 {
    public coa componentContext;
    public volatile pv componentManager;
    public boolean contextSet = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Activity activity) {
        // Marks the attach callback as called, as the superclass call would.
        d0 = true;
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // belongs to this same activity.
        a36.c(this.componentContext == null || pv.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Both attach callbacks reach this block, so the flag limits the lookup to one run per
        // instance.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only resolved and checked.
            ReviewReportFragment_GeneratedInjector injector = (ReviewReportFragment_GeneratedInjector) c();
            ReviewReportFragment fragment = (ReviewReportFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only resolved and checked.
            ReviewReportFragment_GeneratedInjector injector = (ReviewReportFragment_GeneratedInjector) c();
            ReviewReportFragment fragment = (ReviewReportFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        return inflater.cloneInContext(new coa(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new coa(super.m(), this);
            this.contextSet = fc5.f0(super.m());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking. The field is volatile, so the unlocked read never sees a
        // half-built manager, and the lock keeps concurrent first calls to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // Before attach there is no base context, so this returns null rather than a wrapper
        // around null.
        if (super.m() == null && !this.contextSet) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
